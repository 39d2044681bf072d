// Stand-in for GPUImage's highlight/shadow filter (not the real library): keeps its settings.
package i.a.a.a.a;

public class q extends i_2 {
    public float shadows, highlights;

    public q(float shadows, float highlights) {
        this.shadows = shadows;
        this.highlights = highlights;
    }
}
