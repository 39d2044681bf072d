// Stand-in for GPUImage's pixelation filter (not the real library).
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImagePixelationFilter extends GPUImageFilter {
}
