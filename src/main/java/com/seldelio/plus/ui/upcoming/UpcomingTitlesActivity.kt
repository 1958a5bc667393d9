package com.seldelio.plus.ui.upcoming

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.binding.UpcomingTitlesOverviewBinding
import app.ui.AppUtils
import app.ui.LiveDataObserver2
import com.seldelio.plus.R
import com.seldelio.plus.data.model.upcoming.Upcoming
import com.seldelio.plus.ui.viewmodels.UpcomingViewModel
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import od.ConfigStore
import theme.ThemeHelper

class UpcomingTitlesActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var binding: UpcomingTitlesOverviewBinding

    @Inject
    lateinit var upcomingRepository: ConfigStore

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    override fun androidInjector() = androidInjector


    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate and setContentView, so the views inflated
        // from the layout pick it up.
        ThemeHelper.applyTheme(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.upcoming_titles_overview)
        val movie = intent.getParcelableExtra<Upcoming>("movie")
        AppUtils.setLightStatusBar(this, true, com.seldelio.plus.ui.upcoming.UpcomingTitlesActivity.Companion.DEFAULT_INT)
        AppUtils.setFullScreen(this)

        ViewModelProvider(this, viewModelFactory)[UpcomingViewModel::class.java].apply {
            // The launching Intent must carry a non-null Upcoming under the "movie" extra, or this
            // throws before any observer is registered.
            getUpcomingMovieDetail(movie!!.id)
            upcomingMutableLiveData.observe(this@UpcomingTitlesActivity, LiveDataObserver2(this@UpcomingTitlesActivity, 5))
        }
    }
    companion object {
        const val DEFAULT_INT: Int = 0
    }
}
