/*
 * Shows the screen that follows a completed registration. onCreate applies the theme before
 * super.onCreate, binds the layout and sets up the window and toolbar. It then gives the action
 * button an EpisodeCastCallback built with the value 3, and loads the configured splash image into
 * the logo. The public viewModel field supplies that image, so it must be assigned before onCreate
 * runs.
 */
package com.seldelio.plus.ui.register;

import app.ui.AppUtils;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.binding.RegistrationSucessBinding;

import app.ui.listeners.EpisodeCastCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.seldelio.plus.R;

import od.ConfigStore;

import theme.ThemeHelper;

public class RegistrationSucess extends AppCompatActivity {


    public ConfigStore viewModel;


    public RegistrationSucessBinding binding;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ThemeHelper.apply(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.registration_sucess);

        AppUtils.hideSystemBars(this,true,0);
        AppUtils.setupWindow(RegistrationSucess.this);
        AppUtils.setupToolbar(this,binding.toolbar,null);

        binding.actionButton.setOnClickListener(new EpisodeCastCallback(this,3));
        Glide.with(getApplicationContext())
                .asBitmap()
                .load(viewModel.loadConfig().getSplashImage())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transition(BitmapTransitionOptions.withCrossFade()).dontAnimate()
                .into(binding.logo);


    }





    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow (android.R.id.home) closes the screen. Any other item only shows
        // its title in a short toast.
        if (item.getItemId() == android.R.id.home) finish();
        else
            Toast.makeText(getApplicationContext(), item.getTitle(), Toast.LENGTH_SHORT).show();
        // Both branches still pass the item to the superclass, and its boolean becomes the result.
        return super.onOptionsItemSelected(item);
    }
}
