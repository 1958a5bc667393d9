/*
 * Updates the home fragment's drawer header and toolbar from the result of a user info request.
 * onNext marks the user logged in and saves the user. Then, while the fragment is still added, it
 * shows the account views and picks how to check a paid subscription from its type. It also fills
 * name and avatar from the active profile or the account, and wires the verify, subscription and
 * delete-account buttons. onError marks the user logged out and hides the signed-in views.
 * onSubscribe keeps no Disposable.
 */
package app.home;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ui.AppUtils;

import com.seldelio.plus.R;
import com.seldelio.plus.data.model.auth.UserAuthInfo;
import com.seldelio.plus.util.GridItemImageView;
import com.seldelio.plus.ui.streaming.StreamingDataObserver;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import org.jetbrains.annotations.NotNull;

public final class UserInfoObserver implements Observer {

    public final HomeFragment2 fragment;

    public UserInfoObserver(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) { }

    @Override
    public final void onNext(Object obj) {
        UserAuthInfo response = (UserAuthInfo) obj;
        HomeFragment2 homeFragment = fragment;

        // The login flag and the saved user are set before the isAdded check, so they are kept
        // even when the fragment has no view.
        homeFragment.toggles.isLoggedIn.set(Boolean.TRUE);
        homeFragment.authConfig.saveUser(response);
        // Nothing disposes this request, so the answer may come after the fragment has left.
        if (!homeFragment.isAdded()) return;

        homeFragment.drawerHeaderBinding.loginButton.setVisibility(View.GONE);
        // Only a subscribed value of 1 hides the subscribe button here. Example: a value of 2
        // shows it here, but the == 0 check further down then hides it and shows the subscription
        // button.
        homeFragment.drawerHeaderBinding.subscribeButton.setVisibility(response.getSubscribed() == 1 ? View.GONE : View.VISIBLE);

        if(response.getSubscribed() == 1){
            // The type picks which status call and observer run. Null, empty or an unknown type
            // loads the expiration status. "paypal" loads the expiration status with its own
            // observer, and "stripe" loads auth details and the Stripe status.
            if(response.getType() == null || response.getType().isEmpty()){
                homeFragment.loginViewModel.getExpirationStatusDetails();
                // These observers are bound to the activity's lifecycle, so every onNext with a
                // subscribed user adds another one.
                homeFragment.loginViewModel.expiredMutableLiveData.observe(homeFragment.requireActivity(), new StreamingDataObserver(homeFragment, 3));
            } else {
                // Putting the literal first means equals cannot throw on a null type; at this
                // point the type is already known to be non-empty.
                if ("paypal".equals(response.getType())){
                    homeFragment.loginViewModel.getExpirationStatusDetails();
                    homeFragment.loginViewModel.expiredMutableLiveData.observe(homeFragment.requireActivity(), new com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.b_2(homeFragment, 2));
                } else if ("stripe".equals(response.getType())){
                    homeFragment.loginViewModel.getAuthDetails();
                    homeFragment.loginViewModel.getStripeSubStatusDetails();
                    homeFragment.loginViewModel.stripeStatusDetailMutableLiveData.observe(homeFragment.requireActivity(), new com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.d_2(homeFragment, 1));
                } else {
                    homeFragment.loginViewModel.getExpirationStatusDetails();
                    // The fallback uses SubscriptionObserver action 0, which cancels the PayPal
                    // subscription when the status is "expired".
                    homeFragment.loginViewModel.expiredMutableLiveData.observe(homeFragment.requireActivity(), new SubscriptionObserver(homeFragment, 0));
                }
            }
            homeFragment.drawerHeaderBinding.subscriptionButton.setVisibility(View.VISIBLE);
        }


        homeFragment.authConfig.saveUser(response);

        homeFragment.drawerHeaderBinding.loginButton.setVisibility(View.GONE);
        homeFragment.drawerHeaderBinding.userName.setVisibility(View.VISIBLE);
        homeFragment.drawerHeaderBinding.userAvatar.setVisibility(View.VISIBLE);
        homeFragment.binding.toolbarLayout.profileImage.setVisibility(View.VISIBLE);
        homeFragment.drawerHeaderBinding.switchProfileButton.setVisibility(View.VISIBLE);
        homeFragment.drawerHeaderBinding.deleteAccountButton.setVisibility(View.VISIBLE);
        homeFragment.drawerHeaderBinding.userEmail.setVisibility(View.VISIBLE);
        homeFragment.drawerHeaderBinding.userEmail.setVisibility(View.VISIBLE);
        homeFragment.drawerHeaderBinding.logoutButton.setVisibility(View.VISIBLE);
        homeFragment.drawerHeaderBinding.editProfileButton.setVisibility(View.VISIBLE);

        homeFragment.drawerHeaderBinding.userEmail.setText(response.getEmail());

        // The active profile's name and avatar are used only when the account has at least one
        // profile and "main_account" is false, which is the default when it is unset. Otherwise
        // the account's own name and avatar are shown.
        if (!response.getProfiles().isEmpty() && !homeFragment.sharedPreferences.getBoolean("main_account", false)) {
            homeFragment.drawerHeaderBinding.userName.setText(homeFragment.authConfig.getProfile().getName());

            FragmentActivity activity = homeFragment.requireActivity();
            GridItemImageView gridItemImageView = homeFragment.drawerHeaderBinding.userAvatar;

            // The same avatar goes to both the drawer header and the toolbar profile image.
            AppUtils.loadImage(activity, homeFragment.authConfig.getProfile().getAvatar(), gridItemImageView);
            AppUtils.loadImage(homeFragment.requireActivity(), homeFragment.authConfig.getProfile().getAvatar(), homeFragment.binding.toolbarLayout.profileImage);
        } else {
            homeFragment.drawerHeaderBinding.userName.setText(response.getName());

            FragmentActivity activity = homeFragment.requireActivity();
            GridItemImageView gridItemImageView = homeFragment.drawerHeaderBinding.userAvatar;

            AppUtils.loadImage(activity, response.getAvatar(), gridItemImageView);
            AppUtils.loadImage(homeFragment.requireActivity(), response.getAvatar(), homeFragment.binding.toolbarLayout.profileImage);
        }

        // A verified value of 1 picks the verified icon; any other value, including 0, shows the
        // unverified one.
        int i2 = response.getVerified() == 1 ? R.drawable.ic_verified_user : R.drawable.ic_verified_user_unverified;

        homeFragment.drawerHeaderBinding.verifiedIcon.setImageResource(i2);
        // The listener captures this response, so it acts on the user data from this call rather
        // than on later updates.
        homeFragment.drawerHeaderBinding.verifyButton.setOnClickListener(new ProfileClickListener(0, homeFragment, response));

        // The verify button shows only when both the show-verify-button and email-verify config
        // values are 1.
        if (homeFragment.appConfig.loadConfig().getShowVerifyButton() == 1 && homeFragment.appConfig.loadConfig().getEmailVerify() == 1) {
            homeFragment.drawerHeaderBinding.verifyButton.setVisibility(View.VISIBLE);
        } else {
            homeFragment.drawerHeaderBinding.verifyButton.setVisibility(View.GONE);
        }
        // The verification dialog appears only when unverified users are not allowed, email
        // verification is on, and this user is unverified. Example: allowUnverified 0, emailVerify
        // 1 and verified 0 show the dialog, while allowUnverified 1 never does.
        if(homeFragment.appConfig.loadConfig().getAllowUnverified() != 1){
            if(homeFragment.appConfig.loadConfig().getEmailVerify() == 1 && response.getVerified() != 1){
                homeFragment.showEmailVerifyDialog();
            }
        }

        // Sets the final state of the subscribe and subscription buttons after the type-specific
        // checks above, whatever those checks set.
        if(response.getSubscribed() == 0) {
            homeFragment.drawerHeaderBinding.subscribeButton.setVisibility(View.VISIBLE);
            homeFragment.drawerHeaderBinding.subscriptionButton.setVisibility(View.GONE);
        } else {
            homeFragment.drawerHeaderBinding.subscribeButton.setVisibility(View.GONE);
            homeFragment.drawerHeaderBinding.subscriptionButton.setVisibility(View.VISIBLE);
        }

        // Both dialogs capture this response and use action 0.
        homeFragment.drawerHeaderBinding.subscriptionButton.setOnClickListener(new DialogActionClickListener(homeFragment, response, 0));
        homeFragment.drawerHeaderBinding.deleteAccountButton.setOnClickListener(new DeleteAccountDialogClickListener(homeFragment, response, 0));
    }

    @Override
    public final void onError(@NotNull Throwable t) {
        HomeFragment2 homeFragment = fragment;
        // Resets the header to signed-out, including the profile, avatar, switch-profile and
        // account action views that onNext shows again.
        homeFragment.toggles.isLoggedIn.set(Boolean.FALSE);
        // Only views and the login flag change here; nothing here clears the user saved by
        // authConfig.
        homeFragment.binding.toolbarLayout.profileImage.setVisibility(View.GONE);
        homeFragment.drawerHeaderBinding.subscribeButton.setVisibility(View.GONE);
        homeFragment.drawerHeaderBinding.loginButton.setVisibility(View.VISIBLE);
        homeFragment.drawerHeaderBinding.userName.setVisibility(View.GONE);
        homeFragment.drawerHeaderBinding.userEmail.setVisibility(View.GONE);
        homeFragment.drawerHeaderBinding.userEmail.setVisibility(View.GONE);
        homeFragment.drawerHeaderBinding.logoutButton.setVisibility(View.GONE);
        homeFragment.drawerHeaderBinding.userAvatar.setVisibility(View.GONE);
        homeFragment.drawerHeaderBinding.userName.setText("");
        homeFragment.drawerHeaderBinding.editProfileButton.setVisibility(View.GONE);
        homeFragment.drawerHeaderBinding.switchProfileButton.setVisibility(View.GONE);
        homeFragment.drawerHeaderBinding.subscriptionButton.setVisibility(View.GONE);
        homeFragment.drawerHeaderBinding.verifyButton.setVisibility(View.GONE);
        homeFragment.drawerHeaderBinding.deleteAccountButton.setVisibility(View.GONE);
    }

    @Override
    public final void onComplete() { }
}
