// Stand-in for GPUImage's 3x3 convolution filter (not the real library): kernel p, its uniform location q.
package i.a.a.a.a;

public class a extends i_2 {
    public float[] p = {0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f};
    public int q;
}
