package app.model;

/**
 * The ad media the component hands out (app.di.BillingFactory); it keeps nothing of its own.
 */
public final class AdMedia {
}
