/*
 * Reads the named entry from a cursor as a StoreSpec using EntityRecordReader. When readNamed
 * yields an empty Optional, it returns StoreSpec.DEFAULT.
 */
package unnamed;

import com.google.common.util.concurrent.ClosingFuture;
import android.database.Cursor;

public final class KeyLookup implements ClosingFuture.ClosingFunction {
    public final String key;
    public final Storage store;

    public KeyLookup(Storage entityStore, String str) {
        this.store = entityStore;
        this.key = str;
    }

    @Override
    public final Object apply(ClosingFuture.DeferredCloser cursorContext, Object obj) {
        return (StoreSpec) Storage.readNamed((Cursor) obj, this.key, new EntityRecordReader(this.store)).orElse(StoreSpec.DEFAULT);
    }
}
