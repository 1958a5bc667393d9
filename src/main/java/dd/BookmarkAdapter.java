/*
 * Shows browser bookmarks in a RecyclerView list whose diffing, sorting and selection state are
 * kept by the adapter and its nested types. submitList sorts each incoming list before the
 * DiffUtil callback compares it with the current one; onBindViewHolder fills a BookmarkViewHolder,
 * marks it selected from the selection field and attaches the menu and row click listeners.
 * BookmarkItemDetailsLookup turns a touch into the item and position of the row under it, and
 * BookmarkKeyProvider maps between items and positions through getItem2 and getItemPosition.
 */
package dd;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.seldelio.plus.R;
import app.binding.ItemBrowserBookmarksListBinding;
import com.seldelio.plus.app.clipboard.ItemKeySource;
import com.seldelio.plus.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.seldelio.plus.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;

import j6.u_2;
import j6.v_2;

import java.util.Collections;
import java.util.List;

public final class BookmarkAdapter extends ListAdapter implements ItemKeySource {

    /**
     * When null, onBindViewHolder does not touch the holder's selected flag.
     */
    public j6.g_2 selection;
    /**
     * Receives the popup menu choices and the open-bookmark result through the listeners created
     * in onBindViewHolder.
     */
    public final BrowserBookmarksActivity listener;
    public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {
        @Override
        public final boolean areContentsTheSame(@NonNull Object obj, @NonNull Object obj2) {
            BrowserBookmark bookmark = (BrowserBookmarkItem) obj;
            BrowserBookmark browserBookmark = (BrowserBookmarkItem) obj2;
            bookmark.getClass();
            if (bookmark == browserBookmark) {
                return true;
            }

            // Example: two items with equal url and name but different dateAdded count as changed,
            // so the row is rebound.
            if (browserBookmark == null || bookmark.getClass() != browserBookmark.getClass() || bookmark.dateAdded != browserBookmark.dateAdded || !bookmark.url.equals(browserBookmark.url)) {
                return false;
            }
            return bookmark.name.equals(browserBookmark.name);
        }

        @Override
        public final boolean areItemsTheSame(@NonNull Object obj, @NonNull Object obj2) {
            BrowserBookmarkItem browserBookmarkItem = (BrowserBookmarkItem) obj;
            BrowserBookmarkItem browserBookmarkItem2 = (BrowserBookmarkItem) obj2;
            return browserBookmarkItem.equals(browserBookmarkItem2);
        }
    };

    public BookmarkAdapter(@NonNull BrowserBookmarksActivity listener) {
        super(diffCallback);
        this.listener = listener;
    }

    @Override
    public final int getItemPosition(Object obj) {
        // Returns -1 when the item is not in the current list.
        BrowserBookmarkItem browserBookmarkItem = (BrowserBookmarkItem) obj;
        return getCurrentList().indexOf(browserBookmarkItem);
    }

    @Override
    public final Object getItem2(int position) {
        // Out-of-range positions, such as -1 or size(), give null instead of throwing.
        return (position < 0 || position >= getCurrentList().size()) ? null : (BrowserBookmarkItem) getItem(position);
    }

    @Override
    public final void submitList(@Nullable List list) {
        // Sorting uses the items' natural order and changes the passed list in place, so it must
        // be mutable; a null list is passed on unsorted.
        if (list != null) {
            Collections.sort(list);
        }

        super.submitList(list);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BookmarkViewHolder bookmarkViewHolder = (BookmarkViewHolder) holder;
        BrowserBookmarkItem browserBookmarkItem = (BrowserBookmarkItem) getItem(position);
        j6.g_2 tracker = this.selection;

        if (tracker != null) {
            // The holder is marked selected when the selection's a collection contains this item;
            // the flag picks the background below and makes the row click do nothing.
            bookmarkViewHolder.selected = tracker.a.contains(browserBookmarkItem);
        }

        bookmarkViewHolder.item = browserBookmarkItem;
        BrowserBookmarksActivity activity = this.listener;
        // Kind 0 makes both listeners take their bookmark branch.
        int clickKind = 0;
        bookmarkViewHolder.binding.menu.setOnClickListener(new ClickActionListener(activity, browserBookmarkItem, clickKind));
        bookmarkViewHolder.itemView.setOnClickListener(new RowClickListener(bookmarkViewHolder, activity, browserBookmarkItem, clickKind));
        bookmarkViewHolder.binding.name.setText(browserBookmarkItem.name);
        bookmarkViewHolder.binding.url.setText(browserBookmarkItem.url);

        // Index 0 of the returned array is selectableColor and index 1 is defaultRectRipple, in
        // the order of the int array.
        TypedArray typedArray = bookmarkViewHolder.itemView.getContext().obtainStyledAttributes(
                new TypedValue().data,
                new int[] {R.attr.selectableColor, R.attr.defaultRectRipple}
        );

        // No background is set when the chosen attribute has no drawable, so the row keeps its
        // previous background.
        Drawable drawable = bookmarkViewHolder.selected ? typedArray.getDrawable(0) : typedArray.getDrawable(1);
        if (drawable != null) {
            bookmarkViewHolder.itemView.setBackground(drawable);
        }

        typedArray.recycle();
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new BookmarkViewHolder((ItemBrowserBookmarksListBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_browser_bookmarks_list, viewGroup, false, null));
    }

    public static final class BookmarkViewHolder extends RecyclerView.ViewHolder {

        public final ItemBrowserBookmarksListBinding binding;
        /**
         * Set on each bind and read back by the touch lookup and the row click listener.
         */
        public BrowserBookmarkItem item;
        /**
         * True when the bound item is selected; a selected row's click does not open the bookmark.
         */
        public boolean selected;

        public BookmarkViewHolder(ItemBrowserBookmarksListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class BookmarkItemDetailsLookup extends u_2<BrowserBookmarkItem> {

        public final RecyclerView recyclerView;

        public BookmarkItemDetailsLookup(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        @Override
        @Nullable
        public final u_2.a_2<BrowserBookmarkItem> a(@NonNull MotionEvent motionEvent) {
            View viewFindChildViewUnder = this.recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());

            if (viewFindChildViewUnder != null) {
                RecyclerView.ViewHolder childViewHolder = this.recyclerView.getChildViewHolder(viewFindChildViewUnder);

                if (childViewHolder instanceof BookmarkViewHolder) {
                    BookmarkViewHolder bookmarkViewHolder = (BookmarkViewHolder) childViewHolder;

                    return new BookmarkItemDetails(bookmarkViewHolder.item, bookmarkViewHolder.getBindingAdapterPosition());
                }
            }

            // Returns null when no row is under the touch or the row is not a BookmarkViewHolder.
            return null;
        }
    }

    public static final class BookmarkItemDetails extends u_2.a_2 {

        public final BrowserBookmarkItem item;
        public final int position;

        public BookmarkItemDetails(BrowserBookmarkItem browserBookmarkItem, int position) {
            this.item = browserBookmarkItem;
            this.position = position;
        }

        /**
         * a() returns the position and b() the item, both fixed when the details object was made.
         */
        @Override
        public final int a() {
            return this.position;
        }

        @Override
        @Nullable
        public final Object b() {
            return this.item;
        }
    }

    public static final class BookmarkKeyProvider extends v_2 {

        public final ItemKeySource<BrowserBookmarkItem> adapter;

        public BookmarkKeyProvider(ItemKeySource<BrowserBookmarkItem> adapter) {
            this.adapter = adapter;
        }

        @Override
        @Nullable
        public final Object a(int position) {
            // Returns null for positions outside the current list, through getItem2.
            return (BrowserBookmarkItem) this.adapter.getItem2(position);
        }

        @Override
        public final int b(@NonNull Object obj) {
            // Returns -1 for an item not in the current list.
            return this.adapter.getItemPosition((BrowserBookmarkItem) obj);
        }
    }
}
