/*
 * Pairs a route selector with an insertion-ordered set of callbacks, so each callback is held
 * once, in the order it was first added.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouteSelector;

import java.util.LinkedHashSet;

public final class ProviderRecord {

    public final MediaRouteSelector provider;
    public final LinkedHashSet callbacks;

    public ProviderRecord(MediaRouteSelector provider) {
        this.provider = provider;
        callbacks = new LinkedHashSet();
    }

}
