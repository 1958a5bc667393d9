/*
 * Takes a freshly loaded native ad and shows it in the ad container of whichever details screen
 * the activity is. It first drops the ad if the activity is going away, then inflates the ad
 * layout and registers each asset view with the ad view. Each asset is filled or hidden depending
 * on whether the ad supplies it, and then the ad is bound. Before the new view goes in, any ad
 * still attached to the container is destroyed through the tag each ad view carries, so one
 * listener can replace ads repeatedly without keeping old ones alive.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.binding.ActivityMovieDetailBinding;
import app.binding.AnimeDetailsBinding;
import app.binding.MovieDetailBindingBase;
import app.binding.StreamingDetailsBinding;

import com.seldelio.plus.R;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;
import com.seldelio.plus.ui.streaming.StreamingetailsActivity;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Objects;

public final class NativeAdInflater implements com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener {
    /**
     * Only the binding for the activity's runtime class is used; the others are not dereferenced,
     * so they may be null.
     */
    public final Activity activity;
    public final ActivityMovieDetailBinding movieBinding;

    public final MovieDetailBindingBase serieBinding;

    public final AnimeDetailsBinding animeBinding;

    public final StreamingDetailsBinding streamingBinding;

    public NativeAdInflater(Activity activity, ActivityMovieDetailBinding movieBinding, MovieDetailBindingBase serieBinding,
                            AnimeDetailsBinding animeBinding, StreamingDetailsBinding streamingBinding) {
        this.activity = activity;
        this.movieBinding = movieBinding;
        this.serieBinding = serieBinding;
        this.animeBinding = animeBinding;
        this.streamingBinding = streamingBinding;
    }

    @Override
    public final void onNativeAdLoaded(final NativeAd nativeAd) {
        // Any of these states means there is no lasting screen to show the ad in, so it is
        // destroyed to release it instead of being inflated.
        if (activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations()) {
            nativeAd.destroy();
            return;
        }

        // Inflated with no parent, so it gets its layout params only when added to a container
        // below; the layout's root must be a NativeAdView or this cast fails.
        final NativeAdView adView = (NativeAdView) activity
                .getLayoutInflater()
                .inflate(R.layout.ad_unified, null);


        // Set the media view.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        // Every asset view is registered before setNativeAd is called; an id missing from
        // ad_unified makes the matching getter return null and requireNonNull throw further down.
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // The headline is guaranteed to be in every NativeAd.
        ((TextView) Objects.requireNonNull(adView.getHeadlineView())).setText(nativeAd.getHeadline());

        // These assets aren't guaranteed to be in every NativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.getMediaContent() != null) {
            Objects.requireNonNull(adView.getMediaView()).setMediaContent(nativeAd.getMediaContent());
        }


        // A missing body is made INVISIBLE so it keeps its space; the same holds for call to
        // action, price, store, rating and advertiser.
        if (nativeAd.getBody() == null) {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }


        if (nativeAd.getCallToAction() == null) {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }


        // Unlike the others, a missing icon uses GONE, so the icon collapses and frees its space.
        if (nativeAd.getIcon() == null) {
            Objects.requireNonNull(adView.getIconView()).setVisibility(View.GONE);
        } else {
            ((ImageView) Objects.requireNonNull(adView.getIconView()))
                    .setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }


        if (nativeAd.getPrice() == null) {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }


        if (nativeAd.getStore() == null) {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }


        // The rating arrives as a Double and is narrowed with floatValue; for example 4.5 becomes
        // 4.5f for the RatingBar.
        if (nativeAd.getStarRating() == null) {
            Objects.requireNonNull(adView.getStarRatingView()).setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) Objects.requireNonNull(adView.getStarRatingView()))
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }


        if (nativeAd.getAdvertiser() == null) {
            Objects.requireNonNull(adView.getAdvertiserView()).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) Objects.requireNonNull(adView.getAdvertiserView())).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }


        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);
        // The ad is kept as the view's tag so destroyAttachedAds can find and destroy it when a
        // later ad replaces this view.
        adView.setTag(nativeAd);

        // The activity's class picks the container; an activity that is none of these four gets no
        // ad view placed.
        if (activity instanceof MovieDetailsActivity) {
            // Old ads are destroyed while they are still children, since removeAllViews would drop
            // the views whose tags hold them.
            destroyAttachedAds(movieBinding.adViewContainer);
            movieBinding.adViewContainer.removeAllViews();
            movieBinding.adViewContainer.addView(adView);
        } else if (activity instanceof SerieDetailsActivity) {
            destroyAttachedAds(serieBinding.adViewContainer);
            serieBinding.adViewContainer.removeAllViews();
            serieBinding.adViewContainer.addView(adView);
        } else if (activity instanceof AnimeDetailsActivity) {
            destroyAttachedAds(animeBinding.adViewContainer);
            animeBinding.adViewContainer.removeAllViews();
            animeBinding.adViewContainer.addView(adView);
        }else if (activity instanceof StreamingetailsActivity) {
            destroyAttachedAds(streamingBinding.adViewContainer);
            streamingBinding.adViewContainer.removeAllViews();
            streamingBinding.adViewContainer.addView(adView);
        }
    }

    /**
     * Only direct children are checked, and a child whose tag is null or not a NativeAd is skipped
     * by the instanceof test.
     */
    private static void destroyAttachedAds(ViewGroup container) {
        for (int i = 0; i < container.getChildCount(); i++) {
            Object tag = container.getChildAt(i).getTag();
            if (tag instanceof NativeAd) {
                ((NativeAd) tag).destroy();
            }
        }
    }
}
