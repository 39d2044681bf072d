// Stand-in for GPUImage's contrast filter (not the real library): keeps its setting.
package i.a.a.a.a;

public class e extends i_2 {
    public float value;

    public e() {
        this(1.2f);
    }

    public e(float value) {
        this.value = value;
    }
}
