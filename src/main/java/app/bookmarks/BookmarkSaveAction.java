package app.bookmarks;

import com.seldelio.plus.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * After the old bookmark is deleted (its count is not read), the changed one is saved.
 */
public final class BookmarkSaveAction implements Function<Integer, SingleSource<Long>> {
    public final BookmarkEditViewModel viewModel;
    public final BrowserBookmark bookmark;

    public BookmarkSaveAction(BookmarkEditViewModel viewModel, BrowserBookmark bookmark) {
        this.viewModel = viewModel;
        this.bookmark = bookmark;
    }

    @Override
    public SingleSource<Long> apply(Integer deleted) {
        Single<Long> saved = viewModel.repo.db.bookmarkDao().addBookmark(bookmark);
        return saved;
    }
}
