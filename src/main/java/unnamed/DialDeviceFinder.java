package unnamed;

/**
 * Finds DIAL devices. Only the scanning flag is declared here: ResetScanFlagTask clears it when a
 * scan ends. The finder's other members (its constructor, listeners, device store and search
 * packet, used by the DIAL discovery files) are not written yet.
 */
public class DialDeviceFinder {
    /** True while a scan is running. */
    public boolean scanning;
}
