/*
 * Contract for builders whose build() must return a non-null EmptyMembersInjector.
 */
package app.di.paymentsheet;

import app.injection.EmptyMembersInjector;

import org.jetbrains.annotations.NotNull;

public interface AddressElementBuilder {
    @NotNull
    EmptyMembersInjector build();

}
