// Stand-in for GPUImage's invert filter (not the real library).
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageColorInvertFilter extends GPUImageFilter {
}
