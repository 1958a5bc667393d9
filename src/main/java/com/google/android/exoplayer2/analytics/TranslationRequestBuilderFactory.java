/*
 * Static factory that starts a ViewTranslationRequest builder for the given autofill id, using the
 * long as the virtual child id.
 */
package com.google.android.exoplayer2.analytics;

import android.view.autofill.AutofillId;
import android.view.translation.ViewTranslationRequest;

public final class TranslationRequestBuilderFactory {
    public static ViewTranslationRequest.Builder createTranslationRequestBuilder(AutofillId autofillId, long j) {
        return new ViewTranslationRequest.Builder(autofillId, j);
    }
}
