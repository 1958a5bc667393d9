/*
 * Click handler that reopens a history entry according to its type: "0" fetches a movie by id
 * using the configured API key, "1" fetches a series, and "anime" fetches an anime. Each fetch
 * hands its result to the observer for that kind, bound to the adapter. Any other type, null
 * included, does nothing because the literal-first equals calls return false.
 */
package app.playback;

import android.view.View;

import com.seldelio.plus.data.local.entity.History;

import media.viewmodel.MediaRepository;

public final class HistoryStatusClickListener implements View.OnClickListener
{
    public final EpisodeFragment.StreamListAdapter parent;
    public final History history;

	public HistoryStatusClickListener(EpisodeFragment.StreamListAdapter parent, History history)
	{
		this.parent = parent;
		this.history = history;
	}

	@Override
	public final void onClick(View view)
	{
		EpisodeFragment.StreamListAdapter streamFragment = this.parent;

		History history = this.history;
		String status = history.type;

		boolean isZero = "0".equals(status);
        EpisodeFragment fragment = streamFragment.fragment;

		if (isZero)
		{
            String id = history.getId();
            // Only the movie lookup needs the API key, read fresh from the loaded config on each
            // click.
            String apiKey = fragment.configStore.loadConfig().apiKey;
			MediaRepository apiService = fragment.mediaRepository;

			// The three fetch chains are built the same way; only the repository call and the
			// observer type differ.
			apiService.mediaCache.getMovieById(id, apiKey)
			.s(yq.a_2.b)
			.l(fq.a_2.a())
			.a(new MovieDetailsObserver(streamFragment));
		}
		else if ("1".equals(status))
		{
            MediaRepository mediaRepository = fragment.mediaRepository;

			String id = history.getId();

			mediaRepository.getSeriesById(id)
			.s(yq.a_2.b)
			.l(fq.a_2.a())
			.a(new OpenSeriesObserver((streamFragment)));
		}
		else if ("anime".equals(status))
		{
			String id = history.getId();

			fragment.animeRepository.getAnimeById(id)
			.s(yq.a_2.b)
			.l(fq.a_2.a())
			.a(new OpenAnimeObserver(streamFragment));
		}
	}
}
