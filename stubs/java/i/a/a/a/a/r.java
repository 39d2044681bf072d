// Stand-in for GPUImage's hue filter (not the real library): keeps its setting.
package i.a.a.a.a;

public class r extends i_2 {
    public float value;

    public r(float value) {
        this.value = value;
    }
}
