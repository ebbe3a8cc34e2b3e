package unnamed;

import com.google.common.util.concurrent.ClosingFuture;
import android.database.Cursor;

public final class KeyLookup implements ClosingFuture.ClosingFunction {
    public final String key;
    public final EntityStore store;

    public KeyLookup(EntityStore entityStore, String str) {
        this.store = entityStore;
        this.key = str;
    }

    @Override
    public final Object apply(ClosingFuture.DeferredCloser cursorContext, Object obj) {
        // When no entry is read under the key, StoreSpec.DEFAULT is returned instead of an empty
        // value.
        return (StoreSpec) EntityStore.readNamed((Cursor) obj, this.key, new EntityRecordReader(this.store)).orElse(StoreSpec.DEFAULT);
    }
}
