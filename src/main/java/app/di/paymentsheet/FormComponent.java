/*
 * Describes a form scope that exposes a FormViewModel. Its nested builder takes non-null
 * FormArguments and a Boolean enabled flow before build() produces the component.
 */
package app.di.paymentsheet;

import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments;

import forms.FormViewModel;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface FormComponent {
    @NotNull
    FormViewModel getViewModel();

    interface FormComponentBuilder {
    @NotNull
    FormComponentBuilder setFormArguments(@NotNull FormArguments formArguments);
    @NotNull
    FormComponentBuilder setEnabledFlow(@NotNull Flow<Boolean> enabledFlow);

        @NotNull
        FormComponent build();
    }
}
