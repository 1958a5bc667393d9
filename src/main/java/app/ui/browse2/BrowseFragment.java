/*
 * Builds the browse screen: a toolbar with logo above a ViewPager2 of list fragments linked to
 * tabs. Movies and series pages are always added. An anime page is added only when the config's
 * anime flag is 1. A player page is added only when the player tab is not hidden and streaming is
 * 1, so the pager holds two to four pages. The config store must be set before onCreateView runs.
 * onDestroyView drops the adapter and the binding so neither pages nor views are held after the
 * view is gone.
 */
package app.ui.browse2;

import app.ui.AppUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.BrowseFragmentBinding;
import app.ui.browse.FragmentPageAdapter;
import app.ui.listeners.TabConfigStrategy;

import com.seldelio.plus.R;
import com.seldelio.plus.di.Injectable;
import com.seldelio.plus.ui.base.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import od.ConfigStore;

public class BrowseFragment extends Fragment implements Injectable {


    /**
     * Config source read while choosing the pages; a null value makes onCreateView throw.
     */
    public ConfigStore appSettings;
    /**
     * Valid only between onCreateView and onDestroyView, and null after that.
     */
    public BrowseFragmentBinding binding;

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {



        binding = DataBindingUtil.inflate(inflater, R.layout.browse_fragment, container, false, null);

        binding.toolbarLayout.actionButton.setVisibility(View.GONE);

        AppUtils.setupToolbar((AppCompatActivity) requireActivity(), binding.toolbarLayout.toolbar, null);

        AppUtils.loadLogo(getActivity(), binding.toolbarLayout.logoImage);

        ViewPager2 viewPager2 = binding.viewPager;

        // The child fragment manager and this fragment's lifecycle tie the pages to this fragment
        // rather than to the host activity.
        FragmentManager cos = getChildFragmentManager();
        Lifecycle lifecycle = getLifecycle();
        FragmentPageAdapter adapter = new FragmentPageAdapter(cos,lifecycle);
        adapter.addFragment(new MoviesListFragment());
        adapter.addFragment(new SeriesListFragment());
        if(appSettings.loadConfig().getAnime() == 1) {
            adapter.addFragment(new AnimeListFragment());
        }
        if(appSettings.loadConfig().getPlayerTabHidden() != 1 && appSettings.loadConfig().getStreaming() == 1) {
            adapter.addFragment(new PlayerActivity());
        }

        viewPager2.setAdapter(adapter);
        // With at most four pages, a limit of four keeps every created page alive instead of
        // rebuilding it on swipe.
        viewPager2.setOffscreenPageLimit(4);
        adapter.notifyDataSetChanged();

        TabLayout tab = binding.tabLayout;
        // The strategy receives this fragment and the count 4 to set up each tab, and the mediator
        // keeps tab selection and pager position in step.
        TabLayoutMediator  tabLayoutMediator = new TabLayoutMediator(tab, binding.viewPager, new TabConfigStrategy(this,4));
        tabLayoutMediator.attach();
        binding.tabLayout.addOnTabSelectedListener(new EmptyTabSelectedListener());

        // Needed so this fragment receives onOptionsItemSelected for the home button.
        setHasOptionsMenu(true);

        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding.viewPager.setSaveFromParentEnabled(true);
        // The adapter is detached before the binding is cleared so the pager lets go of its child
        // fragments.
        binding.viewPager.setAdapter(null);
        binding = null;

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Intent intent = new Intent(getActivity(), BaseActivity.class);
            // CLEAR_TOP with NEW_TASK brings BaseActivity forward and removes activities above it
            // in the task.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        // Clearing the menu on every prepare leaves the toolbar without menu items while this
        // fragment is shown; the home button is not a menu item, so it still arrives in
        // onOptionsItemSelected.
        menu.clear();
    }

}
