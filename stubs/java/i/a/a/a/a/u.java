// Stand-in for GPUImage's opacity filter (not the real library): keeps its setting.
package i.a.a.a.a;

public class u extends i_2 {
    public float value;

    public u(float value) {
        this.value = value;
    }
}
