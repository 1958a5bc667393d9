package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldelio.plus.R;

/** The views of layout item_featured (a home slider page) that the page's listeners reach. */
public final class ItemFeaturedBinding {
    public final View root;
    public final ImageView image;
    public final TextView title;
    /** The page's my-list button, its icon and its label. */
    public final View watchlist;
    public final ImageView watchlistIcon;
    public final TextView watchlistText;

    public ItemFeaturedBinding(View root) {
        this.root = root;
        this.image = root.findViewById(R.id.image);
        this.title = root.findViewById(R.id.title);
        this.watchlist = root.findViewById(R.id.watchlist);
        this.watchlistIcon = root.findViewById(R.id.watchlist_icon);
        this.watchlistText = root.findViewById(R.id.watchlist_text);
    }
}
