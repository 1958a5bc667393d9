/*
 * Contract for a builder that accepts a non-null Application and returns itself for chaining.
 */
package app.di.paymentsheet;

import android.app.Application;

import org.jetbrains.annotations.NotNull;

public interface LinkSubcomponentBuilder {
    @NotNull
    LinkSubcomponentBuilderImpl withApplication(@NotNull Application application);
}
