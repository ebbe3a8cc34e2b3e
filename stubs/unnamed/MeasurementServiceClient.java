// Stand-in for the Play services measurement library's client of the bound measurement service: the
// component holding the service binder that the send tasks (SendEventTask, ResetDataTask, ...) call
// on the worker thread. The SDK's own class is closed; this stand-in gives the type, the members the
// tasks read and the calls they make. It sends and queues nothing.
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import android.content.ComponentName;
import android.os.Bundle;

import com.google.android.gms.measurement.internal.AppMetadata;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public class MeasurementServiceClient {
    /** The hub holding the measurement components (see AppComponents4). */
    public AppComponents4 app;
    /** The bound service; null while not connected. */
    public MeasurementService service;
    public boolean initialized;
    /** Schedules delayed reconnects after a failed connection; null until one is needed. */
    public ScheduledExecutorService executor;

    /** Sends one parcel (an event, a user property, user data) with the metadata; sends nothing here. */
    public void sendParcel(MeasurementService service, AbstractSafeParcelable parcel, AppMetadata metadata) {
    }

    /** Runs the calls queued while no service was bound; the stand-in queues none. */
    public void drainQueue() {
    }

    /** Notes that the service was just used; the stand-in keeps no timer. */
    public void markServiceUsed() {
    }

    /** Ends a connection attempt once the service is bound; the stand-in keeps no connection state. */
    public void finishConnecting() {
    }

    /** Whether the bound service's version must be checked before newer calls; no service is bound here. */
    public boolean shouldCheckServiceVersion() {
        return false;
    }

    /** Handles the bound service's disconnect (the component named); the service is no longer bound. */
    public void onServiceDisconnected(ComponentName name) {
        service = null;
    }

    /** Drops the connection to the bound service; the stand-in holds no connection. */
    public void disconnect() {
    }

    /** Queues a task to run once the service is bound; the stand-in runs none. */
    public void submit(Runnable task) {
    }

    /** Sends the hashed user data to the bound service (null clears it); sends nothing here. */
    public void setHashedUserData(Bundle userData) {
    }

    /** Sends the diagnostic counters (DiagnosticSignalParcels) to the bound service; sends nothing here. */
    public void sendDiagnostics(List signals) {
    }
}
