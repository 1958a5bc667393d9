/*
 * Activity that shows a YouTubePlayerView with hidden system bars and, once the player reports
 * ready, passes the "link" intent extra to loadVideo starting at 0 seconds. The view is added as a
 * lifecycle observer so it follows the activity's lifecycle.
 */
package com.seldelio.plus.ui.player.activities

import app.ui.AppUtils

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.seldelio.plus.R
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer as VideoPlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener as PlayerListener

open class YoutubePlayer : AppCompatActivity() {
    lateinit var youTubePlayerView: YouTubePlayerView
    /**
     * Stays null until onReady fires and the listener stores the ready player here.
     */
    var youTubePlayer: VideoPlayer? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_basic_example)
        youTubePlayerView = findViewById<YouTubePlayerView>(R.id.youtube_player_view)!!
        AppUtils.hideSystemBars(this, true, 0)
        AppUtils.setupWindow(this)
        val link = intent.getStringExtra("link")
        lifecycle.addObserver(youTubePlayerView)
        youTubePlayerView.addYouTubePlayerListener(
            object : PlayerListener() {
                override fun onReady(youTubePlayer: VideoPlayer) {
                    this@YoutubePlayer.youTubePlayer = youTubePlayer
                    // A missing "link" extra throws here, only when the player becomes ready, not
                    // during onCreate.
                    this@YoutubePlayer.youTubePlayer!!.loadVideo(link!!, 0f)
                }
            }
        )
    }
}
