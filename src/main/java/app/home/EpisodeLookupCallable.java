/*
 * Callable that parses its id text as a decimal int and returns whether the home repository's
 * pager has a notification for that id; non-numeric text throws NumberFormatException.
 */
package app.home;

import java.util.concurrent.Callable;

public final class EpisodeLookupCallable implements Callable {
    public final LocalNotificationReceiver owner;
    public final String idText;

    public EpisodeLookupCallable(LocalNotificationReceiver owner, String idText) {
        this.owner = owner;
        this.idText = idText;
    }

    @Override
    public final Object call() {
        return owner.homeFragment.homeRepository.pager.hasNotificationForImdb(Integer.parseInt(idText));
    }
}
