package loader;

import android.content.Context;

import java.util.ArrayList;

import app.quality.QualityItem;

/**
 * Stand-in for the supported-hosts link resolver (an outside library that no registry serves):
 * given a page link of a video host, it would find the direct video links by quality. Here it
 * resolves nothing: every load reports an error to the listener.
 */
public class AdDialogBuilder {

    /** Told the qualities found for a link, or that none were. */
    public interface AdDialogAdapter {
        void onQualitiesLoaded(ArrayList<QualityItem> qualities, boolean multiple);

        void onError();
    }

    /** The resolver's key for the video hosts that need one, shared by every resolver. */
    public static String adConfig;

    /** The resolver's own licence key, shared by every resolver. */
    public static String apiKey;

    /** The User-Agent the resolver would send, shared by every resolver. */
    public static String agent;

    public final Context context;
    public AdDialogAdapter listener;

    public AdDialogBuilder(Context context) {
        this.context = context;
    }

    public void load(String link) {
        if (listener != null) {
            listener.onError();
        }
    }
}
