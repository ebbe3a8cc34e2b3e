/*
 * Pairs a context, fixed at construction, with a public MediaRouter field that the constructor
 * leaves null for callers to fill.
 */
package unnamed;

import android.content.Context;

import androidx.mediarouter.media.MediaRouter;

public final class ContextMediaRouterHolder {

    public MediaRouter router;
    public final Context context;

    public ContextMediaRouterHolder(Context context) {
        this.context = context;
    }
}
