/*
 * Shows the bookmark edit form. newInstance parcels the bookmark into the arguments, and
 * onCreateView inflates the form, wraps its four fields in Form, copies the bookmark's name and
 * url into them, then wires apply and delete. The view model is made in onCreate and scoped to
 * this fragment. The host must be EditBookmarkActivity, since the delete button casts its activity
 * to that type.
 */
package app.bookmarks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seldelio.plus.R;
import com.seldelio.plus.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import app.ui.listeners.BookmarkClickListener;
import bookmarks.EditBookmarkActivity;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The bookmark editor's form (the bookmark under the argument "bookmark"): its name and url, the
 * apply button (BookmarkClickListener type 1 saves the changes) and the delete button.
 */
public class BookmarkDialog extends Fragment {

    /** The form's fields. */
    public static final class Form {
        public final TextInputLayout nameLayout;
        public final TextInputEditText nameEdit;
        public final TextInputLayout urlLayout;
        public final TextInputEditText urlEdit;

        Form(View root) {
            nameLayout = root.findViewById(R.id.name_layout);
            nameEdit = root.findViewById(R.id.name_edit);
            urlLayout = root.findViewById(R.id.url_layout);
            urlEdit = root.findViewById(R.id.url_edit);
        }
    }

    public Form binding;
    public BookmarkEditViewModel viewModel;
    /** The saves under way; dropped with the view. */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public static BookmarkDialog newInstance(BrowserBookmark bookmark) {
        BookmarkDialog fragment = new BookmarkDialog();
        Bundle args = new Bundle();
        args.putParcelable("bookmark", bookmark);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // AndroidViewModelFactory is needed because BookmarkEditViewModel takes the Application in
        // its constructor; the owner is this fragment, so the model outlives a recreated view.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication())).get(BookmarkEditViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.activity_edit_bookmark, container, false);
        binding = new Form(root);
        // requireArguments throws if the fragment was built without arguments, so instances must
        // come from newInstance; a missing bookmark leaves the fields empty.
        BrowserBookmark bookmark = requireArguments().getParcelable("bookmark");
        // Copies only on first creation: after a restore the text fields bring back what the user
        // typed, which this copy would overwrite.
        if (savedInstanceState == null && bookmark != null) {
            binding.nameEdit.setText(bookmark.name);
            binding.urlEdit.setText(bookmark.url);
        }
        root.findViewById(R.id.apply_button).setOnClickListener(new BookmarkClickListener(this, 1));
        root.findViewById(R.id.delete_button).setOnClickListener(v -> ((EditBookmarkActivity) requireActivity()).deleteBookmark());
        return root;
    }

    @Override
    public void onDestroyView() {
        // clear disposes the pending saves but leaves the container usable, so a view created
        // again can add to it.
        disposables.clear();
        super.onDestroyView();
    }
}
