// Stand-in for AppCompat's AlertDialog (not the real library): the Builder collects
// AlertController.AlertParams P and shows a framework AlertDialog.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertDialog {

    public static class Builder {
        public final AlertController.AlertParams P;

        public Builder(Context context) {
            P = new AlertController.AlertParams(context);
        }

        public Builder setTitle(CharSequence title) {
            P.mTitle = title;
            return this;
        }

        public Builder setView(View view) {
            P.mView = view;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            P.mPositiveButtonText = text;
            P.mPositiveButtonListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            P.mNegativeButtonText = text;
            P.mNegativeButtonListener = listener;
            return this;
        }

        /** Builds the dialog from the parameters and shows it. */
        public android.app.AlertDialog show() {
            // Builds and shows a framework android.app.AlertDialog, unlike AppCompat, whose show()
            // returns its own androidx AlertDialog.
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(P.mContext);
            builder.setTitle(P.mTitle);
            builder.setMessage(P.mMessage);
            builder.setView(P.mView);
            builder.setPositiveButton(P.mPositiveButtonText, P.mPositiveButtonListener);
            builder.setNegativeButton(P.mNegativeButtonText, P.mNegativeButtonListener);
            builder.setNeutralButton(P.mNeutralButtonText, P.mNeutralButtonListener);
            if (P.mItems != null) {
                builder.setItems(P.mItems, P.mOnClickListener);
            }
            builder.setCancelable(P.mCancelable);
            return builder.show();
        }
    }
}
