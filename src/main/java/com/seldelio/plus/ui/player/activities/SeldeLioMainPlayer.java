package com.seldelio.plus.ui.player.activities;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.player.controller.PlayerController;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;

import java.util.Collections;

import extras.IntentExtras;

/**
 * The in-app player. It plays the media handed to it under "easyplex_media_key"; the subtitle,
 * quality and server choices rebuild that media and hand it back through playMedia.
 */
public class SeldeLioMainPlayer extends AppCompatActivity {
    /** The ExoPlayer showing currentMedia. */
    public ExoPlayer playerInstance;
    /** What plays now. */
    public IntentExtras currentMedia;
    private final PlayerController playerController = new PlayerController();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        playerInstance = new ExoPlayer.Builder(this).build();
        playerController.player = playerInstance;
        IntentExtras media = (IntentExtras) getIntent().getSerializableExtra("easyplex_media_key");
        if (media != null) {
            playMedia(media);
            playerInstance.prepare();
            playerInstance.play();
        }
    }

    public PlayerController getPlayerController() {
        return playerController;
    }

    /**
     * Makes media the current one. The player keeps its position and takes the new media when it
     * is prepared again.
     */
    public void playMedia(IntentExtras media) {
        currentMedia = media;
        playerController.setMedia(media);
        if (playerInstance == null || media.link == null) return;
        MediaItem.Builder item = new MediaItem.Builder().setUri(media.link);
        if (media.subtitle != null) {
            item.setSubtitleConfigurations(Collections.singletonList(
                    new MediaItem.SubtitleConfiguration.Builder(Uri.parse(media.subtitle))
                            .setMimeType(media.subtitleMimeType)
                            .setSelectionFlags(com.google.android.exoplayer2.C.SELECTION_FLAG_DEFAULT)
                            .build()));
        }
        playerInstance.setMediaItem(item.build(), false);
    }

    @Override
    protected void onDestroy() {
        if (playerInstance != null) {
            playerInstance.release();
            playerInstance = null;
        }
        super.onDestroy();
    }
}
