/*
 * Looks up the named entry in a cursor with EntityReader and returns readNamed's Optional
 * unchanged. Unlike KeyLookup, it leaves the empty case to the caller.
 */
package unnamed;

import com.google.common.util.concurrent.ClosingFuture;
import android.database.Cursor;

public final class KeyNameReader implements ClosingFuture.ClosingFunction {
    public final String key;

    public KeyNameReader(String str) {
        this.key = str;
    }

    @Override
    public final Object apply(ClosingFuture.DeferredCloser cursorContext, Object obj) {
        Cursor cursor = (Cursor) obj;
        return Storage.readNamed(cursor, this.key, new EntityReader());
    }
}
