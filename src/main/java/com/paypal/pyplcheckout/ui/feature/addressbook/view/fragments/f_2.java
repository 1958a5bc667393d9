package com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.seldelio.plus.ui.player.activities.GenreSelectionListener;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;

/**
 * App code that R8 merged into this package: case 3 is the player's genre rail, the page list of
 * the genre chosen in GenreSelectionListener (target) shown in the player's row of titles.
 */
public final class f_2 implements Observer<Object> {
    public final Object target;
    public final int mode;

    public f_2(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onChanged(Object value) {
        if (mode == 3) {
            SeldeLioMainPlayer player = ((GenreSelectionListener) target).getMainPlayer();
            // A null list leaves the row as it was.
            if (value != null) {
                player.binding.mediaRecyclerView.setLayoutManager(new LinearLayoutManager(player, LinearLayoutManager.HORIZONTAL, false));
                player.genreMediaAdapter.submitList((PagedList) value);
            }
            player.binding.mediaRecyclerView.setAdapter(player.genreMediaAdapter);
        }
    }
}
