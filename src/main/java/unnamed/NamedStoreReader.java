/*
 * Reads the named entry from a cursor as an entity key via the store's readEntityKey and returns
 * readNamed's result unchanged. It is the key-only counterpart of KeyLookup and KeyNameReader.
 */
package unnamed;

import com.google.common.util.concurrent.ClosingFuture;
import android.database.Cursor;

public final class NamedStoreReader implements ClosingFuture.ClosingFunction {
    public final String name;
    public final Storage store;

    public NamedStoreReader(Storage entityStore, String str) {
        this.store = entityStore;
        this.name = str;
    }

    @Override
    public final Object apply(ClosingFuture.DeferredCloser cursorContext, Object obj) {
        Storage entityStore = this.store;
        CursorReader reader = cursor -> entityStore.readEntityKey(cursor);
        return Storage.readNamed((Cursor) obj, this.name, reader);
    }
}
