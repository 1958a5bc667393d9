/*
 * Click listener whose mode selects the fragment type. Mode 0 finishes every activity in a
 * HomeFragment2's task affinity; other modes fire a click on a GenresFilterFragment's genres
 * spinner to open it.
 */
package app.home;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.browse.GenresFilterFragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final int mode;
    public final Fragment fragment;

    public FragmentClickListener(Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        // A fragment of the other type fails on the cast.
        switch (mode) {
            case 0:
                ((HomeFragment2) fragment).requireActivity().finishAffinity();
                return;
            default:
                ((GenresFilterFragment) fragment).binding.genresSpinner.performClick();
                return;
        }
    }
}
