// Stand-in for GPUImage's sepia filter (not the real library).
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageSepiaToneFilter extends GPUImageFilter {
}
