/*
 * Handles two home-screen clicks chosen by actionId: 0 opens the pinned section, and any other
 * value checks for a stored access token.
 */
package app.home;

import android.view.View;

import app.ui.AppUtils;

import com.seldelio.plus.R;

public final class PinnedClickListener implements View.OnClickListener {

    public final int actionId;
    public final HomeFragment2 fragment;

    public PinnedClickListener(HomeFragment2 fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0: {
                HomeFragment2 homeFragment = fragment;
                AppUtils.openSection(homeFragment.requireActivity(), "pinned", homeFragment.requireActivity().getString(R.string.pinned), homeFragment.dataSource, homeFragment.homeRepository);
                break;
            }
            default: {
                HomeFragment2 homeFragment = fragment;
                // With no access token, a toast asks the user to log in. With a token, this click
                // does not act by itself: it only installs a listener built from the fragment with
                // action 2 on the drawer's subscribe button, which runs on a later tap.
                if (homeFragment.remoteConfig.loadTokens().getAccessToken() == null) {
                    AppUtils.showToast(homeFragment.requireActivity(), homeFragment.requireActivity().getString(R.string.login_to_subscribe));
                } else {
                    homeFragment.drawerHeaderBinding.subscribeButton.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.login.d_2(homeFragment, 2));
                }
                break;
            }
        }
    }
}
