package unnamed;

/**
 * Receives the outcome of a location permission request.
 */
public interface PermissionResultListener {
    void onPermissionGranted();

    /**
     * LocationPermissionListener shows a dialog for either value of granted.
     */
    void onPermissionResult(boolean granted);

}
