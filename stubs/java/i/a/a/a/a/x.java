// Stand-in for GPUImage's RGB filter (not the real library): keeps its settings.
package i.a.a.a.a;

public class x extends i_2 {
    public float red, green, blue;

    public x(float red, float green, float blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }
}
