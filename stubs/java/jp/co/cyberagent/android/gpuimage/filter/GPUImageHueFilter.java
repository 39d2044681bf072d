// Stand-in for GPUImage's hue filter (not the real library): keeps its setting.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageHueFilter extends GPUImageFilter {
    public float value;

    public GPUImageHueFilter(float value) {
        this.value = value;
    }
}
