package comments;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import media.viewmodel.MediaRepository;
import od.AuthManager;

/**
 * The comments of a title, one text row each. The screens hand it the list the server sent.
 */
public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.CommentHolder> {
    public final List<Comment> comments = new ArrayList<>();
    /** Told when the list should be fetched again (the anime screen sets it when its comments open). */
    public Listener refreshListener;

    /** Fetches a title's comments again. */
    public interface Listener {
        void onRefresh();
    }

    public void setComments(List<Comment> list) {
        comments.clear();
        if (list != null) {
            comments.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * The anime screen's call: the screen, its account and repository come along for the rows,
     * which here show the text alone.
     */
    public void setComments(List<Comment> list, Context context, AuthManager authManager, MediaRepository repository) {
        setComments(list);
    }

    @NonNull
    @Override
    public CommentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommentHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull CommentHolder holder, int position) {
        ((TextView) holder.itemView).setText(comments.get(position).getCommentsMessage());
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    public static final class CommentHolder extends RecyclerView.ViewHolder {
        public CommentHolder(TextView view) {
            super(view);
        }
    }
}
