package comments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.plus.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapters.ClickHandler;
import media.viewmodel.MediaRepository;
import od.AuthManager;

/**
 * The comments of a title, one row each: its text and an options button whose popup
 * (app.ui.adapters.ClickHandler kind 1) lets the author delete it. The screens hand it the list
 * the server sent; the account and the repository come from the screen's injection.
 */
public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.CommentHolder> {
    public final List<Comment> comments = new ArrayList<>();
    /** The signed-in account, whose comments may be deleted. */
    public AuthManager authManager;
    /** Its genreCache client sends the deletes. */
    public MediaRepository repository;
    /** The list's context, that CommentDeleteObserver tells the delete with. */
    public Context context;
    /**
     * Told when the list should be fetched again, after a comment was deleted (the anime and
     * series screens set it when their comments open).
     */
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

    /** The anime screen's call: the list with the screen, its account and repository for the rows. */
    public void setComments(List<Comment> list, Context context, AuthManager authManager, MediaRepository repository) {
        this.context = context;
        this.authManager = authManager;
        this.repository = repository;
        setComments(list);
    }

    @NonNull
    @Override
    public CommentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View row = LayoutInflater.from(context).inflate(R.layout.row_comment, parent, false);
        return new CommentHolder(this, new Binding(row));
    }

    @Override
    public void onBindViewHolder(@NonNull CommentHolder holder, int position) {
        Comment comment = comments.get(position);
        holder.binding.comment.setText(comment.getCommentsMessage());
        holder.binding.optionsButton.setOnClickListener(new ClickHandler(1, holder, comment));
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    /** A row's views. */
    public static final class Binding {
        public final View root;
        public final TextView comment;
        public final ImageView optionsButton;

        public Binding(View root) {
            this.root = root;
            this.comment = root.findViewById(R.id.comment);
            this.optionsButton = root.findViewById(R.id.optionsButton);
        }
    }

    public static final class CommentHolder extends RecyclerView.ViewHolder {
        public final CommentsAdapter adapter;
        public final Binding binding;

        public CommentHolder(CommentsAdapter adapter, Binding binding) {
            super(binding.root);
            this.adapter = adapter;
            this.binding = binding;
        }
    }
}
