/*
 * Each tap builds and shows a new dialog, but its grid reuses the adapter's shared genreFilter and
 * selectedCategory, so every dialog of one NetworkAdapter draws into the same title adapter.
 * Setting selectedCategory to the tapped network's id makes the switchMap request that network's
 * paged list, and the activity's observer submits each list to genreFilter. removeOnDismiss ties
 * that observer to the dialog: closing the dialog detaches it, so lists from closed dialogs stop
 * reaching the grid.
 */
package app.ui.browse;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.AppUtils;
import app.ui.DialogDismissListener;
import app.ui.GridSpacingItemDecoration;

import com.seldelio.plus.R;
import com.seldelio.plus.data.model.networks.Network;

/**
 * A tap on a network of NetworkAdapter (kind 0): a dialog lists that network's titles page by page
 * (GET networks/media/show/{id}/{code}, PagedDataFactory over MediaRepository.createRequest) in the
 * adapter's title grid (genreFilter); the tapped network's id goes into selectedCategory, which the
 * list follows.
 */
public final class NetworkClickListener implements View.OnClickListener {
    public final NetworkAdapter.NetworkViewHolder holder;
    public final Network network;
    public final int kind;

    public NetworkClickListener(NetworkAdapter.NetworkViewHolder holder, Network network, int kind) {
        this.holder = holder;
        this.network = network;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        NetworkAdapter adapter = holder.adapter;
        // The dialog belongs to the adapter's activity, which also owns the list observer below.
        Dialog dialog = new Dialog(adapter.activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_movies_by_genres);
        // Back and outside taps do not close it, so bt_close is the way out, and its dismiss runs
        // the listener set in removeOnDismiss.
        dialog.setCancelable(false);
        // The current window attributes are copied and then widened to fill the screen from the
        // bottom; they are applied only at the end, after show().
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.gravity = android.view.Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        RecyclerView recyclerView = dialog.findViewById(R.id.rv_movies_genres);
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(network.getName());
        recyclerView.setLayoutManager(new GridLayoutManager(adapter.activity, 3));
        // 0 dp gives 0 px of spacing between the three columns.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(adapter.activity, 0)));
        // Reusing genreFilter keeps one adapter for every dialog; each submitList replaces what
        // the previous network left in it.
        recyclerView.setAdapter(adapter.genreFilter);
        // The id goes in as text, e.g. network id 7 becomes "7", before the switchMap exists, so
        // its first observation already pages that network.
        adapter.selectedCategory.setValue(String.valueOf(network.getNetworkId()));
        removeOnDismiss(dialog, Transformations.switchMap(adapter.selectedCategory, new PagedDataFactory(adapter)), adapter.activity)
                .observe(adapter.activity, adapter.genreFilter::submitList);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 0));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    /**
     * Hands back the same LiveData, after arranging that dismissing the dialog removes every
     * observer the owner has on it.
     */
    private static <T> LiveData<T> removeOnDismiss(Dialog dialog, LiveData<T> data, LifecycleOwner owner) {
        dialog.setOnDismissListener(d -> data.removeObservers(owner));
        return data;
    }
}
