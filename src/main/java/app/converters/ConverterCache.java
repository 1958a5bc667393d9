/*
 * Records, for each triple of decoded, transcoded and transformed classes, the ConverterChain
 * found for it. All writes hold a lock on the cache object. A caller that passes no chain gets the
 * shared EMPTY_CONVERTER stored instead, so a recorded triple never maps to null.
 */
package app.converters;

import androidx.annotation.Nullable;

import app.keys.ConverterKey;
import app.loading.ConverterChain;
import app.loading.ConverterStep;
import app.transcoders.DefaultConverter;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class ConverterCache {

    public final w.a_2<ConverterKey, ConverterChain<?, ?, ?>> cache = new w.a_2<>();
    public final AtomicReference<ConverterKey> lastKey = new AtomicReference<>();

    // Stored in place of a null chain so that a missing converter is cached too.
    public static final ConverterChain<?, ?, ?> EMPTY_CONVERTER =
            new ConverterChain<>(
                Object.class,
                    Object.class,
                    Object.class,
           Collections.singletonList(new ConverterStep<>(Object.class,
                                    Object.class,
                                    Object.class,
                        Collections.emptyList(),
                                     new DefaultConverter<>(),
                                         null)), null);



    public void put(
            Class<?> decoded, Class<?> transcoded, Class<?> transformed, @Nullable ConverterChain<?, ?, ?> converterChain) {
        // Writes lock the cache field itself, so other code touching cache needs to lock this same
        // object.
        synchronized (cache) {
            // Example: put(A, B, C, null) stores EMPTY_CONVERTER under the key built from (A, B,
            // C).
            cache.put(
                    new ConverterKey(decoded, transcoded, transformed),
                    converterChain == null ? EMPTY_CONVERTER : converterChain);
        }
    }
}
