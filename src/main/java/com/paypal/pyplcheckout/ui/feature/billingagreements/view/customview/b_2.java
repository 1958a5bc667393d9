package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.AppUtils;
import app.ui.listeners2.AnimeCommentsRefreshCallback;
import cast.CastSource;
import app.ui.GridSpacingItemDecoration;
import app.ui.browse.NetworkSelectionListener;
import app.ui.browse.NetworksSimpleFragment;

import com.seldelio.plus.data.model.genres.GenresByID;
import com.seldelio.plus.data.model.networks.Network;

import java.util.ArrayList;
import java.util.List;

/**
 * R8-merged observer (the app's own, in the PayPal package). Case 2: the networks library reaches
 * NetworksSimpleFragment: the spinner lists the networks, and picking one pages its titles into the
 * grid. Case 1: the anime's comments, fetched again for AnimeCommentsRefreshCallback, fill the
 * screen's comments list.
 */
public final class b_2 implements Observer {
    public final Object owner;
    public final int caseId;

    public b_2(Object owner, int caseId) {
        this.owner = owner;
        this.caseId = caseId;
    }

    @Override
    public final void onChanged(Object value) {
        if (caseId == 1) {
            AnimeCommentsRefreshCallback callback = (AnimeCommentsRefreshCallback) owner;
            callback.activity.commentsAdapter.setComments(((CastSource) value).getComments());
            return;
        }
        NetworksSimpleFragment fragment = (NetworksSimpleFragment) owner;
        List<Network> networks = ((GenresByID) value).getNetworks();
        List<String> names = new ArrayList<>();
        for (Network network : networks) {
            names.add(network.getName());
        }
        fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
        // 0 dp gives 0 px of spacing between the three columns.
        fragment.binding.recyclerView.addItemDecoration(
                new GridSpacingItemDecoration(3, AppUtils.dpToPx(fragment.requireActivity(), 0)));
        fragment.binding.recyclerView.setAdapter(fragment.adapter);
        fragment.binding.sortSpinner.setItem(names);
        fragment.binding.sortSpinner.setOnItemSelectedListener(new NetworkSelectionListener(fragment, networks));
    }
}
