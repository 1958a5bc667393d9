/*
 * Static pass-through that stores a translation value on a request builder under the fixed key
 * android:text, the key for a view's text content.
 */
package com.google.android.exoplayer2.analytics;

import android.view.translation.TranslationRequestValue;
import android.view.translation.ViewTranslationRequest;

public final class TranslationValueHelper {
    public static void applyTranslationValue(ViewTranslationRequest.Builder builder, TranslationRequestValue translationRequestValue) {
        builder.setValue("android:text", translationRequestValue);
    }
}
