// Stand-in for GPUImage's lookup filter (not the real library): the lookup table is its second input.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageLookupFilter extends GPUImageTwoInputFilter {
}
