/*
 * One click listener shared by several lists, where kind chooses the action and fixes what target
 * and data must hold. Kind 0 opens a media details screen, 1 shows a comment's options menu, 2
 * starts a featured live stream, and any other value opens a URL from the movie details screen.
 * Objects of the wrong types for the kind fail with ClassCastException on click.
 */
package app.ui.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.data.model.featureds.Featured;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;
import com.google.android.exoplayer2.analytics.TracedComponentHolder;

import androidx.appcompat.widget.PopupMenu;

import adapters.SliderAdapter;
import comments.Comment;
import comments.CommentsAdapter;
import app.listeners.StreamingOpenSubscriber;

import media.viewmodel.MediaRepository;

import io.reactivex.schedulers.Schedulers;

public final class ClickHandler implements android.view.View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object data;

    public ClickHandler(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(android.view.View view) {

        switch (kind) {

            case 0: {

                MediaFilmographyAdapter.MediaViewHolder holder = (MediaFilmographyAdapter.MediaViewHolder) target;
                Media media = (Media) data;
                MediaFilmographyAdapter adapter = holder.adapter;
                // series and anime have their own details screens, everything else opens as a movie
                Intent intent;
                // Type matching is exact and case-sensitive, and a null type throws. Every screen
                // gets the media under the extra key movie, and NEW_TASK lets the start succeed
                // from a context that is not an Activity.
                if (media.getType().equals("serie")) {
                    intent = new Intent(adapter.context, SerieDetailsActivity.class);
                } else if (media.getType().equals("anime")) {
                    intent = new Intent(adapter.context, AnimeDetailsActivity.class);
                } else {
                    intent = new Intent(adapter.context, MovieDetailsActivity.class);
                }
                intent.putExtra("movie", media);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                adapter.context.startActivity(intent);
                break;
            }

            case 1: {

                CommentsAdapter.CommentHolder holder = (CommentsAdapter.CommentHolder) target;
                CommentsAdapter adapter = holder.adapter;
                Comment comment = (Comment) data;
                // The popup is anchored to the clicked view and is built fresh on each click.
                PopupMenu popup = new PopupMenu(view.getContext(), view);
                popup.inflate(R.menu.comment_item_popup);
                // only the author of a comment may delete it
                boolean ownComment = adapter.authManager.getUser().getId().equals(comment.getUserId())
                        || adapter.authManager.getUser().getId().equals(comment.getUserId());
                popup.getMenu().findItem(R.id.delete_menu).setVisible(ownComment);
                // On this click, the options button is hidden when the comment belongs to another
                // user.
                holder.binding.optionsButton.setVisibility(ownComment ? View.VISIBLE : View.GONE);
                // Menu selections go to TracedComponentHolder, which is given the adapter and the
                // comment.
                popup.setOnMenuItemClickListener(new TracedComponentHolder(adapter, comment));
                popup.show();
                break;
            }

            // Kind 2: target is the home slider and data is a featured live stream.
            case 2: {

                SliderAdapter callbacks = (SliderAdapter) target;
                // the stream may require a signed-in user
                if (callbacks.appConfig.loadConfig().getForceWatchByAuth() == 1
                        && callbacks.tokenStore.loadTokens().getAccessToken() == null) {
                    Toast.makeText(callbacks.activity, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
                } else {
                    MediaRepository repository = callbacks.mediaRepository;
                    String streamId = String.valueOf(((Featured) data).getStreamId());
                    String apiKey = callbacks.appConfig.loadConfig().publicText;
                    // The stream request runs on the io scheduler and passes through b0.e_2.d. Its
                    // result reaches a StreamingOpenSubscriber built from the slider.
                    b0.e_2.d(repository.mediaApi.getStreamMedia(streamId, apiKey).subscribeOn(Schedulers.io()))
                            .subscribe(new StreamingOpenSubscriber(callbacks));
                }
                break;
            }

            default: {

                MovieDetailsActivity activity = (MovieDetailsActivity) target;
                String url = (String) data;
                // A null or empty URL is ignored. ACTION_VIEW lets the system choose a handler,
                // and startActivity throws ActivityNotFoundException if none exists.
                if (url != null && !url.isEmpty()) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
                break;
            }
        }
    }
}
