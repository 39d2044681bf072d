// Stand-in for the colour picker library's dialog builder (not the real library): a dialog holding the wheel.
package f.d.a.h;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;

public class c {
    public AlertDialog.Builder a;
    public LinearLayout b;
    public f.d.a.c c;
    public f.d.a.j.c d;
    public f.d.a.j.b e;
    public Integer[] h = new Integer[5];

    public c(Context context) {
        a = new AlertDialog.Builder(context);
        b = new LinearLayout(context);
        b.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        b.setPadding(pad, pad, pad, 0);
        c = new f.d.a.c(context);
        b.addView(c, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        a.setView(b);
    }

    // index of the first set colour, 0 when none
    public int c(Integer[] colours) {
        for (int i = 0; i < colours.length; i++) if (colours[i] != null) return i;
        return 0;
    }

    // the first set colour, white when none
    public int b(Integer[] colours) {
        Integer colour = colours[c(colours)];
        return colour == null ? -1 : colour;
    }

    public static int a(Context context, int dimenId) {
        return context.getResources().getDimensionPixelSize(dimenId);
    }
}
