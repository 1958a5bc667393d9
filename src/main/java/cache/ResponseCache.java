package cache;

/**
 * The response cache the component hands out (app.di.CacheCallbackFactory, kind 0); it keeps
 * nothing of its own.
 */
public final class ResponseCache {
}
