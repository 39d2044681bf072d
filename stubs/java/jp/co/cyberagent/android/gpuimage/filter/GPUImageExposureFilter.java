// Stand-in for GPUImage's exposure filter (not the real library): keeps its setting.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageExposureFilter extends GPUImageFilter {
    public float value;

    public GPUImageExposureFilter(float value) {
        this.value = value;
    }
}
