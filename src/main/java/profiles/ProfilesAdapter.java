package profiles;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.seldelio.plus.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.home.ProfileClickListener;
import app.loading.MediaLoadingViewModel;
import media.viewmodel.MediaPagingRepository;
import od.AuthManager;
import userdata.UserProfile;

/**
 * The profiles of the account on the profiles screen, one tile each (avatar and name). A tap picks
 * the profile, or in edit mode opens the avatar picker (ProfileClickListener).
 */
public final class ProfilesAdapter extends RecyclerView.Adapter<ProfilesAdapter.ProfileViewHolder> {
    public List<UserProfile> profiles = new ArrayList<>();
    /** The profiles screen, set with each list the server sends. */
    public Activity activity;
    /** Where the picked profile is kept. */
    public AuthManager profileStore;
    public MediaPagingRepository apiClient;
    /** The app's settings, where main_account is kept. */
    public SharedPreferences.Editor editor;
    /** The shared view state; isEditMode switches a tap from picking to changing the avatar. */
    @Inject
    public MediaLoadingViewModel viewModel;

    /** Set by the screen with its merged k_2 value; the taps themselves go through ProfileClickListener. */
    public Object onItemClick;
    public Object onItemLongClick;

    @Inject
    public ProfilesAdapter() {
    }

    @NonNull
    @Override
    public ProfileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_profile, parent, false);
        return new ProfileViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProfileViewHolder holder, int position) {
        UserProfile profile = profiles.get(position);
        holder.name.setText(profile.getName());
        Glide.with(holder.itemView.getContext()).load(profile.getAvatar()).centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(holder.avatar);
        holder.itemView.setOnClickListener(new ProfileClickListener(1, holder, profile));
    }

    @Override
    public int getItemCount() {
        return profiles.size();
    }

    /** One profile tile; this$0 is the adapter it belongs to. */
    public static final class ProfileViewHolder extends RecyclerView.ViewHolder {
        public final ProfilesAdapter this$0;
        public final ImageView avatar;
        public final TextView name;

        public ProfileViewHolder(ProfilesAdapter adapter, View view) {
            super(view);
            this.this$0 = adapter;
            this.avatar = view.findViewById(R.id.profileAvatar);
            this.name = view.findViewById(R.id.profileName);
        }
    }
}
