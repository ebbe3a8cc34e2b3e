/*
 * Creates a HelpLinkItemView on each call from the stored context, the owning fragment's
 * controller and that fragment's Resources, all fetched anew each time. The ViewGroup argument
 * goes unused.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public final class HelpLinkItemViewFactory implements HolderFactory {
    public final MediaRouterDialogFragment owner;
    public final Context context;

    public HelpLinkItemViewFactory(MediaRouterDialogFragment owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final ItemHolder2 createHolder(ViewGroup viewGroup) {
        MediaRouterDialogFragment fragment = this.owner;
        return new HelpLinkItemView(this.context, fragment.controller, fragment.getResources());
    }
}
