// Stand-in for GPUImage's saturation filter (not the real library): keeps its setting.
package i.a.a.a.a;

public class a0 extends i_2 {
    public float value;

    public a0(float value) {
        this.value = value;
    }
}
