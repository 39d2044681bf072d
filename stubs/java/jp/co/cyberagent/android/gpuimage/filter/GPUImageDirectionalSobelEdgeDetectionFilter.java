// Stand-in for GPUImage's directional Sobel filter (not the real library).
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageDirectionalSobelEdgeDetectionFilter extends GPUImageFilter {
}
