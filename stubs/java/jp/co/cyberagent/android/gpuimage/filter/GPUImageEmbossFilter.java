// Stand-in for GPUImage's emboss filter (not the real library).
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageEmbossFilter extends GPUImageFilter {
}
