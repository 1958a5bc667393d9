/*
 * Click handler with two outcomes chosen by action: 0 opens SplashActivity from the fragment, and
 * any other value hides the player's overlay layout.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;
import com.seldelio.plus.ui.splash.SplashActivity;

import androidx.paging.PagedList;

/**
 * The type of target depends on action: 0 needs a HomeFragment2, any other value an
 * SeldeLioMainPlayer; a mismatch throws ClassCastException.
 */
public final class NavigationClickListener implements View.OnClickListener {


    public final Object target;
    public final int action;

    public NavigationClickListener(Object target,int action) {
        super();
        this.action=action;
        this.target = target;
    }


    @Override
    public final void onClick(View it) {

        switch (action){
            case 0:
                PagedList.Config config = HomeFragment2.pagedListConfig;
                HomeFragment2 homeFragmentExe = (HomeFragment2)target;
                // requireActivity() supplies the Intent context and throws IllegalStateException
                // if the fragment is detached.
                homeFragmentExe.startActivity((new Intent(homeFragmentExe.requireActivity(), SplashActivity.class)));
                break;
            default:
                int playerMode = SeldeLioMainPlayer.playerState;
                SeldeLioMainPlayer seldeLioPlayer = (SeldeLioMainPlayer)target;
                // GONE also removes the overlay from layout, so neighbouring views can take its
                // space.
                seldeLioPlayer.binding.overlayLayout.setVisibility(View.GONE);
                break;
        }
    }


}
