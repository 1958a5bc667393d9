/*
 * Pairs PhoneAuthActivity with a new injector per create call, always through the injector's
 * AppComponent constructor, which inject relies on for its cast; a null activity throws first.
 */
package app.injection;

import com.seldelio.plus.ui.users.PhoneAuthActivity;

import dagger.android.AndroidInjector;

public final class PhoneAuthActivitySubcomponentFactory implements AndroidInjector.Factory<PhoneAuthActivity> {
    public final AppComponent component;
    public PhoneAuthActivitySubcomponentFactory(AppComponent component) {
        this.component = component;
    }
    @Override
    public AndroidInjector<PhoneAuthActivity> create(PhoneAuthActivity instance) {
        instance.getClass(); // null check
        return new PhoneAuthActivityMembersInjector(component);
    }
}
