/*
 * Decodes a fixed Base64 literal with default flags and returns it as a String in the platform
 * default charset, after checking the module for null.
 */
package app.di;

import dagger.internal.Factory;

import android.util.Base64;

import app.network2.ApiClientsWithLabel;

import java.nio.charset.StandardCharsets;

import okhttp3.OkHttpClient;

public final class DecodedStringFactory implements Factory {
    public final AppModule module;

    public DecodedStringFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        this.module.getClass();
        // Reading the field makes sure ApiClientsWithLabel is initialized.
        OkHttpClient client = ApiClientsWithLabel.httpClient;
        // The literal is ASCII, so its UTF-8 bytes are exactly the characters Base64 reads.
        byte[] decoded = Base64.decode("MQ==".getBytes(StandardCharsets.UTF_8), 0);
        return new String(decoded);
    }
}
