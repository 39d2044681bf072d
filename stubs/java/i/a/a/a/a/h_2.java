// Stand-in for GPUImage's exposure filter (not the real library): keeps its setting.
package i.a.a.a.a;

public class h_2 extends i_2 {
    public float value;

    public h_2(float value) {
        this.value = value;
    }
}
