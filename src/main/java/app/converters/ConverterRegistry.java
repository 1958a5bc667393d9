/*
 * Groups ConverterEntry lists by string key and answers which output classes can be reached from a
 * given input class. listFor registers a key on first use and hands back that key's live list,
 * which callers fill. findConverters then walks the keys in registration order. Both methods
 * synchronize on the registry instance.
 */
package app.converters;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.transform.Transformer;

public final class ConverterRegistry {


    /**
     * Keys in the order listFor first saw them; this order sets the order of findConverters
     * results.
     */
    public final ArrayList keys;
    public final HashMap convertersByKey;

    public ConverterRegistry() {
        this.keys = new ArrayList();
        this.convertersByKey = new HashMap();
    }

    /**
     * Returns the same stored list on every call for a key, so entries added to it show up in
     * later findConverters calls.
     */
    @NonNull
    public final synchronized List<ConverterEntry<?,?>> listFor(@NonNull String key) {
        if (!this.keys.contains(key)) {
            this.keys.add(key);
        }
        List<ConverterEntry<?,?>> converterEntries = (List<ConverterEntry<?,?>>) convertersByKey.get(key);
        if (converterEntries == null) {
            converterEntries = new ArrayList();
            convertersByKey.put(key, converterEntries);
        }

        return converterEntries;
    }

    /**
     * Collects output classes, not entries. An entry matches when its inputType is the given type
     * or a supertype of it, and its outputType can be assigned to the requested type. Each class
     * appears once, in order of first match. Example: an entry Object to String matches the query
     * (Integer, CharSequence) and adds String.class. The result is empty when nothing matches.
     */
    @NonNull
    public final synchronized ArrayList findConverters(@NonNull Class inputType, @NonNull Class outputType) {
        ArrayList list = new ArrayList();

        for(Object key : this.keys) {
            List entries = (List)this.convertersByKey.get(key);
            // A key without a list is skipped.
            if (entries == null) {
                continue;
            }
            Iterator iterator = entries.iterator();

            while(iterator.hasNext()) {
                ConverterEntry entry = (ConverterEntry)iterator.next();
                boolean flag;
                 if (entry.inputType.isAssignableFrom(inputType) && outputType.isAssignableFrom(entry.outputType)) {
                    flag = true;}
                else {
                    flag = false;}
                if (flag && !list.contains(entry.outputType)) {
                    list.add(entry.outputType);
                }
            }
        }

        return list;
    }




    /**
     * Pairs a Transformer with the input and output classes that findConverters matches against.
     */
    public static final class ConverterEntry<T, R> {
        public final Transformer<T, R> converter;
        public final Class<T> inputType;
        public final Class<R> outputType;

        public ConverterEntry(@NonNull Class<T> inputType, @NonNull Class<R> outputType, Transformer<T, R> converter) {
            this.inputType = inputType;
            this.outputType = outputType;
            this.converter = converter;
        }

    }
}
