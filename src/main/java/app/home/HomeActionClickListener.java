/*
 * Click handler for a HomeFragment2. Mode 0 opens the "recommended" section with its localized
 * title through AppUtils.openSection, using the fragment's data source and home repository. Any
 * other mode starts SplashActivity and finishes the current activity, so the app starts again from
 * the splash screen.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.seldelio.plus.R;
import com.seldelio.plus.ui.splash.SplashActivity;

import androidx.paging.PagedList;
import app.ui.AppUtils;

public final class HomeActionClickListener implements View.OnClickListener {
    public final int mode;
    public final HomeFragment2 fragment;
    public HomeActionClickListener(HomeFragment2 fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }
    @Override
    public void onClick(View view) {
        HomeFragment2 fragment = this.fragment;
        switch (this.mode) {
            case 0: {
                PagedList.Config config = HomeFragment2.pagedListConfig;
                AppUtils.openSection(fragment.requireActivity(), "recommended", fragment.requireActivity().getString(R.string.recommended_for_you), fragment.dataSource, fragment.homeRepository);
                break;
            }
            default: {
                PagedList.Config config2 = HomeFragment2.pagedListConfig;
                fragment.getClass();
                fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                // finish() removes the current activity, so Back does not return to it.
                fragment.requireActivity().finish();
                break;
            }
        }
    }
}
