/*
 * Base activity that shows native ads from either AdMob or Facebook Audience Network inside a
 * layout the caller passes in. onCreate preloads an ad when ads are enabled and none is cached for
 * the configured network. loadAd sends one request, and its listeners store the result in the
 * static fields Constant.interstitialAd (AdMob) or Constant.facebookAd (Facebook), destroying the
 * previous one. showNativeAd binds whichever ad is cached into freshly inflated views and then
 * calls loadAd again, so the next display gets a new ad. Every step reads Constant.adsModel, which
 * SplashAdsCallback fills, and checks that the network is available.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.AdClientFactory;
import com.google.android.gms.internal.ads.AdClientRegistry;
import com.google.android.gms.internal.ads.AdListenerWrapper;
import com.google.android.gms.internal.ads.AdLoaderBuilderCreator;
import com.google.android.gms.internal.ads.AdRequestData;
import com.google.android.gms.internal.ads.AdRequestParcelFactory;
import com.google.android.gms.internal.ads.AdRequestSettings;
import com.google.android.gms.internal.ads.AdsLogger;
import com.google.android.gms.internal.ads.MediationAdapterCreator;
import com.google.android.gms.internal.ads.RemoteAdLoaderBuilder;
import com.google.android.gms.internal.ads.UnifiedNativeAdImpl;
import com.google.android.gms.internal.ads.UnifiedNativeAdLoadedListenerWrapper;
import com.renmevia.jesusphotoframesandeditors.Constant;
import com.renmevia.jesusphotoframesandeditors.R;
import com.renmevia.jesusphotoframesandeditors.models.AdsModel;

import app.ads.holders.AdViewHolder;
import app.ads.holders.NativeAdViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A base activity class that provides the possibility to load native advertisements.
 */

public class NativeAdActivity extends androidx.appcompat.app.AppCompatActivity {

    /**
     * Static counter shared by all subclasses. Starting from 0, each showNativeAd call that passes
     * the network and status checks raises it to 1 and immediately resets it, so each such call
     * ends by requesting a new ad.
     */
    public static int loadCount = 0;

    /**
     * Shows the cached ad for the chosen network inside layAdd, replacing its children, and then
     * triggers the next load. Nothing is drawn if adsModel or its data model is null, the network
     * is down, ads are disabled, or no ad of that network is cached yet.
     */
    public void showNativeAd(LinearLayout layAdd, Context context) {
        AdsModel adsModel = Constant.adsModel;
        if (adsModel != null
                && adsModel.getDataModel() != null) {
            String status = Constant.adsModel.getDataModel().getAdd_status();
            // The network is decided by the shape of the configured unit ID, not by add_status
            // alone: an ID containing "/" selects AdMob and any other ID selects Facebook. For
            // example, status "admob" with admob_native "123_456" switches to the Facebook path. A
            // status other than these two values is kept as is, so neither display branch below
            // runs.
            if (status!=null && !status.equals("") && status.equals("admob")) {
                if (!Constant.adsModel.getDataModel().getAdmob_native().contains("/"))
                    status = "facebook";
                else
                    status = "admob";
            } else if (status != null && !status.equals("") && status.equals("facebook")) {
                if (!Constant.adsModel.getDataModel().getFb_native().contains("/"))
                    status = "facebook";
                else
                    status = "admob";
            }

            if (Constant.isNetworkAvailable(context) &&
                    Constant.adsModel != null
                    && Constant.adsModel.isStatus()) {
                // Counted only after the network and ads-enabled checks pass.
                loadCount++;
                if ("admob".equals(status)) {
                    // The cached AdMob native ad is kept in Constant.interstitialAd; while that
                    // field is null, this branch draws nothing.
                    if (Constant.interstitialAd != null) {
                        try {
                            // The ad_unified layout is wrapped by NativeAdViewHolder, whose
                            // nativeAdView is passed to populateUnifiedAdView to receive the ad's
                            // assets.
                            View adView = LayoutInflater.from(context).inflate(R.layout.ad_unified, null);
                            NativeAdViewHolder holder = new NativeAdViewHolder(adView);
                            populateUnifiedAdView(Constant.interstitialAd, holder.nativeAdView);
                            // The old children are removed only after binding succeeds, so an
                            // exception leaves the previously shown ad in place.
                            layAdd.removeAllViews();
                            layAdd.addView(adView);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if ("facebook".equals(status)) {
                    try {
                        // The cast below expects a NativeAd; the only Facebook ads stored by
                        // adListener in this class come from the NativeAd loads in loadAd.
                        if (Constant.facebookAd != null) {
                            View adView = LayoutInflater.from(context).inflate(R.layout.item_native_ad, null);
                            AdViewHolder holder = new AdViewHolder(adView);
                            // The inflated item is placed inside a NativeAdLayout, which is also
                            // handed to AdOptionsView as its container.
                            NativeAdLayout nativeAdLayout = new NativeAdLayout(context);

                            nativeAdLayout.addView(adView);

                            NativeAd ad = (NativeAd) Constant.facebookAd;
                            // The same cached ad object is reused on every display, so it is first
                            // detached from any view it was registered with earlier.
                            ad.unregisterView();
                            MediaView nativeAdIcon = holder.adIconView;
                            TextView nativeAdTitle = holder.adTitleView;
                            TextView nativeAdBody = holder.adBodyView;
                            Button nativeAdCallToAction = holder.adCallToActionButton;
                            LinearLayout adChoicesContainer = holder.adChoicesContainer;
                            MediaView nativeAdMedia = holder.adMediaView;
                            TextView sponsoredLabel = holder.sponsoredLabelView;

                            // Setting the Text
                            nativeAdTitle.setText(ad.getAdvertiserName());
                            nativeAdBody.setText(ad.getAdBodyText());
                            nativeAdCallToAction.setText(ad.getAdCallToAction());
                            sponsoredLabel.setText(ad.getSponsoredTranslation());

                            // The ad-choices view is rebuilt for this display and replaces
                            // whatever the container held before.
                            AdOptionsView adOptionsView = new AdOptionsView(context, ad, nativeAdLayout);
                            adChoicesContainer.removeAllViews();
                            adChoicesContainer.addView(adOptionsView);

                            // Create a list of clickable views
                            List<View> clickableViews = new ArrayList<>();
                            clickableViews.add(nativeAdCallToAction);
                            clickableViews.add(nativeAdMedia);

                            // Registering binds the ad to the item's root view, media view and
                            // icon, and enables clicks on the listed views.
                            ad.registerViewForInteraction(
                                    holder.rootView,
                                    nativeAdMedia,
                                    nativeAdIcon,
                                    clickableViews);
                            // As in the AdMob branch, layAdd is cleared only after every earlier
                            // step succeeded.
                            layAdd.removeAllViews();
                            layAdd.addView(nativeAdLayout);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // The refill runs after a display attempt whether or not anything was drawn, as
                // long as the counter condition holds.
                if (loadCount == 1) {
                    loadCount = 0;
                    if (Constant.isNetworkAvailable(NativeAdActivity.this)) {
                        // This check uses the raw add_status, not the status derived from the unit
                        // ID shape. The ID-based switch happens again inside loadAd.
                        if (Constant.adsModel != null && Constant.adsModel.isStatus()
                                && ("admob".equals(Constant.adsModel.getDataModel().getAdd_status()) ||
                                "facebook".equals(Constant.adsModel.getDataModel().getAdd_status()))) {
                            loadAd();
                        }
                    }
                }
            }
        }
    }

    /**
     * Preloads an ad only when the network is up, ads are enabled and nothing is cached for the
     * configured status. For "admob" it loads when interstitialAd is null, for "facebook" when
     * facebookAd is null, and for any other status it does not load. The cache check follows the
     * configured status, while loadAd may pick the other network from the ID shape.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Constant.isNetworkAvailable(NativeAdActivity.this)) {
            if (Constant.adsModel != null && Constant.adsModel.isStatus()
                    && Constant.adsModel.getDataModel() != null
                    && ("admob".equals(Constant.adsModel.getDataModel().getAdd_status()) ?
                    Constant.interstitialAd == null : ("facebook".equals(Constant.adsModel.getDataModel().getAdd_status()) &&
                    Constant.facebookAd == null))) {
                loadAd();
            }
        }
    }

    /**
     * Sends one native ad request and returns at once; the ad arrives later in a listener that
     * caches it. Constant.adsModel and its data model must be non-null, because they are read
     * before any check. The network is chosen by the same ID-shape rule as in showNativeAd;
     * unit_id is always the ID from the field that matches the configured status. For example,
     * status "facebook" with fb_native "a/b" sends an AdMob request with "a/b". For a non-null
     * status other than "admob" or "facebook", unit_id stays "" and no request is sent.
     */
    public void loadAd() {
        String unit_id = "";
        String status = Constant.adsModel.getDataModel().getAdd_status();
        if (status!=null && !status.equals("") && status.equals("admob")) {
            if (!Constant.adsModel.getDataModel().getAdmob_native().contains("/")) {
                unit_id = Constant.adsModel.getDataModel().getAdmob_native();
                status = "facebook";
            } else {
                unit_id = Constant.adsModel.getDataModel().getAdmob_native();
                status = "admob";
            }
        } else if (status != null && !status.equals("") && status.equals("facebook")) {
            if (!Constant.adsModel.getDataModel().getFb_native().contains("/")) {
                unit_id = Constant.adsModel.getDataModel().getFb_native();
                status = "facebook";
            } else {
                unit_id = Constant.adsModel.getDataModel().getFb_native();
                status = "admob";
            }
        }
        if (Constant.isNetworkAvailable(NativeAdActivity.this) &&
                Constant.adsModel != null &&
                Constant.adsModel.isStatus()) {
            if (status.equals("admob"))
                try {
                    Preconditions.checkNotNull(this, "context cannot be null");
                    // The AdMob loader is assembled from the SDK's internal classes: the
                    // registry's client factory and a mediation adapter creator produce a
                    // RemoteAdLoaderBuilder for this unit ID.
                    AdClientFactory clientFactory = AdClientRegistry.INSTANCE.clientFactory;
                    MediationAdapterCreator adapterCreator = new MediationAdapterCreator();
                    RemoteAdLoaderBuilder loaderBuilder = (RemoteAdLoaderBuilder) new AdLoaderBuilderCreator(clientFactory, this, unit_id, adapterCreator).create(this, false);

                    // Keep only the most recently loaded native ad
                    UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                        @Override
                        public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                            if (Constant.interstitialAd != null) {
                                UnifiedNativeAdImpl nativeAd = (UnifiedNativeAdImpl) Constant.interstitialAd;
                                try {
                                    if (false) {
                                        throw (RemoteException) null;
                                    }
                                    nativeAd.remote.destroy();
                                } catch (RemoteException e) {
                                    AdsLogger.error("", e);
                                }
                                Constant.interstitialAd = null;
                            }
                            Constant.interstitialAd = unifiedNativeAd;
                        }
                    };
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // The listener is wrapped before registration, and a failure to register
                        // is only logged, so loading can continue without a way to store the
                        // result.
                        loaderBuilder.addUnifiedNativeAdLoadedListener(new UnifiedNativeAdLoadedListenerWrapper(loadedListener));
                    } catch (RemoteException e) {
                        AdsLogger.warn("Failed to add google native ad listener", e);
                    }

                    // Both callbacks are empty, so a failed load leaves Constant.interstitialAd as
                    // it was, either the older ad or null.
                    AdListener loadListener = new AdListener() {
                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError error) {
                        }
                    };
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        loaderBuilder.setAdListener(new AdListenerWrapper(loadListener));
                    } catch (RemoteException e) {
                        AdsLogger.warn("Failed to set AdListener.", e);
                    }

                    AdLoader adLoader;
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // If the build throws, adLoader is null, and the loadAd call below then
                        // throws a NullPointerException, which the outer catch prints.
                        adLoader = new AdLoader(this, loaderBuilder.build());
                    } catch (RemoteException e) {
                        AdsLogger.error("Failed to build AdLoader.", e);
                        adLoader = null;
                    }

                    AdRequestSettings requestBuilder = new AdRequestSettings();
                    // Adds one fixed device ID to the request's list of test devices before the
                    // request data is built.
                    requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
                    AdRequestData request = new AdRequestData(requestBuilder);
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // The request parcel is built from the loader's own context and the
                        // request data, then passed to the remote loader.
                        adLoader.loader.loadAd(AdRequestParcelFactory.create(adLoader.context, request));
                    } catch (RemoteException e) {
                        AdsLogger.error("Failed to load ad.", e);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            else if (status.equals("facebook"))
                try {
                    // Facebook path. The NativeAd is not kept here; it reaches Constant.facebookAd
                    // only through adListener.onAdLoaded once loading finishes.
                    NativeAd nativeAd1 = new NativeAd(this, unit_id);
                    NativeAdBase.NativeLoadAdConfig loadAdConfig =
                            nativeAd1.buildLoadAdConfig()
                                    .withAdListener(adListener)
                                    .build();
                    nativeAd1.loadAd(loadAdConfig);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }

    /**
     * Shared Facebook listener. onAdLoaded destroys any previously cached ad and stores the new
     * one, so only one is held. The other callbacks do nothing, so a load error keeps the old
     * cached ad or null.
     */
    public NativeAdListener adListener = new NativeAdListener() {

        @Override
        public void onError(Ad ad, AdError adError) {
            // Native ad failed to load
        }

        @Override
        public void onAdLoaded(Ad ad) {
            if (Constant.facebookAd != null) {

                Constant.facebookAd.destroy();
                Constant.facebookAd = null;
            }
            Constant.facebookAd = ad;
        }

        @Override
        public void onAdClicked(Ad ad) {
            // Native ad clicked
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            // Native ad impression
        }

        @Override
        public void onMediaDownloaded(Ad ad) {
            // Native ad finished downloading all assets
        }
    };

    /**
     * Cached ads live in static Constant fields shared across activities, and nothing here
     * releases them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Fills the AdMob template from the ad's assets, then attaches the ad to the view. If
     * headline, body or call-to-action is missing, that view is left visible with whatever text it
     * already had. If icon, price, store, star rating or advertiser is missing, that view becomes
     * INVISIBLE, so it still takes up its space in the layout.
     */
    public void populateUnifiedAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        TextView headlineView = (TextView) adView.findViewById(R.id.ad_headline);
        TextView bodyView = (TextView) adView.findViewById(R.id.ad_body);
        Button callToActionView = (Button) adView.findViewById(R.id.ad_call_to_action);
        ImageView iconView = (ImageView) adView.findViewById(R.id.ad_icon);
        TextView priceView = (TextView) adView.findViewById(R.id.ad_price);
        TextView storeView = (TextView) adView.findViewById(R.id.ad_store);
        RatingBar starRatingView = (RatingBar) adView.findViewById(R.id.ad_stars);
        TextView advertiserView = (TextView) adView.findViewById(R.id.ad_advertiser);

        // These assets aren't guaranteed to be in every ad, so check before trying to display them.
        if (nativeAd.getHeadline() != null) {
            headlineView.setText(nativeAd.getHeadline());
        }

        if (nativeAd.getBody() != null) {
            bodyView.setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() != null) {
            callToActionView.setText(nativeAd.getCallToAction());
        }

        com.google.android.gms.ads.formats.NativeAd.Image icon = nativeAd.getIcon();
        if (icon == null) {
            iconView.setVisibility(View.INVISIBLE);
        } else {
            iconView.setImageDrawable(icon.getDrawable());
            iconView.setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            priceView.setVisibility(View.INVISIBLE);
        } else {
            priceView.setVisibility(View.VISIBLE);
            priceView.setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            storeView.setVisibility(View.INVISIBLE);
        } else {
            storeView.setVisibility(View.VISIBLE);
            storeView.setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            starRatingView.setVisibility(View.INVISIBLE);
        } else {
            // The rating is a Double in the ad and is narrowed to float for the RatingBar.
            starRatingView.setRating(nativeAd.getStarRating().floatValue());
            starRatingView.setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            advertiserView.setVisibility(View.INVISIBLE);
        } else {
            advertiserView.setText(nativeAd.getAdvertiser());
            advertiserView.setVisibility(View.VISIBLE);
        }

        // The ad is attached only after every asset view is filled.
        adView.setNativeAd(nativeAd);
    }
}
