/*
 * Final class with no members, so it holds no state or behaviour.
 */
package com.google.android.exoplayer2.analytics;

public final class EmptyHelper {
}
