package com.seldelio.plus.ui.profile

import media.viewmodel.MediaPagingRepository

import app.ui.GlideRequestBuilder
import app.ui.GlideRequestManager
import app.ui.AppUtils
import app.binding.ActivityEditProfileBinding
import app.ui.listeners.ActionClickListener

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.util.Patterns

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.y_2
import androidx.lifecycle.ViewModelProvider

import com.applovin.impl.ny_2
import com.basgeekball.awesomevalidation.AwesomeValidation
import com.basgeekball.awesomevalidation.ValidationStyle
import com.bumptech.glide.Glide
import com.seldelio.plus.R
import com.seldelio.plus.ui.viewmodels.LoginViewModel

import java.io.File
import java.util.UUID

import keys.CacheKey
import mainthread.AndroidSchedulers
import options.BaseOptions
import profilehandlers.ProfileClickListener
import profilehandlers.ProfileObserver
import scheduling.IoScheduler
import signatures.ResourceSignature
import signatures.VersionKey
import signatures.VersionSignatures

import od.AuthManager
import od.ConfigStore

import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import caching.ImageTransform
import theming.ThemeHelper
import transitions.ThreadSchedulers

/**
 * Edit profile screen: shows the current avatar, validates name and email, and uploads a newly
 * picked avatar.
 */
open class EditProfileActivity : AppCompatActivity() {

    lateinit var validation: AwesomeValidation
    /**
     * Each lateinit field must be assigned before onCreate reads it, or it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var loginViewModel: LoginViewModel
    lateinit var authRepository : MediaPagingRepository

    lateinit var userRepository: ConfigStore
    lateinit var preferences: AuthManager

    var binding: ActivityEditProfileBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate so that views inflated later pick it up.
        ThemeHelper.applyTheme(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_profile)
        binding = DataBindingUtil.setContentView<ActivityEditProfileBinding>(this, R.layout.activity_edit_profile)

        ((Glide.with(applicationContext) as GlideRequestManager)
            .r()
            .R(userRepository.loadConfig().avatarUrl()) as GlideRequestBuilder<Drawable>)
            .X()
            .U(ImageTransform.DEFAULT)
            .S(ThreadSchedulers.create())
            .c0()
            .M(binding?.profileImage)

        val factory = viewModelFactory
        val store = viewModelStore
        val creationExtras = defaultViewModelCreationExtras
        val provider = ny_2.d(store, factory, creationExtras, LoginViewModel::class.java, "modelClass")
        val modelClass = y_2.d("modelClass", LoginViewModel::class.java, "modelClass", "<this>")
        // Local and anonymous classes have no qualified name, so they cannot form the store key.
        val qualifiedName = modelClass.d()
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key is the default-key prefix plus the class name. It is the one the default
        // ViewModelProvider lookup uses, so an existing instance in this store is reused.
        loginViewModel = provider.a(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName,
            modelClass
        ) as LoginViewModel
        // The profile is read on a worker thread and handed to ProfileObserver on the main thread.
        authRepository.database.getUserProfile().subscribeOn(IoScheduler.workerScheduler)
            .observeOn(AndroidSchedulers.mainThread()).subscribe(ProfileObserver(this))
        
        AppUtils.configureWindow(this, true, 0)
        AppUtils.applyImmersiveMode(this)

        validation = AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT)
        // Empty or whitespace-only names fail; at least one non-space character is required.
        validation.addValidation(this, R.id.til_name, "(?m)^\\s*\\S+[\\s\\S]*$", R.string.err_name)
        validation.addValidation(this, R.id.til_email, Patterns.EMAIL_ADDRESS, R.string.err_email)

        binding?.avatarButton?.setOnClickListener(
            com.paypal.pyplcheckout.ui.feature.addcard.view.customview.b_2(this, 2)
        )
        binding?.saveButton?.setOnClickListener(ActionClickListener(this,4))
        binding?.backButton?.setOnClickListener(ProfileClickListener(this,0))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK is handled. requestCode is not compared with PICK_IMAGE_REQUEST, so any
        // successful result is treated as a picked image.
        if (resultCode == RESULT_OK) {
            val dataUri = data?.data

            val requestBuilder = (Glide.with(applicationContext) as GlideRequestManager).r()
            var glideRequest: BaseOptions<*> = requestBuilder.R(dataUri)

            // Resource URIs get the theme and a signature bound to app version and night mode
            if (dataUri != null && "android.resource" == dataUri.scheme) {
                val context = requestBuilder.x
                val themedRequest: BaseOptions<*> = glideRequest.C(context.theme)
                val packageName = context.packageName
                // One version key is kept per package, so the package lookup runs at most once per
                // process for each package.
                var versionSignature = VersionSignatures.packageKeys[packageName] as CacheKey?
                if (versionSignature == null) {
                    val packageInfo: PackageInfo? = try {
                        context.packageManager.getPackageInfo(context.packageName, 0)
                    } catch (e: PackageManager.NameNotFoundException) {
                        Log.e("AppVersionSignature", "Cannot resolve info for" + context.packageName, e)
                        null
                    }
                    // If the package cannot be resolved, a random UUID is used. Within one process
                    // it stays fixed through the map, but it differs on the next start.
                    val version = if (packageInfo != null) packageInfo.versionCode.toString()
                            else UUID.randomUUID().toString()
                    val versionKey = VersionKey(version)
                    // putIfAbsent returns the key another thread stored first, so all callers
                    // share one key. A null return means ours was stored.
                    versionSignature = VersionSignatures.packageKeys.putIfAbsent(packageName, versionKey) as CacheKey?
                    if (versionSignature == null) {
                        versionSignature = versionKey
                    }
                }
                // Only the night-mode bits of uiMode are kept, so switching dark theme changes the
                // signature and therefore the cache key.
                val nightMode = context.resources.configuration.uiMode and 0x30
                glideRequest = themedRequest.A(ResourceSignature(nightMode, versionSignature))
            }

            (glideRequest as GlideRequestBuilder<Drawable>).X().U(ImageTransform.DEFAULT)
                .S(ThreadSchedulers.create()).c0().M(binding?.selectedImage)

            val file = File(dataUri?.path)
            val requestFile = file.asRequestBody()
            // The server reads the picked file from the form field "avatar".
            val attachment = MultipartBody.Part.createFormData("avatar", file.name, requestFile)

            // The upload result is observed against this activity's lifecycle.
            loginViewModel.updateUserAvatar(attachment).observe(
                this,
                com.paypal.android.platform.authsdk.captcha.ui.a_2(this, 7)
            )
        }
        super.onActivityResult(requestCode, resultCode, data)

    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is cleared after destroy. Later callbacks that use binding?. then do
        // nothing.
        binding = null
    }

    companion object {
        const val PICK_IMAGE_REQUEST = 0
    }

}
