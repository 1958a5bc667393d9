package app.binding;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;

import app.ui.ItemViewModel;
import com.seldelio.plus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GridItemBindingTest {

    @Test
    public void displayModeHidesAndShowsThePosters() {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
                ApplicationProvider.getApplicationContext(), R.style.AppTheme));
        MovieItemBinding3 binding = DataBindingUtil.inflate(inflater, R.layout.item_serie_grid, null, false);
        ItemViewModel viewModel = new ItemViewModel();
        binding.setItem(viewModel);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.thumbnailImage.getVisibility());

        viewModel.item.set(true);
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.thumbnailImage.getVisibility());
        assertEquals(View.GONE, binding.posterImage2.getVisibility());

        viewModel.item.set(false);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.posterImage2.getVisibility());
    }
}
