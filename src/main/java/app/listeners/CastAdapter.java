/*
 * Binds a list of cast members to RecyclerView rows, each showing a name and a profile image. Each
 * row also carries a CastClickListener built from that row and its cast member. The casts list and
 * the activity are public fields that are set from outside. With no list the adapter reports zero
 * rows, and the activity supplies the context for image loading.
 */
package app.listeners;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.plus.R;
import com.seldelio.plus.data.model.credits.Cast;

import app.binding.PopularCasterBinding;
import app.ui.AppUtils;

import java.util.List;

public final class CastAdapter extends RecyclerView.Adapter<CastAdapter.CastViewHolder> {
    public List<Cast> casts;
    public FragmentActivity activity;

    public final class CastViewHolder extends RecyclerView.ViewHolder {
        public final PopularCasterBinding binding;

        public CastViewHolder(@NonNull PopularCasterBinding popularCasterBinding) {
            super(popularCasterBinding.getRoot());
            this.binding = popularCasterBinding;
        }
    }

    @Override
    public final int getItemCount() {
        List<Cast> list = this.casts;
        // A null list counts as empty, so the view can be attached before data arrives.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull CastViewHolder viewHolder, int i) {
        CastViewHolder holder = viewHolder;
        // Indexes casts directly, relying on getItemCount to have sized the range; a null list
        // means no bind is ever requested.
        Cast cast = this.casts.get(i);
        PopularCasterBinding popularCasterBinding = holder.binding;
        popularCasterBinding.name.setText(cast.getName());
        AppUtils.loadImage(this.activity, cast.getProfilePath(), popularCasterBinding.image);
        // A new listener on every bind ties the click to this row's current cast member, so a
        // recycled row does not keep an old one.
        CastClickListener castClickListener = new CastClickListener(holder, cast);
        popularCasterBinding.container.setOnClickListener(castClickListener);
    }

    @Override
    @NonNull
    public final CastViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        return new CastViewHolder(PopularCasterBinding.inflate(from, viewGroup, false));
    }
}
