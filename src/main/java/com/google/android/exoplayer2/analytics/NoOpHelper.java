/*
 * Holds one static method that returns at once with no effect.
 */
package com.google.android.exoplayer2.analytics;

public final class NoOpHelper {
    public static void doNothing() {
    }
}
