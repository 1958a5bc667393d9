/*
 * Returns the static field a of the bacs class r_2 on every get(). SingletonHolder gives one
 * shared factory instance.
 */
package app.di.paymentsheet;

import inject.ValueFactory;

public final class BacsSingletonProvider implements ValueFactory {
    @Override
    public Object get() {
        return
        com.stripe.android.paymentsheet.paymentdatacollection.bacs.r_2.a;
    }

    public static final class SingletonHolder {
        public static final BacsSingletonProvider INSTANCE = new BacsSingletonProvider();
    }
}
