/*
 * Opens details for a featured item on tap. It requests anime details by the item's media id with
 * the settings' API key and hands the result to a MovieDetailsObserver bound to the same holder.
 */
package app.listeners;

import android.view.View;

import com.seldelio.plus.data.model.featureds.Featured;

public final class FeaturedClickListener implements View.OnClickListener {
    public final MediaDetailsFragment.EpisodeListHolder holder;
    public final Featured featured;

    public FeaturedClickListener(MediaDetailsFragment.EpisodeListHolder holder, Featured featured) {
        this.holder = holder;
        this.featured = featured;
    }

    @Override
    public final void onClick(View view) {
        MediaDetailsFragment.EpisodeListHolder holder = this.holder;
        // The media id is sent as a string, and each tap issues a fresh request.
        b0.e_2.d(holder.fragment.mediaRepository.apiService.getAnimeDetails(String.valueOf(featured.getMediaId()), holder.fragment.settingsProvider.getSettings().apiKey).s(yq.a_2.b)).a(new MovieDetailsObserver(holder));
    }
}
