/*
 * Profile screen for the signed-in user. onCreate shows the stored avatar, loads the current user
 * on an io thread into ProfileObserver, sets up name and email validation and wires the buttons. A
 * picked image returns through onActivityResult, is previewed, copied into the cache directory and
 * uploaded as multipart through LoginViewModel. The lateinit fields are read in onCreate without
 * being set here, so they must be assigned before it runs.
 */
package com.seldelio.plus.ui.profile

import media.viewmodel.MediaPagingRepository

import app.ui.AppUtils
import app.binding.ActivityEditProfileBinding
import app.ui.listeners.ActionClickListener

import android.content.Intent
import android.os.Bundle
import android.util.Patterns

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.basgeekball.awesomevalidation.AwesomeValidation
import com.basgeekball.awesomevalidation.ValidationStyle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.seldelio.plus.R
import com.seldelio.plus.ui.viewmodels.LoginViewModel

import java.io.File

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import profiles.ProfileObserver
import profilehandlers.ProfileClickListener

import od.AuthManager
import od.ConfigStore

import okhttp3.MultipartBody
import okhttp3.RequestBody

import theme.ThemeHelper

open class EditProfileActivity : AppCompatActivity() {

    lateinit var validation: AwesomeValidation
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var loginViewModel: LoginViewModel
    lateinit var authRepository : MediaPagingRepository

    lateinit var userRepository: ConfigStore
    lateinit var preferences: AuthManager

    @JvmField
    var binding: ActivityEditProfileBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        ThemeHelper.apply(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_profile)
        binding = DataBindingUtil.setContentView<ActivityEditProfileBinding>(this, R.layout.activity_edit_profile)

        Glide.with(applicationContext)
            .load(preferences.user.avatar)
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .transition(DrawableTransitionOptions.withCrossFade())
            .dontAnimate()
            .into(binding!!.profileImage)

        loginViewModel = ViewModelProvider(this, viewModelFactory)[LoginViewModel::class.java]
        authRepository.database.getCurrentUser().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(ProfileObserver(this))
        
        AppUtils.hideSystemBars(this, true, 0)
        AppUtils.setupWindow(this)

        validation = AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT)
        // The name needs at least one non-space character: "  Ann" passes, while an empty or
        // all-space name fails because \S+ finds nothing.
        validation.addValidation(this, R.id.til_name, "(?m)^\\s*\\S+[\\s\\S]*$", R.string.err_name)
        validation.addValidation(this, R.id.til_email, Patterns.EMAIL_ADDRESS, R.string.err_email)

        // The avatar button opens the picker; the save button stores the form.
        binding?.avatarButton?.setOnClickListener(ActionClickListener(this,4))
        binding?.saveButton?.setOnClickListener(
            com.paypal.pyplcheckout.ui.feature.addcard.view.customview.b_2(this, 2)
        )
        binding?.backButton?.setOnClickListener(ProfileClickListener(this,0))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled pick, or a result with no data Uri, leaves the form unchanged.
        if (resultCode == RESULT_OK) {
            val dataUri = data?.data ?: return

            Glide.with(applicationContext).load(dataUri).centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transition(DrawableTransitionOptions.withCrossFade()).dontAnimate().into(binding!!.selectedImage)

            val file = File(cacheDir, dataUri.lastPathSegment?.substringAfterLast('/') ?: "avatar")
            // If the resolver returns no stream, nothing is uploaded, although the preview above
            // is already shown.
            contentResolver.openInputStream(dataUri)?.use { input ->
                file.outputStream().use { output -> input.copyTo(output) }
            } ?: return
            // The file bytes are sent with no media type.
            val requestFile = RequestBody.create(null, file)
            // The server reads the picked file from the form field "avatar".
            val attachment = MultipartBody.Part.createFormData("avatar", file.name, requestFile)

            // Observing with this activity as owner means the upload result is no longer delivered
            // once the activity is destroyed.
            loginViewModel.updateUserAvatar(attachment).observe(
                this,
                com.paypal.android.platform.authsdk.captcha.ui.a_2(this, 7)
            )
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    companion object {
        const val PICK_IMAGE_REQUEST = 0
    }

}
