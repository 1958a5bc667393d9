/*
 * Hands ViewPager2 a list of prebuilt fragments: the page count is the list size and each position
 * returns the stored instance.
 */
package app.ui.browse;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

public final class FragmentPageAdapter extends FragmentStateAdapter {
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public FragmentPageAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    // Returns the page fragment at the given position.
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // No new fragment is built, so each position yields the same object every time; a position
        // outside the list throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }
}
