/*
 * Handles a tap on a cast row. For casts whose photo came through the IMDB path it starts
 * CastDetailsActivity with the Cast as the "cast" extra, using the adapter's context;
 * FLAG_ACTIVITY_NEW_TASK lets that start succeed even when the context is not an Activity.
 */
package app.ui.detail;

import android.content.Intent;
import android.view.View;

import com.seldelio.plus.data.model.credits.Cast;
import com.seldelio.plus.ui.casts.CastDetailsActivity;

public final class CastClickListener implements View.OnClickListener {

    public final boolean customSource;
    public final CastAdapter.CastViewHolder parent;
    public final Cast cast;

    public CastClickListener(CastAdapter.CastViewHolder parent, boolean customSource, Cast cast) {
        this.parent = parent;
        this.customSource = customSource;
        this.cast = cast;
    }

    @Override
    public final void onClick(View view) {
        // Cast details are only opened for casts coming from IMDB
        if (!customSource) {
            CastAdapter adapter = parent.adapter;
            Intent intent = new Intent(adapter.context, CastDetailsActivity.class);
            intent.putExtra("cast", cast);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(intent);
        }
    }
}
