package app.ui.browse2;

import androidx.fragment.app.Fragment;

import app.binding.FragmentListBinding;

/**
 * A list of titles (layout fragment_list), missing from the first commit: MultiCaseObserver's
 * default case hands it the titles, into its adapter, whose row listener it is. Only what that
 * observer reads of it is here; nothing in the repository opens it.
 */
public class MoviesFragment extends Fragment implements MovieAdapter.ItemListener {

    /** The list and the text shown while it is empty. */
    public FragmentListBinding binding;

    /** The rows of the titles. */
    public MovieAdapter adapter;
}
