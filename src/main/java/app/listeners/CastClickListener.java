package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.seldelio.plus.data.model.credits.Cast;
import com.seldelio.plus.ui.casts.CastDetailsActivity;

/**
 * A row of the home screen's popular casters (CastAdapter): opens that person's details screen
 * with the cast member under "cast", as the details screens' cast rows do.
 */
public final class CastClickListener implements View.OnClickListener {
    public final CastAdapter.CastViewHolder holder;
    public final Cast cast;

    public CastClickListener(CastAdapter.CastViewHolder holder, Cast cast) {
        this.holder = holder;
        this.cast = cast;
    }

    @Override
    public void onClick(View view) {
        Context context = holder.itemView.getContext();
        Intent intent = new Intent(context, CastDetailsActivity.class);
        intent.putExtra("cast", cast);
        context.startActivity(intent);
    }
}
