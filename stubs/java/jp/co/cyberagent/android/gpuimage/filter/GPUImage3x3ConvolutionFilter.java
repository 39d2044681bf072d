// Stand-in for GPUImage's 3x3 convolution filter (not the real library): the kernel and its uniform location.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImage3x3ConvolutionFilter extends GPUImageFilter {
    public float[] convolutionKernel = {0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f};
    public int uniformConvolutionMatrix;
}
