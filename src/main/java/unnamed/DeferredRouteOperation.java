/*
 * Runs later to apply the stored selector and index to its RouteOwner. It holds owner.lock for the
 * call, so it does not interleave with other code that synchronizes on that lock.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouteSelector;

public final class DeferredRouteOperation implements Runnable {

    public final RouteOwner owner;
    public final MediaRouteSelector provider;
    public final int index;

    public DeferredRouteOperation(RouteOwner owner, MediaRouteSelector provider, int index) {
        this.owner = owner;
        this.provider = provider;
        this.index = index;
    }

    @Override
    public final void run() {
        synchronized (owner.lock) {
            owner.applyRoute(provider, index);
        }
    }

}
