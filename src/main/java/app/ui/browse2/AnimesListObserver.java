/*
 * Handles each new list from LiveData. It gives the list and the fragment's activity to the
 * adapter, redraws every row, and then attaches the adapter to the fragment's RecyclerView with
 * the empty view set.
 */
package app.ui.browse2;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.binding.FragmentListBinding;

import java.util.List;

public final class AnimesListObserver implements Observer {

    public final AnimesFragment fragment;
    public final AnimesAdapter adapter;

    public AnimesListObserver(AnimesFragment animeFragment, AnimesAdapter fragmentFavouritesBinding) {
        this.fragment = animeFragment;
        this.adapter = fragmentFavouritesBinding;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        // requireActivity throws IllegalStateException if a value arrives while the fragment is
        // detached.
        FragmentActivity requireActivity = this.fragment.requireActivity();
        AnimesAdapter adapter = this.adapter;
        // The incoming list is stored by reference with an unchecked cast, so it must hold Animes.
        adapter.items = list;
        adapter.activity = requireActivity;
        adapter.notifyDataSetChanged();
        FragmentListBinding binding = this.fragment.binding;

        binding.recyclerView.setAdapter(this.adapter);
        binding = this.fragment.binding;
        binding.recyclerView.setEmptyView(binding.emptyView);
    }
}
