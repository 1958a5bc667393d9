package com.seldelio.plus.ui.login

import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.binding.PasswordForgetBinding
import od.ConfigStore
import od.TokenStore
import app.home.ActionClickListener3
import app.home.NavigationClickListener
import dagger.android.HasAndroidInjector
import app.login.SupportClickListener
import app.ui.AppUtils
import app.ui.Constants
import com.basgeekball.awesomevalidation.AwesomeValidation
import com.basgeekball.awesomevalidation.ValidationStyle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.seldelio.plus.R
import com.seldelio.plus.ui.base.BaseActivity
import com.seldelio.plus.ui.viewmodels.LoginViewModel
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject

class PasswordForget : AppCompatActivity(), HasAndroidInjector  {

    /**
     * Nullable so onDestroy can drop it; the !! reads below hold only between setContentView in
     * onCreate and onDestroy.
     */
    @JvmField var binding: PasswordForgetBinding?=null
    @Inject lateinit var injector: DispatchingAndroidInjector<Any?>
    @Inject lateinit var sessionManager: TokenStore
    @Inject lateinit var appSettings: ConfigStore
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit  var  viewModel: LoginViewModel
    lateinit var  validation:AwesomeValidation
    override fun androidInjector(): DispatchingAndroidInjector<Any?> {
        return injector
    }



    companion object{
        /**
         * Passed both to configureWindow and to SupportClickListener.
         */
        const val DEFAULT_CODE = 0
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_password_forget)
        // Scoped to this activity, so the same LoginViewModel is returned after a configuration
        // change.
        viewModel = ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)
        AppUtils.hideSystemBars(this, true, DEFAULT_CODE)
        AppUtils.setupWindow(this)

        Glide.with(applicationContext).asBitmap()
            .load(Constants.BASE_URL + "image/minilogo")
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).transition(BitmapTransitionOptions.withCrossFade())
            .dontAnimate().into(binding!!.logoImage)


        Glide.with(applicationContext).asBitmap()
            .load(appSettings.loadConfig().getSplashImage())
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).transition(BitmapTransitionOptions.withCrossFade())
            .dontAnimate().into(binding!!.brandLogoImage)


        validation = AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT)
        validation.setTextInputLayoutErrorTextAppearance(R.style.TextInputLayoutErrorStyle)
        // Checks the email field against the platform email pattern and shows err_email on that
        // input layout.
        validation.addValidation(this, R.id.til_email, Patterns.EMAIL_ADDRESS, R.string.err_email)
        // Already signed in: go straight to the main screen
        if (sessionManager.loadTokens().accessToken != null) {
            startActivity(Intent(this, BaseActivity::class.java))
            // finish() does not end onCreate, so the click listeners below are still attached
            // before the activity closes.
            finish()
        }
        binding!!.actionButton.setOnClickListener(ActionClickListener3(this, 2))
        binding!!.navigationButton.setOnClickListener(NavigationClickListener(this, 1))
        binding!!.supportButton.setOnClickListener(SupportClickListener(DEFAULT_CODE, this))


    }



    override fun onDestroy (){
        super.onDestroy()
        // Clearing the binding releases its view references once the activity is gone; any later
        // binding!! access would throw.
        binding = null
    }
}
