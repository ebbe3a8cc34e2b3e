/*
 * Success handler for device removal that reloads the list from the device store and redraws it.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

public final class RemoveDeviceSuccessHandler implements ResultCallback {
    public final ManualPairingListController controller;

    public RemoveDeviceSuccessHandler(ManualPairingListController controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object object) {
        Void v = (Void) object;
        ManualPairingListController this_ = this.controller;
        this_.adapter.devices = this_.pairedDeviceStore.getDevices();
        this_.adapter.notifyDataSetChanged();
        // Removing the last device leaves zero rows, since the header is hidden when the list is
        // empty; an activity that implements TvCodeStepListener is then sent to step 0.
        if (this_.adapter.getItemCount() == 0) {
            FragmentActivity activity = this_.fragment.getActivity();
            if (activity instanceof TvCodeStepListener) {
                ((TvCodeStepListener) activity).onStep(0);
            }
        }
    }
}
