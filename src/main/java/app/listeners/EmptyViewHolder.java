/*
 * A bare holder with no binding, returned by the adapter for unknown view types.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyViewHolder extends RecyclerView.ViewHolder {

    public EmptyViewHolder(View itemView) {
        super(itemView);
    }
}
