// Stand-in for GPUImage's monochrome filter (not the real library): keeps its settings.
package i.a.a.a.a;

public class t extends i_2 {
    public float intensity;
    public float[] color;

    public t(float intensity, float[] color) {
        this.intensity = intensity;
        this.color = color;
    }
}
