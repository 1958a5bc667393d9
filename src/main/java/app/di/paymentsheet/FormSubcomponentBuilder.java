/*
 * A builder scoped to an AddressElementComponent fixed at construction. stateHandle() stores the
 * given StateHandle in configurationHolder and returns this so further calls can chain on the same
 * builder.
 */
package app.di.paymentsheet;

import embed.EmbedLaunchListener;

import formdi.FormViewModelBuilder;

import viewstate.StateHandle;

public final class FormSubcomponentBuilder implements FormViewModelBuilder {
    public StateHandle configurationHolder;

    public final AddressElementComponent parentComponent;

    public EmbedLaunchListener viewModelParams;

    public String lookupKey;

    public Object argumentsHolder;

    public FormSubcomponentBuilder(AddressElementComponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    @Override
    public final FormSubcomponentBuilder stateHandle(StateHandle stateHandle) {
        this.configurationHolder = stateHandle;
        return this;
    }
}
