// Stand-in for GPUImage's sharpen filter (not the real library): sharpness l, its uniform location k.
package i.a.a.a.a;

public class c0 extends i_2 {
    public float l;
    public int k;

    public void k(int location, float value) {
        i(new l_2(this, location, new float[]{value}));
    }
}
