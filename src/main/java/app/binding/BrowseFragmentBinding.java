package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.seldelio.plus.R;

/**
 * Binding of layout browse_fragment, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class BrowseFragmentBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final LayoutToolbarBinding toolbarLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The list adapter of the browse page that StreamingLiveDataObserver 3 hands its pages to; the
     * built My List pager (tabs, each with its own list) sets none.
     */
    public androidx.paging.PagedListAdapter adapter;

    protected BrowseFragmentBinding(Object bindingComponent, View root, int localFieldCount, TabLayout tabLayout, LayoutToolbarBinding toolbarLayout, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbarLayout = toolbarLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static BrowseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BrowseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<BrowseFragmentBinding>inflateInternal(inflater, R.layout.browse_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static BrowseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BrowseFragmentBinding bind(@NonNull View view) {
        return (BrowseFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.browse_fragment);
    }
}
