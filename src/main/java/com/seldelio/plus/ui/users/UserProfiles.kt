/*
 * Shows the account's profiles in a three-column grid and lets a picked image replace the current
 * profile's avatar. On create, getCurrentUser is fetched on the io scheduler, and AuthObserver
 * fills ProfilesAdapter with the returned profiles and the injected collaborators, then hides the
 * loading indicator. When an image pick succeeds, onActivityResult copies the content into the
 * cache and uploads it as multipart together with the user and profile ids. On success it reloads
 * the current user through the same AuthObserver. Every Rx subscription is kept in disposables,
 * which onDestroy clears.
 */
package com.seldelio.plus.ui.users

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ActivityProfilesSelectionBinding
import com.appodeal.ads.regulator.k_2
import com.applovin.impl.uu_2
import com.seldelio.plus.R
import com.seldelio.plus.data.model.auth.UserAuthInfo
import com.seldelio.plus.di.Injectable
import com.paypal.pyplcheckout.ui.feature.home.customviews.a_2
import app.ui.AppUtils
import app.ui.ClickRouter
import app.ui.GridSpacingItemDecoration
import app.ui.MultiActionClickListener2
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.io.File
import javax.inject.Inject
import app.home.ActionClickListener3
import app.home.NavigationClickListener2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observer
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import app.loading.MediaLoadingViewModel
import profiles.ProfilesAdapter
import media.viewmodel.MediaPagingRepository
import io.reactivex.schedulers.Schedulers
import od.AuthManager
import od.ConfigStore
import od.TokenStore
import theme.ThemeHelper
import userdata.UserProfile

class UserProfiles : AppCompatActivity(), Injectable {

    @Inject lateinit var profileStore: AuthManager
    @Inject lateinit var apiClient: MediaPagingRepository
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var settings: TokenStore
    @Inject lateinit var preferences: ConfigStore
    lateinit var binding: ActivityProfilesSelectionBinding
    @Inject lateinit var viewModel: MediaLoadingViewModel
    @Inject lateinit var adapter: ProfilesAdapter
    @Inject lateinit var editor: SharedPreferences.Editor
    lateinit var selectedImage: String
    /**
     * Collects every subscription handed to onSubscribe in both observers, so that onDestroy can
     * cancel requests whose callbacks would otherwise touch the views.
     */
    private val disposables = CompositeDisposable()

    /**
     * Only resultCode is checked, not requestCode, so any result returned with RESULT_OK goes down
     * the upload path.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            RESULT_OK -> {
                // The picked URI (content:// has no readable path) is copied into the cache first;
                // a result without data or an unreadable URI uploads nothing.
                val uri = data?.data ?: return
                // The cache file name is the last path segment after its final '/'; for example, a
                // segment "images/42" gives "42", and a URI with no segment falls back to
                // "avatar". A later pick with the same name overwrites the earlier copy.
                val file = File(cacheDir, uri.lastPathSegment?.substringAfterLast('/') ?: "avatar")
                contentResolver.openInputStream(uri)?.use { input ->
                    file.outputStream().use { output -> input.copyTo(output) }
                } ?: return
                // The file part is created with a null media type; only the two id parts carry
                // "multipart/form-data".
                val requestBody: RequestBody = RequestBody.create(null, file)
                // The account id and the current profile id are sent as plain text form parts
                // next to the file ("id" and "id2").
                var fileName = RequestBody.create(MediaType.parse("multipart/form-data"), profileStore.user.id.toString())
                var viewId= RequestBody.create(MediaType.parse("multipart/form-data"), profileStore.profile.id.toString())

                // The server reads the picked file from the form field "image".
                val multiPartBody = MultipartBody.Part.createFormData("image", file.name, requestBody)
                // The upload runs on the io scheduler and reports back on the main thread, so the
                // Toasts in the callbacks run on the UI thread.
                apiClient.database.updateAvatarProfile(multiPartBody, fileName, viewId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<Any> {
                        override fun onSubscribe(d: Disposable) {
                            disposables.add(d)
                        }

                        override fun onNext(t: Any) {
                            val authResponse = t as UserAuthInfo
                            Toast.makeText(this@UserProfiles, R.string.profile_updated, Toast.LENGTH_SHORT).show()
                            // After a successful upload, the current user is fetched again so the
                            // grid reflects the new avatar. Reusing AuthObserver sends the reload
                            // through the same UI path as the first load in onCreate.
                            apiClient.database.getCurrentUser()
                                .subscribeOn(Schedulers.io()).observeOn(
                                AndroidSchedulers.mainThread()
                                ).subscribe(AuthObserver(this@UserProfiles))
                        }

                        @SuppressLint("ClickableViewAccessibility")
                        override fun onError(e: Throwable) {
                            // A failure only shows a Toast; the grid and the cached file are left
                            // as they are.
                            Toast.makeText(this@UserProfiles, R.string.profile_update_error, Toast.LENGTH_SHORT).show()
                        }

                        override fun onComplete() {}
                    })
            }
        }
    }
    /**
     * Used by both the initial load and the post-upload refresh. It holds the activity directly
     * and adds its subscription to the activity's disposables, so clearing them in onDestroy stops
     * callbacks after the activity is gone.
     */
    class AuthObserver(
            private val activity: UserProfiles
    ) : Observer<Any> {

        override fun onSubscribe(d: Disposable) {
            activity.disposables.add(d)
        }

        override fun onNext(value: Any) {
            val authResponse = value as UserAuthInfo
            val adapter = activity.adapter
            val profiles: List<UserProfile> = authResponse.profiles
            // The adapter receives the profiles and the activity's injected collaborators on every
            // emission, before notifyDataSetChanged redraws all items.
            adapter.profiles = profiles
            adapter.activity = activity
            adapter.profileStore = activity.profileStore
            adapter.apiClient = activity.apiClient
            adapter.editor = activity.editor
            adapter.notifyDataSetChanged()
            // The indicator is hidden on both success and error. The container and the
            // profiles/manage flags are turned on only when at least one profile exists, so an
            // empty list leaves them in their previous state.
            activity.binding.loadingIndicator.visibility = View.GONE
            if (authResponse.profiles.isNotEmpty()) {
                activity.binding.profilesContainer.visibility = View.VISIBLE
                activity.viewModel.profilesVisible.set(true)
                activity.viewModel.manageVisible.set(true)
            }
        }

        override fun onError(e: Throwable) {
            activity.binding.loadingIndicator.visibility = View.GONE
        }

        override fun onComplete() {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ThemeHelper.apply(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profiles_selection)
        binding.viewModel = viewModel
        binding.profileList.setHasFixedSize(true)
        // The layout manager's column count and the decoration's span count are both 3 and must
        // stay equal. The spacing passed is AppUtils.dpToPx of DEFAULT_INT, which is 0.
        binding.profileList.layoutManager = GridLayoutManager(this, 3)
        binding.profileList.addItemDecoration(GridSpacingItemDecoration(3, AppUtils.dpToPx(this, DEFAULT_INT)))
        binding.profileList.adapter = adapter

        // This is the initial profile load; both the result and any error arrive in AuthObserver
        // on the main thread.
        apiClient.database.getCurrentUser()
                .subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
                ).subscribe(AuthObserver(this))


        binding.addProfileButton.setOnClickListener(ClickRouter(this, 7))

        binding.manageProfilesButton.setOnClickListener(uu_2(this, 2))

        binding.editProfilesButton.setOnClickListener(ActionClickListener3(this,
                5
        ))

        binding.backButton.setOnClickListener(NavigationClickListener2(this, 3))
        binding.doneButton.setOnClickListener(MultiActionClickListener2(this,
                6
        ))
        // The title is chosen once per onCreate from isEditMode; a null or false value both give
        // the manage title.
        if (viewModel.isEditMode.get() == true){
            viewModel.toolbarTitle.set(getString(R.string.editmod_profiles))
        } else viewModel.toolbarTitle.set(getString(R.string.manage_profiles))

        binding.closeButton.setOnClickListener(a_2(this, 4))
        adapter.onItemClick = k_2(this)
        adapter.onItemLongClick = k_2(this)
    }
    override fun onDestroy() {
        // Clearing happens before super.onDestroy, so pending upload and reload subscriptions stop
        // before their callbacks can reach the binding of a destroyed activity.
        disposables.clear()
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_INT: Int = 0
    }
}
