/*
 * Holds the child views of one inflated ad list item, looking each up by ID once when the holder
 * is created so binding code can reach them through public fields without searching the view tree
 * again. Each lookup is cast to the widget type the layout is expected to use for that ID.
 */
package app.ads.holders;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.MediaView;
import com.renmevia.jesusphotoframesandeditors.R;

public class AdViewHolder extends RecyclerView.ViewHolder {
    public View rootView;

    public MediaView adIconView;

    public TextView adTitleView;

    public TextView adBodyView;

    public Button adCallToActionButton;

    public LinearLayout adChoicesContainer;

    public MediaView adMediaView;

    public TextView sponsoredLabelView;

    public AdViewHolder(View itemView) {
        super(itemView);

        // The same view object as itemView, kept under a separate name.
        rootView = itemView;

        adIconView = (MediaView) itemView.findViewById(R.id.mediaViewAdIcons);
        adTitleView = (TextView) itemView.findViewById(R.id.tvAdTitle);
        adBodyView = (TextView) itemView.findViewById(R.id.tvAdBody);
        adCallToActionButton = (Button) itemView.findViewById(R.id.btnCTA);
        adChoicesContainer = (LinearLayout) itemView.findViewById(R.id.adChoicesContainer);
        adMediaView = (MediaView) itemView.findViewById(R.id.mediaView);
        sponsoredLabelView = (TextView) itemView.findViewById(R.id.sponsored_label);

    }
}
