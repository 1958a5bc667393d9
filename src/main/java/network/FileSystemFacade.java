package network;

/**
 * The device's file system as the download manager uses it.
 */
public interface FileSystemFacade {
    /** Folder downloads go to unless the user chose another. */
    String getDefaultPath();
}
