/*
 * The customer sheet counterpart of LinkComponentBuilder. It collects a LinkConfiguration and
 * builds a SheetLinkComponentImpl over CustomerPaymentSheetComponent, and build() checks that
 * configuration() was called first.
 */
package app.di.paymentsheet;

import checks.Requirements;

import com.stripe.android.link.LinkConfiguration;

import linkdi.LinkComponent;

public final class LinkConfigurationBuilderImpl implements LinkComponent.Builder {
    public final CustomerPaymentSheetComponent sheetComponent;

    public LinkConfiguration linkConfiguration;

    public LinkConfigurationBuilderImpl(CustomerPaymentSheetComponent sheetComponent) {
        this.sheetComponent = sheetComponent;
    }

    @Override
    public final LinkComponent.Builder configuration(LinkConfiguration linkConfiguration) {
        // A null configuration throws NullPointerException here through getClass(), so a setter
        // call can never store null for build() to find.
        linkConfiguration.getClass();
        this.linkConfiguration = linkConfiguration;
        return this;
    }

    @Override
    public final LinkComponent build() {
        Requirements.requireBuilderValue(LinkConfiguration.class, linkConfiguration);
        return
                new SheetLinkComponentImpl(sheetComponent, linkConfiguration);
    }
}
