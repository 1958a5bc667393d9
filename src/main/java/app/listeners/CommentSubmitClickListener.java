package app.listeners;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.plus.R;
import com.seldelio.plus.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.ads.seriedetails.CommentSubmitSubscriber;
import app.ads.seriedetails.CommentsController;
import app.ads.seriedetails.CommentsListSubscriber;
import app.quality.QualityItem;
import app.ui.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Kind 0: the app's-player option of a latest episode's player sheet: the first resolved quality
 * plays in the app's player, as the sheet's other options use the first one, and the sheet is
 * hidden. Kind 1: the send button of a series episode's comments sheet: the typed comment goes to
 * POST media/episode/addcomment (empty text only asks for some).
 */
public final class CommentSubmitClickListener implements View.OnClickListener {
    public final StreamSourceCallback callback;
    public final LatestEpisodes episode;
    public final ArrayList qualities;
    public final Dialog dialog;
    /** Kind 1: the sheet's list observer, its input, the episode's id and the sheet's list. */
    public final CommentsListSubscriber sheet;
    public final EditText input;
    public final Integer episodeId;
    public final RecyclerView list;
    public final int kind;

    public CommentSubmitClickListener(StreamSourceCallback callback, LatestEpisodes episode, ArrayList qualities,
            Dialog dialog, int kind) {
        this.callback = callback;
        this.episode = episode;
        this.qualities = qualities;
        this.dialog = dialog;
        this.sheet = null;
        this.input = null;
        this.episodeId = null;
        this.list = null;
        this.kind = kind;
    }

    public CommentSubmitClickListener(CommentsListSubscriber sheet, EditText input, Integer episodeId,
            RecyclerView list, int kind) {
        this.callback = null;
        this.episode = null;
        this.qualities = null;
        this.dialog = null;
        this.sheet = sheet;
        this.input = input;
        this.episodeId = episodeId;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 1) {
            CommentsController controller = sheet.controller;
            String text = input.getText().toString();
            if (TextUtils.isEmpty(text)) {
                AppUtils.showToast(controller.context, controller.context.getString(R.string.type_comment));
                return;
            }
            controller.mediaRepository.genreCache.addEpisodeComment(text, String.valueOf(episodeId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CommentSubmitSubscriber(sheet, input, episodeId, list));
            return;
        }
        callback.owner.playEpisode(0, episode, ((QualityItem) qualities.get(0)).link);
        dialog.hide();
    }
}
