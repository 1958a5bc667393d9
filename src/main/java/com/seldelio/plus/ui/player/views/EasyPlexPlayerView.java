package com.seldelio.plus.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * The surface and controls of the in-app player (the player screen's tubitv_player view): the
 * ExoPlayer of SeldeLioMainPlayer renders here.
 */
public class EasyPlexPlayerView extends StyledPlayerView {

    public EasyPlexPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
