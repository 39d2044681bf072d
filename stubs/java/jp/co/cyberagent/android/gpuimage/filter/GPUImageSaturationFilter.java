// Stand-in for GPUImage's saturation filter (not the real library): keeps its setting.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageSaturationFilter extends GPUImageFilter {
    public float value;

    public GPUImageSaturationFilter(float value) {
        this.value = value;
    }
}
