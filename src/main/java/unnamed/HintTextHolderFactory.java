/*
 * Creates a HintTextHolder on each call from the stored context and the owning fragment's
 * controller, read at call time. The ViewGroup argument goes unused.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public final class HintTextHolderFactory implements HolderFactory {
    public final MediaRouterDialogFragment owner;
    public final Context context;

    public HintTextHolderFactory(MediaRouterDialogFragment owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final ItemHolder2 createHolder(ViewGroup viewGroup) {
        return new HintTextHolder(this.context, this.owner.controller);
    }
}
