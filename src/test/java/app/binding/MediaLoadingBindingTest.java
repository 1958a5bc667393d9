package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;

import app.loading.MediaLoadingViewModel;
import com.seldelio.plus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaLoadingBindingTest {

    @Test
    public void splashBindingMapsItsViewsAndFollowsConnected() {
        Context context = ApplicationProvider.getApplicationContext();
        MediaLoadingBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.activity_splash, null, false);
        assertSame(binding.getRoot().findViewById(R.id.restartApp), binding.footer);

        MediaLoadingViewModel viewModel = new MediaLoadingViewModel();
        binding.setViewModel(viewModel);
        viewModel.connected.set(false);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.footer.getVisibility());
        assertEquals(View.GONE, binding.progress.getVisibility());

        viewModel.connected.set(true);
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.footer.getVisibility());
        assertEquals(View.VISIBLE, binding.progress.getVisibility());
    }
}
