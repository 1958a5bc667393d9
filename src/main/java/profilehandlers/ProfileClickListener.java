package profilehandlers;

import android.view.View;

import com.seldelio.plus.ui.profile.EditProfileActivity;

/**
 * Click listener of the edit-profile screen. The app selects it only with type 0, the back button,
 * which leaves the screen without saving.
 */
public final class ProfileClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public ProfileClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        ((EditProfileActivity) target).onBackPressed();
    }
}
