/*
 * Dialog button listener with an empty body, so pressing the button only closes the dialog.
 */
package app.ads;

import android.content.DialogInterface;

import com.renmevia.jesusphotoframesandeditors.FontAddActivity;

public class FontAddCancelListener implements DialogInterface.OnClickListener {

    public FontAddCancelListener(FontAddActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
