package unnamed;

/**
 * Told how a runtime permission request ended: MainActivity looks up the listener kept under the
 * request code and calls onGranted or onDenied by the first result, or onCancelled when the request
 * came back without results.
 */
public interface PermissionOutcomeListener {
    void onGranted();

    void onDenied();

    void onCancelled();
}
