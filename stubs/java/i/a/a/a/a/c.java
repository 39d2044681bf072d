// Stand-in for GPUImage's brightness filter (not the real library): keeps its setting.
package i.a.a.a.a;

public class c extends i_2 {
    public float value;

    public c(float value) {
        this.value = value;
    }
}
