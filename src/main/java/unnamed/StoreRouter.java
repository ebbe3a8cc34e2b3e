package unnamed;

import com.google.android.libraries.elements.interfaces.ByteStore;

import java.util.Map;

/**
 * The router an InMemoryEntityStore builds last in its constructor, over the store's byte store,
 * log sink, entries map, scheduler, flags, the store itself, its fault observer and its proto store
 * holder. Only the byte store is read so far (ByteStoreResolver hands it out); the routing itself
 * is not written yet.
 */
public final class StoreRouter {
    public final ByteStore byteStore;
    public final LogSink logSink;
    public final Map entries;
    public final SourceProvider schedulerProvider;
    public final FlagValues flags;
    public final InMemoryEntityStore store;
    /** The store's StoreFaultObserver. */
    public final Object faultObserver;
    /** The store's ProtoStoreHolder. */
    public final Object storeHolder;

    public StoreRouter(ByteStore byteStore, LogSink logSink, Map entries, SourceProvider schedulerProvider, FlagValues flags, InMemoryEntityStore store, Object faultObserver, Object storeHolder) {
        this.byteStore = byteStore;
        this.logSink = logSink;
        this.entries = entries;
        this.schedulerProvider = schedulerProvider;
        this.flags = flags;
        this.store = store;
        this.faultObserver = faultObserver;
        this.storeHolder = storeHolder;
    }
}
