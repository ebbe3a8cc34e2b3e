/*
 * Location operations that the presenters call. The resolved and supported checks pick the flow or
 * screen, requestPermission reports through a PermissionResultListener, requestLocationUpdates
 * sends updates to a LocationUpdateListener, and getCurrentLocation returns a future.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Interface to map the location service.
 */
public interface LocationService {
    boolean isAvailable();

    boolean isSupported2();

    boolean isResolved2();

    void requestPermission(PermissionResultListener listener);

    void showResolution(Status status, HostRef activityHost);

    void requestLocationUpdates(LocationUpdateListener listener,
                                long interval, boolean tether);

    ListenableFuture getCurrentLocation();
}
