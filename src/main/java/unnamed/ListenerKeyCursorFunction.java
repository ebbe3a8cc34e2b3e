/*
 * Reads the listener_key column from each row the cursor moves to and appends the strings, in row
 * order, to a bwnh that is sealed before it is returned.
 */
package unnamed;

import android.database.Cursor;
import com.google.common.util.concurrent.ClosingFuture;

public final class ListenerKeyCursorFunction implements ClosingFuture.ClosingFunction {
    @Override
    public final Object apply(ClosingFuture.DeferredCloser cursorContext, Object obj) {
        SharedState asyncUtils = AsyncUtils.asyncUtils;
        Cursor cursor = (Cursor) obj;
        bwnh builder = new bwnh(10);
        while (cursor.moveToNext()) {
            // getColumnIndexOrThrow throws IllegalArgumentException if the cursor has no
            // listener_key column.
            String string = cursor.getString(cursor.getColumnIndexOrThrow("listener_key"));
            // getClass throws NullPointerException for a row whose key is null, so a null key ends
            // the function instead of being added.
            string.getClass();
            // Append the key at the end of the list
            if (builder.d) {
                throw new UnsupportedOperationException();
            }
            int index = builder.c;
            builder.h();
            builder.g(builder.c + 1);
            Object[] array = builder.b;
            // Because index equals the current count, this copy moves nothing; for example, with 3
            // keys held, index is 3 and the length c - index is 0.
            System.arraycopy(array, index, array, index + 1, builder.c - index);
            builder.c++;
            builder.b[index] = string;
        }
        if (builder.d) {
            throw new UnsupportedOperationException();
        }
        // Seal the list; an empty one is replaced by the shared empty list
        builder.d = true;
        return builder.c <= 0 ? bwnh.a : builder;
    }
}
