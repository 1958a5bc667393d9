/*
 * Writes an Object array as a JSON array, serializing each element with JsonSerializer.write and
 * the same format. Commas go only between elements, so an empty array becomes "[]".
 */
package app.json2;

import java.io.IOException;

import app.json.JsonFormat;
import app.json.JsonSerializer;

public final class ObjectArrayAppender implements ValueWriter<Object> {

    @Override
    public void appendTo(final Object obj, final StringBuilder sb, final JsonFormat context) throws IOException {
        boolean needSeparator = false;
        // A null format throws NullPointerException here, before anything is appended.
        context.getClass();
        sb.append('[');
        Object[] o = (Object[]) obj;
        for (Object item : o) {
            // The first element sets the flag without a comma, and every later element gets a
            // comma in front.
            if (needSeparator) {
                sb.append(',');
            } else {
                needSeparator = true;
            }
            Object object = item;
            JsonSerializer.write(object, sb, context);
        }
        sb.append(']');
    }
}
