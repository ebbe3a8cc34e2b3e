/*
 * Offline store whose parts all do nothing. It exposes a backend that ignores every call and a
 * keyed factory that always yields null. The cache supplier and tracker are null, the identity is
 * pseudonymous and the tag is fixed. loadEmpty answers every load with an empty list.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identities;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.offline.cache.OfflineCacheSupplier;

import java.util.Collections;
import java.util.List;

public class NoOpOfflineStore {
    private final NoOpStoreBackend storeBackend;
    private final NoOpKeyedFactory keyedFactory;

    public NoOpOfflineStore() {
        this.storeBackend = new NoOpStoreBackend();
        this.keyedFactory = new NoOpKeyedFactory();
        new LegacyStoreInitializer();
    }

    public KeyedFactory getKeyedFactory() {
        return keyedFactory;
    }

    /**
     * Static, so callers get the pseudonymous identity without an instance.
     */
    public static final Identity getIdentity() {
        return Identities.PSEUDONYMOUS;
    }

    public OfflineCacheSupplier getCacheSupplier() {
        return null;
    }

    public OfflineStore getStoreBackend() {
        return storeBackend;
    }

    public StoreTracker getStoreTracker() {
        return null;
    }

    public String getStoreTag() {
        return "NO_OP_STORE_TAG";
    }

    /**
     * Ignores the key. The callback must be an AtomicListHolder, since any other type throws
     * ClassCastException; its value is set to the shared empty list.
     */
    public void loadEmpty(String str, LoadCallback loadCallback) {
        List emptyList = Collections.EMPTY_LIST;
        ((AtomicListHolder) loadCallback).value.set(emptyList);
    }
}
