/*
 * Shows the sign-up screen. onCreate applies the theme, binds the layout and sets up the window,
 * then registers validators for the name, email and password fields. It then loads the configured
 * splash image into the logo and wires both buttons. The primary button gets a DialogClickListener
 * built with the value 3. onDestroy drops Glide's in-memory images. The public navigator field is
 * read during onCreate, so it must be assigned before that call.
 */
package com.seldelio.plus.ui.register;

import media.viewmodel.MediaPagingRepository;

import app.ui.AppUtils;

import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.binding.ActivitySignupBinding;

import app.ui.listeners.DialogClickListener;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.seldelio.plus.R;
import com.seldelio.plus.di.Injectable;
import com.seldelio.plus.ui.login.LoginActivity;

import od.ConfigStore;

import od.TokenStore;

import theme.ThemeHelper;

public class RegisterActivity extends AppCompatActivity implements Injectable {



    public AwesomeValidation validator;


    public ViewModelProvider.Factory viewModelFactory;

    public TokenStore viewModel;
    public ConfigStore navigator;
    public ActivitySignupBinding binding;
public MediaPagingRepository presenter;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme goes on before super.onCreate and before the layout is inflated, so the
        // inflated views are styled with it.
        ThemeHelper.apply(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signup);
        AppUtils.hideSystemBars(this,true,0);
        AppUtils.setupWindow(RegisterActivity.this);

        validator = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);
        // This check passes when the text holds at least one non-whitespace character anywhere.
        // For example, "  Ann" passes, while "" or "   " fails with err_name.
        validator.addValidation(RegisterActivity.this, R.id.til_name, "(?m)^\\s*\\S+[\\s\\S]*$", R.string.err_name);
        validator.addValidation(RegisterActivity.this, R.id.til_email, Patterns.EMAIL_ADDRESS, R.string.err_email);
        // Every character must come from this set of ASCII letters, digits, listed punctuation and
        // whitespace, and at least one is needed. An empty field fails, and so does one holding a
        // letter such as "é".
        validator.addValidation(RegisterActivity.this, R.id.til_password, "[A-Za-z0-9!#$%&(){|}~:;<=>?@*+,./^_`\\'\\\" \\t\\r\\n\\f-]+", R.string.err_password);
        AppUtils.setupToolbar(this,binding.toolbar,null);
        // navigator must be non-null here, because its loadConfig result supplies the splash image
        // URL.
        Glide.with(getApplicationContext())
                .asBitmap()
                .load(navigator.loadConfig().getSplashImage())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transition(BitmapTransitionOptions.withCrossFade()).dontAnimate()
                .into(binding.logo);


        binding.primaryButton.setOnClickListener(new DialogClickListener(this,3));
        // The second button ("Log in") goes to the sign-in screen in place of this one.
        binding.secondaryButton.setOnClickListener(v -> {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        });






    }




    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears bitmaps held in Glide's memory cache, such as the logo loaded in onCreate, when
        // the screen goes away.
        Glide.get(this).clearMemory();
    }




}
