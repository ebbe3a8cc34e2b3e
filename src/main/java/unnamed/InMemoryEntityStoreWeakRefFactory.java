/*
 * Hands out per-identity stores from an IdentityStoreCache whose loader is an EntityStoreLoader
 * over the injected provider. It removes a store when its identity is removed and clears the
 * cache's current identity on sign-out. The constructor registers this factory on the EventBus.
 * When the config enables clearing on last activity destroyed, it also registers an
 * ActivityLifecycleListener on the Application. getForIdentity, handleIdentityRemoved and
 * handleSignOutEvent synchronize on this factory; getDefault does not.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityRemovedHandler;
import com.google.android.libraries.youtube.net.identity.SignOutEvent;

import javax.inject.Provider;

public final class InMemoryEntityStoreWeakRefFactory
        implements IdentityRemovedHandler, IdentityProvider2 {
    /**
     * Set by EntityStoreLoader on the first failed load; from then on every load through the cache
     * throws.
     */
    public Throwable loadError;
    public final IdentityStoreCache cache;

    public InMemoryEntityStoreWeakRefFactory(
            Context context,
            Provider loader,
            IdentityStoreCacheFactory cacheFactory,
            AbstractEntityExperimentConfig entityExperimentConfig,
            EventBus eventBus) {
        EntityStoreLoader entityStoreLoader = new EntityStoreLoader(this, loader);
        this.cache = cacheFactory.createCache(entityStoreLoader);

        eventBus.register(this, this.getClass(), EventBus.defaultKey);

        EntityExperimentConfig config = (EntityExperimentConfig) entityExperimentConfig;
        if (config.clearInMemoryStoreOnLastActivityDestroyed) {
            // Quiet clearing turns notification off; for example, clearInMemoryStoreQuietly true
            // gives notifyOnLastActivity false.
            boolean notifyOnLastActivity = !config.clearInMemoryStoreQuietly;

            EntityStoreHolder holder = new EntityStoreHolder(this.cache, notifyOnLastActivity);

            // The context must be an Application, or the cast on registration throws
            // ClassCastException.
            ActivityLifecycleListener listener = new ActivityLifecycleListener(holder);
            ((Application) context).registerActivityLifecycleCallbacks(listener);
        }
    }

    @Override
    public final synchronized IdentityEntityContext getForIdentity(final Identity identity) {
        return (IdentityEntityContext) this.cache.getStore(identity);
    }

    @Override
    @Deprecated
    public final IdentityEntityContext getDefault() {
        IdentityStoreCache cache = this.cache;
        // Looks up the cache's current identity; getClass throws NullPointerException when there
        // is none.
        Identity current = cache.identityProvider.getIdentity();
        current.getClass();
        return (IdentityEntityContext) cache.getStore(current);
    }

    @Override
    public final synchronized void handleIdentityRemoved(final Identity identity) {
        this.cache.removeStore(identity);
    }

    @Subscribe
    public synchronized void handleSignOutEvent(final SignOutEvent e) {
        this.cache.clearCurrentIdentity();
    }
}
