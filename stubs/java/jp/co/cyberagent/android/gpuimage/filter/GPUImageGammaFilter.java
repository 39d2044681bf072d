// Stand-in for GPUImage's gamma filter (not the real library): keeps its setting.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageGammaFilter extends GPUImageFilter {
    public float value;

    public GPUImageGammaFilter(float value) {
        this.value = value;
    }
}
