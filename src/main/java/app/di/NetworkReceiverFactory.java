/*
 * Returns a new NetworkChangeReceiver on every get(), so each injection site gets its own
 * instance; module.getClass() only rejects a null module.
 */
package app.di;

import dagger.internal.Factory;

import com.seldelio.plus.ui.receiver.NetworkChangeReceiver;

public final class NetworkReceiverFactory implements Factory {
    public final AppModule module;

    public NetworkReceiverFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        module.getClass();
        return new NetworkChangeReceiver();
    }
}
