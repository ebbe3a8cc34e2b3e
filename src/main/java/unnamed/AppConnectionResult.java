package unnamed;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.common.api.Status;

/**
 * The result of connecting to a cast application: the status, the application's metadata, its
 * id, the session id and whether an already running session was joined.
 */
public final class AppConnectionResult {
    public final Status status;
    public final ApplicationMetadata applicationMetadata;
    public final String applicationId;
    public final String sessionId;
    public final boolean joined;

    public AppConnectionResult(Status status, ApplicationMetadata applicationMetadata, String applicationId, String sessionId, boolean joined) {
        this.status = status;
        this.applicationMetadata = applicationMetadata;
        this.applicationId = applicationId;
        this.sessionId = sessionId;
        this.joined = joined;
    }
}
