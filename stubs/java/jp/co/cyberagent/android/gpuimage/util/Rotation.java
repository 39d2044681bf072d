// Stand-in for GPUImage's rotation (not the real library).
package jp.co.cyberagent.android.gpuimage.util;

public enum Rotation {
    NORMAL
}
