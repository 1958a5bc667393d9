package dispatch;

/**
 * The event bus that the injection code hands the details repository; the repository keeps it
 * for its callers.
 */
public final class Dispatcher {
}
