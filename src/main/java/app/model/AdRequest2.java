package app.model;

/**
 * The ad request the component hands out (app.di.AnalyticsFactory); it keeps nothing of its own.
 */
public final class AdRequest2 {
}
