package buttons;

import android.content.Intent;
import android.view.View;

import app.home.HomeFragment2;

import com.seldelio.plus.ui.login.LoginActivity;

/** The drawer's login button (shown while signed out): opens the login screen. */
public final class LoginClickListener implements View.OnClickListener {
    public final HomeFragment2 fragment;
    public final int kind;

    public LoginClickListener(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(fragment.requireActivity(), LoginActivity.class));
    }
}
