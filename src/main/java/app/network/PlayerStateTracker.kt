/*
 * Keeps the latest YouTube player events (video id, playback position, playing flag and an HTML5
 * player error) in fields that other code can read.
 */
package app.network

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

class PlayerStateTracker : AbstractYouTubePlayerListener() {

    /**
     * Set by PLAYING and cleared by ENDED or PAUSED; other states, such as buffering, leave it
     * unchanged.
     */
    var playing = false
    var videoId: String? = null
    /**
     * Last reported playback position, in seconds.
     */
    var currentSecond = 0f
    var ready = false
    var error: PlayerConstants.PlayerError? = null

    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
        this.videoId = videoId
    }

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        currentSecond = second
    }

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
        when (state) {
            PlayerConstants.PlayerState.ENDED -> playing = false
            PlayerConstants.PlayerState.PAUSED -> playing = false
            PlayerConstants.PlayerState.PLAYING -> playing = true
            else -> {}
        }
    }

    override fun onError(youTubePlayer: YouTubePlayer, playerError: PlayerConstants.PlayerError) {
        // Only the HTML_5_PLAYER error is stored; any other error leaves the field as it was.
        if (playerError == PlayerConstants.PlayerError.HTML_5_PLAYER) {
            error = playerError
        }
    }
}
