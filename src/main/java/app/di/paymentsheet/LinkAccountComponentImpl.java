/*
 * Each accountHandler() call wraps the current value of linkAccountProvider in a new
 * LinkAccountHandler. The provider field must be set first, as LinkAccountSubcomponentBuilder
 * does.
 */
package app.di.paymentsheet;

import inject.ValueProvider;

import linkaccount.LinkAccountHandler;
import linkaccount.LinkAccountManager;

import linkdi.LinkAccountComponent;

public final class LinkAccountComponentImpl implements LinkAccountComponent {
    public ValueProvider<LinkAccountManager> linkAccountProvider;

    @Override
    public final LinkAccountHandler accountHandler() {
        return new LinkAccountHandler(linkAccountProvider.get());
    }

}
