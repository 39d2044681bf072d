// Stand-in for GPUImage's gamma filter (not the real library): keeps its setting.
package i.a.a.a.a;

public class o extends i_2 {
    public float value;

    public o(float value) {
        this.value = value;
    }
}
