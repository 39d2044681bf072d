// Stand-in for GPUImage's opacity filter (not the real library): keeps its setting.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageOpacityFilter extends GPUImageFilter {
    public float value;

    public GPUImageOpacityFilter(float value) {
        this.value = value;
    }
}
