// Stand-in for GPUImage's sharpen filter (not the real library): the sharpness and its uniform location.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageSharpenFilter extends GPUImageFilter {
    public float sharpness;
    public int sharpnessLocation;
}
