package cache;

/**
 * The media cache that dependency injection hands to MediaRepository (its mediaCache field). No
 * caller reads anything from it yet, so it holds nothing.
 */
public final class MediaCache {
}
