/*
 * Wraps a list item that contains a native ad view and, while being built, tells that ad view
 * which child view shows each ad asset. Binding code can then fill the registered views through
 * nativeAdView alone.
 */
package app.ads.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.renmevia.jesusphotoframesandeditors.R;

public class NativeAdViewHolder extends RecyclerView.ViewHolder {

    public UnifiedNativeAdView nativeAdView;

    public NativeAdViewHolder(View itemView) {
        super(itemView);

        nativeAdView = (UnifiedNativeAdView) itemView.findViewById(R.id.ad_view);

        // The media view is searched inside nativeAdView rather than itemView, so it and the asset
        // views below must sit within the ad view's subtree.
        MediaView mediaView = (MediaView) nativeAdView.findViewById(R.id.ad_media);
        nativeAdView.setMediaView(mediaView);

        // Register the view used for each individual asset.
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_icon));
        nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
        nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));


    }
}
