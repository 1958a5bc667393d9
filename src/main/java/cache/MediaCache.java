package cache;

/**
 * The details repository's in-memory cache of media reads. No screen in the build reads from it
 * yet; the repository holds it for those that will.
 */
public final class MediaCache {
}
