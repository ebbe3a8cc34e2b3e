/*
 * Creates a ControllerViewHolder on each call from the stored context and the owning fragment's
 * pairingController. The ViewGroup argument is not used.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public final class ControllerViewHolderFactory implements HolderFactory {
    public final MediaRouterDialogFragment owner;
    public final Context context;

    public ControllerViewHolderFactory(MediaRouterDialogFragment owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final ItemHolder2 createHolder(ViewGroup viewGroup) {
        DevicePickerPlaybackButtonsController devicePickerPlaybackButtonsController = this.owner.pairingController;
        // getClass() serves only as a null check, so a missing pairingController fails here with a
        // NullPointerException rather than inside the holder.
        devicePickerPlaybackButtonsController.getClass();
        return new ControllerViewHolder(this.context, devicePickerPlaybackButtonsController);
    }
}
