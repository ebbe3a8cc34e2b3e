/*
 * Wraps a provider, either calling it on every get or calling it once in the constructor and
 * returning that cached value afterward.
 */
package unnamed;

import javax.inject.Provider;

public final class CachingProvider implements Provider
{
    public final boolean isUnscoped;
    public final Provider provider;
    public Object cached;

    public CachingProvider(Provider scoped, boolean isUnscoped) {
        this.isUnscoped = isUnscoped;
        this.provider = scoped;
        // Scoped mode resolves eagerly, so the wrapped provider runs once at construction even if
        // get is never called.
        if (!isUnscoped) {
            this.cached = scoped.get();
        }
    }

    public final Object get() {
        return this.isUnscoped ? provider.get() : this.cached;
    }
}
