/*
 * Observer that receives a list of SubtitleTrack2 and keeps only SRT tracks with a URL, status "1"
 * and a language. It opens a themed chooser dialog listing their names and hands the filtered list
 * to SubtitleSelectListener, so a pick refers to that list. An error shows a no-subtitles toast
 * instead.
 */
package app.player.callbacks;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.seldelio.plus.R;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import subtitles.SubtitleTrack2;

// Observer: altyazıları süzüp seçim diyaloğu açan sınıf
public final class SubtitlePickerObserver implements gq.k_2 {
    public final SeldeLioMainPlayer player;

    public SubtitlePickerObserver(SeldeLioMainPlayer player) { this.player = player; }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onError(@NotNull Throwable e) {
        Toast.makeText(player, R.string.substitles_empty, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onNext(Object o) {
        // This is an unchecked cast, and an item that is not a list fails here.
        List<SubtitleTrack2> subtitleTracks = (List<SubtitleTrack2>) o;
        ArrayList<SubtitleTrack2> subtitles = new ArrayList<>();
        for (SubtitleTrack2 track : subtitleTracks) {
            // A track lacking any condition is dropped. The isEmpty test adds nothing beyond
            // equals("srt"), and a dropped track never appears in the dialog.
            if (track.getUrl() != null
                    && track.getFormat() != null
                    && !track.getFormat().isEmpty()
                    && track.getFormat().equals("srt")
                    && track.getStatus() != null
                    && track.getStatus().equals("1")
                    && track.getLanguage() != null) {
                subtitles.add(track);
            }
        }
        // names[i] pairs with subtitles.get(i). For input [srt ok, vtt, srt ok], the dialog shows
        // two names, and choosing item 1 refers to the third input track.
        String[] names = new String[subtitles.size()];
        for (int i = 0; i < subtitles.size(); i++) names[i] = subtitles.get(i).getName();

        androidx.appcompat.app.e_2.a_2 builder = new androidx.appcompat.app.e_2.a_2(player, R.style.MyAlertDialogTheme);
        builder.l(R.string.select_subs);
        builder.a.l = true;
        builder.c(names, new SubtitleSelectListener(this, subtitles));
        builder.m();
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSubscribe(@NotNull hq.b_2 d) {
    }
}
