/*
 * Loads a Media item's seasons into the player's seasons spinner. onNext sets the seasons as
 * items, selects index 0, and attaches a MediaSelectionListener holding the item, which sets up
 * the episode list for each selected season. onError shows the throwable's text in a toast and
 * logs it.
 */
package app.player.callbacks;

import timber.log.Timber;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.widget.Toast;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;

import org.jetbrains.annotations.NotNull;

public final class MediaSubscriber implements Observer<Media> {
    public final SeldeLioMainPlayer player;

    public MediaSubscriber(SeldeLioMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Media item) {
        player.binding.seasonsSpinner.setItem(item.getSeasons());
        player.binding.seasonsSpinner.setSelection(0);
        player.binding.seasonsSpinner.setOnItemSelectedListener(new MediaSelectionListener(this, item));
    }

    @Override
    public void onError(@NotNull Throwable e) {
        // e + "" converts the throwable through its toString, giving its class name and message.
        String err = e+"";
        Toast.makeText(player, err, Toast.LENGTH_SHORT).show();
        Timber.e(e);
    }

    @Override
    public void onComplete() {

    }
}
