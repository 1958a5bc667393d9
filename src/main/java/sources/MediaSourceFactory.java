package sources;

import android.content.SharedPreferences;

import app.network3.ApiService;

import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;

import od.ConfigStore;

/**
 * What the player's genre rail loads the chosen genre with: the player, the type of what it plays,
 * the service, the settings and the preferences. GenreSelectionListener sets a new one on the
 * player for every answer.
 */
public class MediaSourceFactory {
    public final SeldeLioMainPlayer player;
    public final String mediaType;
    public final ApiService service;
    public final ConfigStore settings;
    public final SharedPreferences preferences;

    public MediaSourceFactory(SeldeLioMainPlayer player, String mediaType, ApiService service,
            ConfigStore settings, SharedPreferences preferences) {
        this.player = player;
        this.mediaType = mediaType;
        this.service = service;
        this.settings = settings;
        this.preferences = preferences;
    }
}
