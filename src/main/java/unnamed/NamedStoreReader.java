package unnamed;

import com.google.common.util.concurrent.ClosingFuture;
import android.database.Cursor;

public final class NamedStoreReader implements ClosingFuture.ClosingFunction {
    public final String name;
    public final EntityStore store;

    public NamedStoreReader(EntityStore entityStore, String str) {
        this.store = entityStore;
        this.name = str;
    }

    @Override
    public final Object apply(ClosingFuture.DeferredCloser cursorContext, Object obj) {
        EntityStore entityStore = this.store;
        // Values read under the given name are decoded as entity keys through the store.
        CursorReader reader = cursor -> entityStore.readEntityKey(cursor);
        return EntityStore.readNamed((Cursor) obj, this.name, reader);
    }
}
