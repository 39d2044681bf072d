// Stand-in for the colour picker library's OK listener (not the real library).
package f.d.a.h;

import android.content.DialogInterface;

public interface a {
    void a(DialogInterface dialog, int colour, Integer[] colours);
}
