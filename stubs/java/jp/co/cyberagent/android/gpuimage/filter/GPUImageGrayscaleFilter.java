// Stand-in for GPUImage's grayscale filter (not the real library).
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageGrayscaleFilter extends GPUImageFilter {
}
