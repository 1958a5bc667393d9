package player;

import com.google.android.exoplayer2.Player;

/**
 * The player the ads play over, and where the content resumes once they end.
 */
public final class PlayerState {

    public Player exoPlayer;

    /** Content position to resume at, in ms, or C.TIME_UNSET. */
    public long resumePosition;
}
