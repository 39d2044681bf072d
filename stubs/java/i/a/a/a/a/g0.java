// Stand-in for GPUImage's vignette filter (not the real library): keeps its settings.
package i.a.a.a.a;

import android.graphics.PointF;

public class g0 extends i_2 {
    public PointF center;
    public float[] color;
    public float start, end;

    public g0(PointF center, float[] color, float start, float end) {
        this.center = center;
        this.color = color;
        this.start = start;
        this.end = end;
    }
}
