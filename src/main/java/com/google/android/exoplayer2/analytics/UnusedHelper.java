/*
 * Final class with no members; it carries no state or behaviour.
 */
package com.google.android.exoplayer2.analytics;

public final class UnusedHelper {
}
