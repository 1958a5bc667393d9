/*
 * Collects FormArguments and an enabled flow, then builds a FormComponentImpl that shares the
 * customer sheet component's providers. The setters return this so calls can chain in any order,
 * but both must run before build().
 */
package app.di.paymentsheet;

import checks.Requirements;

import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments;

import kotlinx.coroutines.flow.Flow;

public final class FormComponentBuilderImpl implements FormComponent.FormComponentBuilder {
    public final CustomerPaymentSheetComponent sheetComponent;

    public FormArguments formArguments;

    public Flow<Boolean> enabledFlow;

    public FormComponentBuilderImpl(CustomerPaymentSheetComponent sheetComponent) {
        this.sheetComponent = sheetComponent;
    }

    @Override
    public final FormComponent.FormComponentBuilder setFormArguments(FormArguments formArguments) {
        // Calling getClass() on a null argument throws NullPointerException here at the setter,
        // instead of later when the view model is built.
        formArguments.getClass();
        this.formArguments = formArguments;
        return this;
    }

    @Override
    public final FormComponent.FormComponentBuilder setEnabledFlow(Flow enabledFlow) {
        enabledFlow.getClass();
        this.enabledFlow = enabledFlow;
        return this;
    }

    @Override
    public final FormComponent build() {
        // Each field is checked against its class before construction, because skipping a setter
        // leaves that field null.
        Requirements.requireBuilderValue(FormArguments.class, formArguments);
        Requirements.requireBuilderValue(Flow.class, enabledFlow);
        return
                new FormComponentImpl(sheetComponent, formArguments, enabledFlow);
    }
}
