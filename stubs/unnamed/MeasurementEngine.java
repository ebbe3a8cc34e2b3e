// Stand-in for the Play services measurement library's engine: the component, holding the
// database, that stores app metadata and user properties for the tasks reached through
// AppContext3.measurement. The SDK's own class is closed; this stand-in gives the type, the
// members the tasks read and the calls they make. It stores and finds nothing.
package unnamed;

import com.google.android.gms.measurement.internal.AppMetadata;
import com.google.android.gms.measurement.internal.ConditionalUserPropertyParcel;

import java.util.concurrent.atomic.AtomicBoolean;

public class MeasurementEngine {
    /** The engine's database component. */
    public DatabaseHelper database;
    /** The hub holding the measurement components (see AppComponents4). */
    public AppComponents4 components;
    /** Set once the engine's upload side is ready; the tasks throw while it is not. Never set here. */
    public final AtomicBoolean uploadReady = new AtomicBoolean();
    /** The upload rate limiter the tasks drain. */
    public UploadRateLimiter rateLimiter;
    /** The sGTM manager the tasks ask about client-side uploads. */
    public SgtmManager sgtmManager;

    /** Throws when a component the caller is about to use has not been created. */
    public static void checkReady(Object component) {
        if (component == null) {
            throw new IllegalStateException();
        }
    }

    /** Makes the engine ready before a task uses it; the stand-in has nothing to prepare. */
    public void ensureTaskReady() {
    }

    /** Stores the metadata of the app it describes; the stand-in keeps nothing. */
    public void storeMetadata(AppMetadata metadata) {
    }

    /** Sets the user property the parcel carries for the app; the stand-in keeps nothing. */
    public void setUserProperty(ConditionalUserPropertyParcel property, AppMetadata metadata) {
    }

    /** Clears the user property the parcel names for the app; the stand-in keeps nothing. */
    public void clearUserProperty(ConditionalUserPropertyParcel property, AppMetadata metadata) {
    }

    /** The stored metadata of the app with this id; none here. */
    public AppMetadata getAppMetadata(String appId) {
        return null;
    }

    /** Schedules an upload for the app at the given time; the stand-in schedules nothing. */
    public void scheduleUpload(String appId, long timeMillis) {
    }
}
