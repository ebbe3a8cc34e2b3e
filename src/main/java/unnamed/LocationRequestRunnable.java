/*
 * Handles completion of a location request task for a session: on success it starts a location
 * update with the stored timeout and callback.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class LocationRequestRunnable implements InitCallback2 {
    public final LocationResolverActivity session;
    public final long requestTimeout;
    public final LocationUpdateListener callback;

    public LocationRequestRunnable(LocationResolverActivity locationResolverActivity, long j, LocationUpdateListener locationUpdateListener) {
        this.session = locationResolverActivity;
        this.requestTimeout = j;
        this.callback = locationUpdateListener;
    }

    @Override // unnamed.InitCallback2
    public final void onComplete(ResultTask task) {
        LocationResolverActivity session = this.session;
        long requestTimeout = this.requestTimeout;
        LocationUpdateListener callback = this.callback;
        try {
            // A thrown ApiException skips the update here and goes to the status checks below.
            task.getResult(ApiException.class);
            session.startLocationUpdate(requestTimeout, callback);
        } catch (ApiException e) {
            Status status = e.status;
            // Status codes 0 and 10 still start the update; code 6 passes the status to
            // notifyCallbacks with code 3, and any other code notifies with code 2 and no status.
            if (status.f == 0 || status.f == 10) {
                session.startLocationUpdate(requestTimeout, callback);
            } else if (status.f != 6) {
                session.notifyCallbacks(2, null);
            } else {
                session.notifyCallbacks(3, status);
            }
        }
    }
}
