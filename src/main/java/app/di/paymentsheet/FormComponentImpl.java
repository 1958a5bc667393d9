/*
 * Binds one form's arguments and enabled flow to the customer sheet component and turns them into
 * a FormViewModel on request.
 */
package app.di.paymentsheet;

import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments;

import forms.FormViewModel;

import kotlinx.coroutines.flow.Flow;

import resourcing.ResourceLoader;

public final class FormComponentImpl implements FormComponent {
    public final CustomerPaymentSheetComponent sheetComponent;

    public final Flow<Boolean> enabledFlow;
    public final FormArguments formArguments;

    public FormComponentImpl(CustomerPaymentSheetComponent sheetComponent, FormArguments formArguments, Flow enabledFlow) {
        this.sheetComponent = sheetComponent;
        this.formArguments = formArguments;
        this.enabledFlow = enabledFlow;
    }

    /**
     * Every call builds a new FormViewModel and a new ResourceLoader. The payments API, Resources
     * and coroutine context are pulled from the parent's providers at call time, not when this
     * component was constructed.
     */
    @Override
    public final FormViewModel getViewModel() {
        return
                new FormViewModel(
                        sheetComponent.application,
                        this.formArguments,
                        sheetComponent.paymentsApiProvider.get(),
                        new ResourceLoader(sheetComponent.resourcesProvider.get(), sheetComponent.coroutineContextProvider.get()),
                        enabledFlow);
    }
}
