package app.ui.actions;

import com.seldelio.plus.data.local.entity.Download;

import od.ConfigStore;

/**
 * A holder that starts the download chosen in a sheet (DialogActionClickListener's mode 0): the
 * download entry and the link or label the sheet passes on. Its external-player buttons (Web
 * Video Caster, MX Player, VLC) hand the link on with the User-Agent of host.outer's settings.
 */
public abstract class EpisodeHost {
    /** The sheet's row holder. */
    public final Row host;

    protected EpisodeHost(Row host) {
        this.host = host;
    }

    public abstract void handleDownload(Download download, String target);

    /** A row of the sheet; outer is the list it belongs to. */
    public static final class Row {
        public final Sheet outer;

        public Row(Sheet outer) {
            this.outer = outer;
        }
    }

    /** The sheet's list: userAgentSource is the settings store the player's User-Agent is read from. */
    public static final class Sheet {
        public final ConfigStore userAgentSource;

        public Sheet(ConfigStore userAgentSource) {
            this.userAgentSource = userAgentSource;
        }
    }
}
