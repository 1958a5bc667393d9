/*
 * AdCallback whose methods do nothing; getVastXml returns null, so a caller gets no XML from it.
 */
package app.di;

import adview.AdCallback;

public final class NullAdCallback implements AdCallback {
    @Override
    public final void notifyVideoEnd() {
    }

    @Override
    public final String getVastXml() {
        return null;
    }

    @Override
    public final void notifyAdError(int adPosition, String errorMessage) {
    }
}
