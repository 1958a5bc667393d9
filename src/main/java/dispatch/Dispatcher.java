package dispatch;

/**
 * The dispatcher that dependency injection hands to MediaRepository (its dispatcher field). No
 * caller reads anything from it yet, so it holds nothing.
 */
public final class Dispatcher {
}
