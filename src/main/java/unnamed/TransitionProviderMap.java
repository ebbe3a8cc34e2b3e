/*
 * Lookup of transition providers by key, guarded by a read-write lock, with a fallback provider
 * for null or unknown keys. get resolves the provider under the read lock and calls provider.get()
 * after releasing it. register adds a batch of providers under the write lock.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.inject.Provider;

public final class TransitionProviderMap {

  public final ReadWriteLock lock;
  private final Map providers;
  public Provider fallback;

  public TransitionProviderMap() {
    this.lock = new ReentrantReadWriteLock();
    this.providers = new HashMap<>();
  }

  public final Transition2 get(Object key) {
    lock.readLock().lock();
    Provider provider = key != null ? (Provider) providers.get(key) : null;
    if (provider == null) {
      provider = fallback;
    }
    lock.readLock().unlock();
    // Returns null when neither the key nor the fallback yields a provider.
    return provider != null ? (Transition2) provider.get() : null;
  }

  public final void register(Map map) {
    lock.writeLock().lock();
    try {
      for (Object key : map.keySet()) {
        // The whole batch is checked before anything is stored, so one duplicate key throws
        // IllegalStateException and none of the batch is added.
        if (providers.containsKey(key)) {
          throw new IllegalStateException();
        }
      }
      providers.putAll(map);
    } finally {
      lock.writeLock().unlock();
    }
  }
}
