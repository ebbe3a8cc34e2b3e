/*
 * Creates a PairWithTvHolder on each call from the stored context and the owning fragment's
 * connectionState, clientConfig and controller, read at every call. The ViewGroup argument goes
 * unused.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public final class PairWithTvHolderFactory implements HolderFactory {
    public final MediaRouterDialogFragment owner;
    public final Context context;

    public PairWithTvHolderFactory(MediaRouterDialogFragment owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final ItemHolder2 createHolder(ViewGroup viewGroup) {
        MediaRouterDialogFragment fragment = this.owner;
        return new PairWithTvHolder(this.context, fragment.connectionState, fragment.clientConfig, fragment.controller);
    }
}
