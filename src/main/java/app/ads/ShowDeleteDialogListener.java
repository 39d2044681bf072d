/*
 * Opens a full-screen confirmation dialog before a saved image is deleted. It fills the custom
 * dialog's title, message and button labels from string resources. It also shows a native ad in
 * the dialog's banner container through the activity's showNativeAd. Finally it wires the positive
 * button to DeleteClickListener and the negative button to DismissClickListener.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renmevia.jesusphotoframesandeditors.MyWorkActivity;
import com.renmevia.jesusphotoframesandeditors.MyWorkActivity.ImageAdapter;
import com.renmevia.jesusphotoframesandeditors.MyWorkActivity.ImageAdapter.ImageViewHolder;
import com.renmevia.jesusphotoframesandeditors.R;

public class ShowDeleteDialogListener implements View.OnClickListener {

    public final ImageViewHolder holder;

    public ShowDeleteDialogListener(ImageViewHolder holder, ImageAdapter adapter) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        MyWorkActivity activity = holder.adapter.activity;
        // The position is captured when the dialog opens and stays fixed for the dialog's
        // lifetime, so the delete targets this index.
        int position = holder.getAdapterPosition();
        final Dialog dialog = new Dialog(activity, R.style.AdsDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_layout);
        // Not cancelable: the back key and taps outside do not close the dialog, so only its two
        // buttons dismiss it.
        dialog.setCancelable(false);
        dialog.show();
        // The window is stretched to fill the whole screen after the dialog is shown.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        // set the custom dialog components - text and buttons
        TextView tv = dialog.findViewById(R.id.txtTileDialog);
        TextView txtMsg = dialog.findViewById(R.id.txtMessageDialog);
        Button dialogButton = dialog.findViewById(R.id.btnNegative);
        Button btnPositive = dialog.findViewById(R.id.btnPositive);
        LinearLayout linearAdsBanner = dialog.findViewById(R.id.linearAdsBanner);
        // This draws the cached ad into the banner container, and the call also requests the next
        // ad.
        activity.showNativeAd(linearAdsBanner, activity);
        tv.setText(activity.getResources().getString(R.string.delete_title));
        txtMsg.setText(activity.getResources().getString(R.string.delete_msg));
        btnPositive.setText(activity.getResources().getString(R.string.yes_dialog));
        dialogButton.setText(activity.getResources().getString(R.string.no_dialog));

        btnPositive.setOnClickListener(new DeleteClickListener(activity, dialog, position));
        dialogButton.setOnClickListener(new DismissClickListener(activity, dialog));
    }
}
