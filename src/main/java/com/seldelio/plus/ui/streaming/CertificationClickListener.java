package com.seldelio.plus.ui.streaming;

import android.content.Context;
import android.view.View;

import com.seldelio.plus.data.model.certifications.Certification;

import app.ui.AppUtils;

/**
 * A tap on a title's age certification tells the rating and the country that gave it, e.g.
 * "PG-13 (US)". Kind 1 is the movie screen (host the activity).
 */
public final class CertificationClickListener implements View.OnClickListener {
    public final int kind;
    public final Object host;
    public final Certification certification;

    public CertificationClickListener(int kind, Object host, Certification certification) {
        this.kind = kind;
        this.host = host;
        this.certification = certification;
    }

    @Override
    public void onClick(View v) {
        AppUtils.showToast((Context) host,
                certification.getCertification() + " (" + certification.getCountryCode() + ")");
    }
}
