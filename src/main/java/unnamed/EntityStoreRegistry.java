/*
 * Keeps one EntityDatabase per data-sync store name and creates it on first request through a
 * StoreFactory wired from the StoreModule's providers. Identities with an empty data-sync id share
 * "default.entitystore". Disposing a store deletes the matching database files and then closes and
 * forgets the cached instance. Access to the map is synchronized on the registry.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.libraries.youtube.net.identity.Identity;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

public final class EntityStoreRegistry implements StoreCleaner {
  private final Provider storeProvider;
  private final Map entityStores;

  public EntityStoreRegistry(Provider provider) {
    this.entityStores = new HashMap();
    this.storeProvider = provider;
  }

  /**
   * For example, the id "abc" gives "abc.entitystore"; a null or empty id gives
   * "default.entitystore".
   */
  private static String dataSyncStoreName(Identity identity) {
    String dataSyncId = identity.getDataSyncId();
    return TextUtils.isEmpty(dataSyncId) ? "default.entitystore" : dataSyncId.concat(".entitystore");
  }

  /**
   * The options take effect only when the store is first created; later calls for the same name
   * return the cached store unchanged.
   */
  public final EntityDatabase getEntityStore(Identity identity, StoreOptions options) {
    synchronized (this) {
      Map entityStores = this.entityStores;
      String name = dataSyncStoreName(identity);
      EntityDatabase store = (EntityDatabase) entityStores.get(name);
      if (store == null) {
        // storeProvider must be a StoreModule, or this cast throws ClassCastException.
        StoreModule storeModule = (StoreModule) storeProvider;
        InjectProvider p1 = storeModule.clockProvider;
        InjectProvider p2 = storeModule.executorProvider;
        InjectProvider p3 = storeModule.contextProvider;
        StoreFactory storeFactory = new StoreFactory(p3, p2, p1);
        store = storeFactory.create(name, options);
        entityStores.put(name, store);
      }
      return store;
    }
  }

  public final void disposeStore(Context context, Identity identity) {
    String storeName = dataSyncStoreName(identity);
    NameContainsFilter filter = new NameContainsFilter(storeName);

    // The path "ignore" is used only to locate the app's database directory.
    File parentFile = context.getDatabasePath("ignore").getParentFile();
    if (parentFile == null) {
      throw new NullPointerException();
    }
    // The listing is run only for the deletions the filter makes, and its result is discarded;
    // this happens outside the registry lock.
    parentFile.listFiles(new DeleteMatchingFilter(filter));
    synchronized (this) {
      EntityDatabase entityDatabase = (EntityDatabase) entityStores.remove(storeName);
      if (entityDatabase != null) {
        DatabaseCore databaseCore = entityDatabase.core;
        // The core is marked closed and then closed while its own lock is held.
        synchronized (databaseCore.lock) {
          databaseCore.closed = true;
          databaseCore.close();
        }
      }
    }
  }
}
