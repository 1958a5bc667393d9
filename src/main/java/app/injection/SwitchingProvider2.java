package app.injection;

import javax.inject.Provider;

/**
 * The id picks the branch, and the delegate's type must match that id.
 */
public final class SwitchingProvider2 implements Provider {
        public final Object delegate;
        public final int id;

        public SwitchingProvider2(Object delegate, int id) {
            this.delegate = delegate;
            this.id = id;
        }

        @Override
        public Object get() {
            switch (id) {
                case 0:
                    // Id 0 expects an AppComponent and returns a new factory on each call.
                    return new TrailerPreviewSubcomponentFactory(((AppComponent) delegate).self);
                default:
                    // Any other id expects the delegate to be a Provider and forwards its get().
                    return ((Provider) delegate).get();
            }
        }
    }
