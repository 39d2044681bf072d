// Stand-in for GPUImage's brightness filter (not the real library): keeps its setting.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageBrightnessFilter extends GPUImageFilter {
    public float value;

    public GPUImageBrightnessFilter(float value) {
        this.value = value;
    }
}
