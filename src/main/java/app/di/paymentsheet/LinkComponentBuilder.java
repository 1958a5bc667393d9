/*
 * Gathers a LinkConfiguration and produces a LinkComponentImpl wired to PaymentSheetComponent.
 * configuration() has to be called before build(), which checks for it.
 */
package app.di.paymentsheet;

import checks.Requirements;

import com.stripe.android.link.LinkConfiguration;

import linkdi.LinkComponent;

public final class LinkComponentBuilder implements LinkComponent.Builder {
    public LinkConfiguration linkConfiguration;
    public final PaymentSheetComponent parentComponent;

    public LinkComponentBuilder(PaymentSheetComponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    @Override
    public final LinkComponent.Builder configuration(LinkConfiguration linkConfiguration) {
        // getClass() throws NullPointerException on a null configuration at this call, rather than
        // leaving the failure to build().
        linkConfiguration.getClass();
        this.linkConfiguration = linkConfiguration;
        return this;
    }

    @Override
    public final LinkComponent build() {
        Requirements.requireBuilderValue(LinkConfiguration.class, linkConfiguration);
        return
                new LinkComponentImpl(parentComponent, linkConfiguration);
    }
}
