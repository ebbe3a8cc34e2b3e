/*
 * Bundles the Provider from which EntityUpdater.applyUpdates obtains its IndexedSettings, together
 * with an EntityContext.
 */
package unnamed;

import javax.inject.Provider;

public final class StoreDependencies {

  public final Provider storeProvider;
  public final EntityContext cache;

  public StoreDependencies(Provider storeProvider, EntityContext cache) {
    this.storeProvider = storeProvider;
    this.cache = cache;
  }
}
