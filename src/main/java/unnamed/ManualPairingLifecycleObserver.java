/*
 * Lifecycle observer of the manual pairing list fragment. On create, it reconnects a restored
 * remove-confirmation dialog to the fragment; the other callbacks do nothing. refreshDevices
 * reloads the device list from the store into the adapter.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

final class ManualPairingLifecycleObserver implements DefaultLifecycleObserver {
    final ManualPairingListController controller;

    public ManualPairingLifecycleObserver(ManualPairingListController controller) {
        this.controller = controller;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        Fragment fragment = controller.fragment;
        if (fragment != null) {
            // Re-point a dialog restored after recreation at the current fragment.
            Fragment dialog = (DialogFragment) fragment.getActivity().getSupportFragmentManager().findFragmentByTag("confirmRemoveDialog");
            if (dialog != null) {
                dialog.setTargetFragment(fragment, 0);
            }
        }
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    public final void refreshDevices() {
        ManualPairingListController controller = this.controller;
        // Replaces the whole list and redraws every row. The adapter must already exist, so call
        // this only after the fragment's view has been created.
        controller.adapter.devices = controller.pairedDeviceStore.getDevices();
        controller.adapter.notifyDataSetChanged();
    }
}
