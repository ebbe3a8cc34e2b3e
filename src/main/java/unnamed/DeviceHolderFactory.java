/*
 * Creates a DeviceHolder on each call from the stored context and the owning fragment's
 * castSessions, clientConfig and connectionState. These are read from the fragment at every call,
 * and the ViewGroup argument is not used.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public final class DeviceHolderFactory implements HolderFactory {
    public final MediaRouterDialogFragment owner;
    public final Context context;

    public DeviceHolderFactory(MediaRouterDialogFragment owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final ItemHolder2 createHolder(ViewGroup viewGroup) {
        MediaRouterDialogFragment fragment = this.owner;
        return new DeviceHolder(this.context, fragment.castSessions, fragment.clientConfig, fragment.connectionState);
    }
}
