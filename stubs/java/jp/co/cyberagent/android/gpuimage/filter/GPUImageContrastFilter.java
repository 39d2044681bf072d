// Stand-in for GPUImage's contrast filter (not the real library): keeps its setting.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageContrastFilter extends GPUImageFilter {
    public float value;

    public GPUImageContrastFilter() {
        this(1.2f);
    }

    public GPUImageContrastFilter(float value) {
        this.value = value;
    }
}
