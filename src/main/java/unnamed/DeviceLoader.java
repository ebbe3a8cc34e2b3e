package unnamed;

import java.util.List;

/**
 * Loads the known cast devices. DeviceDiscoveryTask runs a load off the caller's thread and adds
 * the result to a shared list.
 */
public interface DeviceLoader {
    /**
     * Returns the devices found; hidden devices are included only when includeHidden is set,
     * receiver devices only when includeReceivers is set.
     */
    List loadDevices(boolean includeHidden, boolean includeReceivers);
}
