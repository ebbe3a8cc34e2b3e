/*
 * Hands out one InMemoryEntityStore per identity, held weakly in storesByIdentity. The identity
 * provider's current identity also gets a strong pin in currentIdentity and currentStore. getStore
 * sets the pin on demand and otherwise goes through createStore, which reuses a live weak entry
 * before calling storeFactory. Every method other than the constructor locks on the instance, and
 * removeAllStores, removeStore and clearCurrentIdentity can drop the pin.
 */
package unnamed;

import com.google.common.base.Optional;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * A cache of entity stores keyed by identity.
 */
public final class IdentityStoreCache {

  /**
   * Set and cleared together with currentStore; the strong reference keeps the current identity's
   * store from being collected out of the weak map.
   */
  private Identity currentIdentity;
  private InMemoryEntityStore currentStore;
  public final IdentityProvider identityProvider;
  private final Optional listenerSource;
  private final Function storeFactory;
  /**
   * Keys compare by Identity equals and hashCode, while the pinned identity is matched with
   * IdentityUtil3.sameIdentity.
   */
  private final Map storesByIdentity = new HashMap<>();

  public IdentityStoreCache(IdentityProvider identityProvider, Optional listenerSource, Function storeFactory) {
    this.identityProvider = identityProvider;
    this.listenerSource = listenerSource;
    this.storeFactory = storeFactory;
  }

  public final InMemoryEntityStore getStore(Identity identityKey) {
    InMemoryEntityStore identityStore;
    synchronized (this) {
      if (identityKey == null) {
        throw new IllegalArgumentException("Cannot produce a valid store for the null Identity - this is an unrecoverable failure.");
      }

      Identity gaiaIdentity = null;
      boolean isGaiaIdentity = false;
      gaiaIdentity = identityProvider.getIdentity();
      if (gaiaIdentity != null && IdentityUtil3.sameIdentity(identityKey, gaiaIdentity)) {
        isGaiaIdentity = true;
      }
      boolean isCachedIdentity = false;
      Identity cachedIdentity = this.currentIdentity;
      if (cachedIdentity != null && IdentityUtil3.sameIdentity(identityKey, cachedIdentity)) {
        isCachedIdentity = true;
      }
      if (isGaiaIdentity) {
        // The first request for the provider's identity pins its store and, if a listener is
        // present, calls onStoreChanged.
        if (!isCachedIdentity) {
          InMemoryEntityStore newStore = createStore((Identity) identityKey);
          this.currentIdentity = identityKey;
          this.currentStore = newStore;

          Optional entityTaskFutures = listenerSource;
          if (entityTaskFutures.isPresent()) {
            StoreListener listener = (StoreListener) entityTaskFutures.get();
            ListenableStore listenableStore = (ListenableStore) newStore;
            listener.onStoreChanged();
          }
        }
        identityStore = this.currentStore;
        if (identityStore == null) {
          throw new NullPointerException();
        }
      } else if (isCachedIdentity) {
        identityStore = this.currentStore;
        if (identityStore == null) {
          throw new NullPointerException();
        }

        this.currentIdentity = null;
        this.currentStore = null;
      } else {
        // Other identities get a store without a pin, so it can be collected once callers drop it.
        identityStore = createStore((Identity) identityKey);
      }
    }
    return identityStore;
  }

  private final InMemoryEntityStore createStore(Identity identityKey) {
    InMemoryEntityStore store;
    synchronized (this) {
      store = loadCachedStore(identityKey);
      if (store == null) {
        // Reached when there is no entry or its referent was collected; the new reference replaces
        // a cleared one, and a null factory result throws.
        store = (InMemoryEntityStore) this.storeFactory.apply(identityKey);
        storesByIdentity.put(identityKey, new WeakReference(store));
        if (store == null) {
          throw new NullPointerException();
        }
      }
    }
    return store;
  }

  private final InMemoryEntityStore loadCachedStore(Identity identityKey) {
    synchronized (this) {
      WeakReference reference = (WeakReference) storesByIdentity.get(identityKey);
      if (reference != null) {
        // null when the referent has been collected.
        return (InMemoryEntityStore) reference.get();
      } else {
        return null;
      }
    }
  }

  public final synchronized List removeAllStores() {
    List storesToClose;
    InMemoryEntityStore store;
    storesToClose = new ArrayList();
    // Live stores are returned but keep their map entries; only entries whose store was collected
    // are pruned.
    for (Iterator it = storesByIdentity.keySet().iterator(); it.hasNext(); ) {
      Identity identity = (Identity) it.next();
      store = loadCachedStore(identity);
      if (store != null) {
        storesToClose.add(store);
      } else {
        it.remove();
      }
    }
    this.currentIdentity = null;
    this.currentStore = null;
    return storesToClose;
  }

  public final synchronized void removeStore(Identity identity) {
    this.storesByIdentity.remove(identity);
    Identity cachedIdentity = this.currentIdentity;
    if (cachedIdentity != null && IdentityUtil3.sameIdentity(identity, cachedIdentity)) {
      this.currentIdentity = null;
      this.currentStore = null;
    }
  }

  public final synchronized void clearCurrentIdentity() {
    Identity identity = this.currentIdentity;
    // Unpins only while the pinned identity still matches the provider's current identity.
    if (identity != null && IdentityUtil3.sameIdentity(identity, this.identityProvider.getIdentity())) {
      this.currentIdentity = null;
      this.currentStore = null;
    }
  }
}
