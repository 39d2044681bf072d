// Stand-in for GPUImage's Sobel edge filter (not the real library).
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageSobelEdgeDetectionFilter extends GPUImageFilter {
}
