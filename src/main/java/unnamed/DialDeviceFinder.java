package unnamed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Finds DIAL devices. Declared here: the scanning flag (ResetScanFlagTask clears it when a scan
 * ends) and the listener set. The finder's other members (its constructor, device store and search
 * packet, used by the DIAL discovery files) are not written yet.
 */
public class DialDeviceFinder {
    /** True while a scan is running. */
    public boolean scanning;

    /**
     * DeviceListeners told of found devices and of a stopped scan. Listeners remove themselves
     * while the set is being iterated (TokenMatchListener on a match), so it is copy-on-write.
     */
    public final Set listeners = new CopyOnWriteArraySet();

    /** The DialScreens found so far; DeviceFoundHandler adds each one before telling listeners. */
    public final Set devices = new CopyOnWriteArraySet();

    /**
     * Adds a listener. With reportCached it is told at once of every device already found.
     */
    public void addListener(DeviceListener listener, boolean reportCached) {
        listeners.add(listener);
        if (reportCached) {
            for (Object device : devices) {
                listener.onDeviceFound((DialScreen) device);
            }
        }
    }
}
