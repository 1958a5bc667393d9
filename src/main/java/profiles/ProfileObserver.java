package profiles;

import com.seldelio.plus.data.model.auth.UserAuthInfo;
import com.seldelio.plus.ui.profile.EditProfileActivity;
import com.seldelio.plus.ui.users.UserProfiles;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Takes the user answer for a profile screen. On the edit-profile screen (GET user) it fills the
 * form with the account's name and e-mail; on the profiles screen (a profile just made) it closes
 * the name field and lists the account's profiles again.
 */
public final class ProfileObserver implements Observer<UserAuthInfo> {
    public final Object target;

    public ProfileObserver(Object target) {
        this.target = target;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(UserAuthInfo user) {
        if (target instanceof EditProfileActivity) {
            EditProfileActivity activity = (EditProfileActivity) target;
            // A screen already destroyed has no binding left to fill.
            if (activity.binding == null) {
                return;
            }
            activity.binding.nameLayout.getEditText().setText(user.getName());
            activity.binding.emailLayout.getEditText().setText(user.getEmail());
            return;
        }
        UserProfiles activity = (UserProfiles) target;
        activity.binding.inputLayout.getEditText().setText("");
        activity.viewModel.addProfileRequest.set(false);
        new UserProfiles.AuthObserver(activity).onNext(user);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
