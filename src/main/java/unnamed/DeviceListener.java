/*
 * Callbacks for each screen discovered and for the end of a scan.
 */
package unnamed;

public interface DeviceListener {
    void onDeviceFound(DialScreen dialDevice);

    void onScanStopped();
}
