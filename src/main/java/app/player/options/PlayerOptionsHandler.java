package app.player.options;

import android.view.View;

import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;

import extras.IntentExtras;
import loader.AdDialogBuilder;
import sources.MediaSource;

/**
 * The player's quality choice for a source on a video host: resolve hands the source's page link
 * to the host resolver, whose answer (PlayerOptionsListener) offers the qualities found; the
 * chosen link restarts the player where it was (PlayerChoiceDialogClickListener, mode 1) and the
 * qualities panel closes.
 */
public class PlayerOptionsHandler {
    /** The player whose source is being chosen. */
    public final SeldeLioMainPlayer player;
    /** What the last choice started. */
    public IntentExtras extras;
    /** The resolver of the last source handed to resolve. */
    public AdDialogBuilder resolver;
    public final Navigator navigator;
    public final Callback callback = new Callback();

    public PlayerOptionsHandler(SeldeLioMainPlayer player) {
        this.player = player;
        this.navigator = new Navigator(player);
    }

    /** Resolves the source's page link into its direct links by quality. */
    public void resolve(MediaSource source) {
        resolver = new AdDialogBuilder(player);
        resolver.listener = new PlayerOptionsListener(callback, source);
        resolver.load(source.getLink());
    }

    /** The handle the resolver's answer keeps on this handler. */
    public final class Callback {
        public final PlayerOptionsHandler outer = PlayerOptionsHandler.this;
    }

    /** The player's qualities panel (binding.frameQualities). */
    public static final class Navigator {
        private final SeldeLioMainPlayer player;

        Navigator(SeldeLioMainPlayer player) {
            this.player = player;
        }

        public void close() {
            player.binding.frameQualities.setVisibility(View.GONE);
        }
    }
}
