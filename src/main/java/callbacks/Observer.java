package callbacks;

import com.seldelio.plus.ui.player.activities.GenreSelectionListener;

/**
 * The answer observer of the player's genre rail, as the rail's page-list observer (home
 * customviews j_2, case 4) reaches the player through it: outer is the genre listener it reports
 * to, outer.parent the genres subscriber that made that listener, and parent.player the player.
 */
public final class Observer {
    public final GenreSelectionListener outer;

    public Observer(GenreSelectionListener outer) {
        this.outer = outer;
    }
}
