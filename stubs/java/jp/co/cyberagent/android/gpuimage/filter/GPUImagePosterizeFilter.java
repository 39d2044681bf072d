// Stand-in for GPUImage's posterize filter (not the real library).
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImagePosterizeFilter extends GPUImageFilter {
}
