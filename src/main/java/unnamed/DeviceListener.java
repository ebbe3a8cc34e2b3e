package unnamed;

/**
 * Receives each found device, and a notice when scanning stops.
 */
public interface DeviceListener {
    void onDeviceFound(DialDevice dialDevice);

    void onScanStopped();
}
