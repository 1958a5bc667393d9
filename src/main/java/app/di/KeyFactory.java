package app.di;

import app.network2.ApiClientsWithLabel;

public final class KeyFactory implements ep.d_2 {
    public final AppModule module;

    public KeyFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        // getClass() fails fast on a null module before ApiClientsWithLabel.key() is returned.
        module.getClass();
        return ApiClientsWithLabel.key();
    }
}
