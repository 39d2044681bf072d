// Stand-in for GPUImage's white-balance filter (not the real library): keeps its settings.
package i.a.a.a.a;

public class h0 extends i_2 {
    public float temperature, tint;

    public h0(float temperature, float tint) {
        this.temperature = temperature;
        this.tint = tint;
    }
}
