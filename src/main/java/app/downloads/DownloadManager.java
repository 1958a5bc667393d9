package app.downloads;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * The download engine's state that an info request's error callback (listeners2 InfoLoadCallback)
 * reads, missing from the first commit: the downloads still being prepared and who hears of them.
 * The built downloads (DownloadService) keep no such engine, so nothing creates one.
 */
public final class DownloadManager {
    public final Set<UUID> pending = new HashSet<>();
    public final List<DownloadListener> listeners = new ArrayList<>();
}
