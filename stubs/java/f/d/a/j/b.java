// Stand-in for the colour picker library's alpha slider (not the real library): transparent to opaque colour.
package f.d.a.j;

import android.content.Context;
import android.graphics.Color;

public class b extends a {
    public b(Context context) {
        super(context);
    }

    @Override
    public void setColor(int colour) {
        v = Color.alpha(colour) / 255f;
        end = colour | 0xFF000000;
        invalidate();
    }

    @Override
    protected int start() {
        return end & 0x00FFFFFF;
    }

    @Override
    protected void tell(f.d.a.c picker, float value) {
        picker.setAlphaValue(value);
    }
}
