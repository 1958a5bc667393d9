/*
 * Shows cast members in a RecyclerView, each row bound through ListItemCastBinding with a name, a
 * character and a photo loaded by Glide. The photo URL depends on the config from ConfigStore.
 * With no default cast option, or with the option "IMDB", the profile path is appended to the
 * configured cover path and a tap opens the cast details screen. Any other option uses the profile
 * path as a full URL, and a tap does nothing. setCasts replaces the list and redraws all rows.
 */
package app.ui.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListItemCastBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.seldelio.plus.R;
import com.seldelio.plus.data.model.credits.Cast;

import java.util.List;

import od.ConfigStore;

public final class CastAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final ConfigStore callbacks;
    public List<Cast> casts;

    public CastAdapter(ConfigStore callbacks, Context context) {
        this.callbacks = callbacks;
        this.context = context;
    }

    public final void setCasts(List<Cast> casts) {
        this.casts = casts;
        this.notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        // Shows zero rows until setCasts supplies a list; passing null empties the list again.
        return casts != null ? casts.size() : 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CastViewHolder castHolder = (CastViewHolder) holder;
        Cast cast = casts.get(position);
        boolean customSource;
        String profileUrl;
        // The null check must come before equals. Example: cover path "base/" and profile path
        // "p.jpg" give "base/p.jpg"; under any other option the URL is just "p.jpg".
        if (callbacks.loadConfig().getDefaultCastOption() == null || callbacks.loadConfig().getDefaultCastOption().equals("IMDB")) {
            profileUrl = callbacks.loadConfig().getImdbCoverPath() + cast.getProfilePath();
            customSource = false;
        } else {
            profileUrl = cast.getProfilePath();
            customSource = true;
        }
        RequestBuilder<?> builder = Glide.with(context).asDrawable().load(profileUrl).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL);
        ListItemCastBinding binding = castHolder.binding;
        builder.into(binding.castImage);
        // A new listener is created on every bind, so a recycled row always opens the cast it
        // currently shows.
        CastClickListener clickListener = new CastClickListener(castHolder, customSource, cast);
        binding.castItem.setOnClickListener(clickListener);
        String name = cast.getName();
        binding.castName.setText(name);
        binding.castCharacter.setText(cast.getCharacter());
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ListItemCastBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.list_item_cast, parent, false, null);
        return new CastViewHolder(binding);
    }

    /**
     * Inner, non-static class, so it can store the enclosing adapter, which CastClickListener uses
     * to get its Context.
     */
    public final class CastViewHolder extends RecyclerView.ViewHolder {

        public final ListItemCastBinding binding;
        // Enclosing adapter, reached by CastClickListener
        final CastAdapter adapter;

        public CastViewHolder(@NonNull ListItemCastBinding binding) {
            super(binding.getRoot());
            this.adapter = CastAdapter.this;
            this.binding = binding;
        }

    }
}
