package session;

/**
 * The ad session the component hands out (app.di.PaymentConfigProvider); it keeps nothing of its
 * own.
 */
public final class SessionManager {
}
