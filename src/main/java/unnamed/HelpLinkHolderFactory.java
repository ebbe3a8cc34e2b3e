/*
 * Creates a HelpLinkHolder on each call from the stored context and the owning fragment's
 * connectionState, clientConfig and controller. These are read from the fragment at every call,
 * not captured at construction, and the ViewGroup is ignored.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public final class HelpLinkHolderFactory implements HolderFactory {
    public final MediaRouterDialogFragment owner;
    public final Context context;

    public HelpLinkHolderFactory(MediaRouterDialogFragment owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final ItemHolder2 createHolder(ViewGroup viewGroup) {
        MediaRouterDialogFragment fragment = this.owner;
        return new HelpLinkHolder(this.context, fragment.connectionState, fragment.clientConfig, fragment.controller);
    }
}
