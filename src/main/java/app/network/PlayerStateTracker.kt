package app.network

import cj.c_2
import cj.d_2
import cj.e_2
import dj.a_2

class PlayerStateTracker : a_2() {

    var playing = false
    var videoId: String? = null
    var currentSecond = 0f
    var ready = false
    var error: c_2? = null

    override fun b(youTubePlayer: e_2, videoId: String) {
        this.videoId = videoId
    }

    override fun d(youTubePlayer: e_2, second: Float) {
        currentSecond = second
    }

    /**
     * Only ENDED, PAUSED and PLAYING change playing. Every other state keeps the last value.
     */
    override fun f(youTubePlayer: e_2, state: d_2) {
        when (state) {
            d_2.ENDED -> playing = false
            d_2.PAUSED -> playing = false
            d_2.PLAYING -> playing = true
            else -> {}
        }
    }

    override fun h(youTubePlayer: e_2, playerError: c_2) {
        // Only HTML_5_PLAYER errors are stored. Other error kinds leave error unchanged.
        if (playerError == c_2.HTML_5_PLAYER) {
            error = playerError
        }
    }
}
