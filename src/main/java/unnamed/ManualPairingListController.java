/*
 * Shared state for the manual pairing list: the fragment, the logger and the device store, plus
 * the adapter assigned later when the fragment's view is created. Creating a controller registers
 * a lifecycle observer on the fragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class ManualPairingListController {
    /**
     * Null until ManualPairingListFragment.onCreateView assigns it; code that touches the adapter
     * must run after that.
     */
    DeviceListAdapter adapter;
    public final EventLogger eventLogger;
    public final MdxService pairedDeviceStore;
    public final Fragment fragment;

    public ManualPairingListController(Fragment fragment, EventLogger logger, MdxService deviceStore) {
        this.fragment = fragment;
        this.eventLogger = logger;
        this.pairedDeviceStore = deviceStore;
        fragment.getLifecycle().addObserver(new ManualPairingLifecycleObserver(this));
    }
}
