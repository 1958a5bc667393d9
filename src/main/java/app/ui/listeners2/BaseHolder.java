package app.ui.listeners2;

/**
 * The holder of an episode's download sheet, missing from the first commit: the episode row it
 * was opened from and the season row that downloads the chosen quality.
 */
public class BaseHolder {
    public EpisodeListFragment.EpisodeViewHolder episodeHolder;
    public EpisodesFragment.SectionHolder detailsHolder;
    /** The episodes section whose player chooser plays the chosen quality. */
    public MovieDetailsFragment.SectionHolder sectionHolder;
}
