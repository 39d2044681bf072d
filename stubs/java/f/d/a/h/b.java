// Stand-in for the colour picker library's OK button listener (not the real library): hands the chosen colour on.
package f.d.a.h;

import android.content.DialogInterface;

public class b implements DialogInterface.OnClickListener {
    private final c builder;
    private final a listener;

    public b(c builder, a listener) {
        this.builder = builder;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.a(dialog, builder.c.getSelectedColor(), builder.h);
    }
}
