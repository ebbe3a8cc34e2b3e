package unnamed;

import androidx.datastore.core.CorruptionException;

// Replaces unreadable stored data with the default instance.
public final class CorruptionFallback implements bwqh {
    @Override
    public final Object a(Object obj) {
        // The exception is ignored. Any corruption yields the default message.
        CorruptionException exception = (CorruptionException) obj;
        return AccountStoreProto.DEFAULT_INSTANCE;
    }
}
