// Stand-in for Play services' DroidGuard handle opened through DroidGuardClient (not served by any
// registry). No attestation service runs here, so a handle takes no snapshot.
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public final class DroidGuardHandle {
    DroidGuardHandle() {
    }

    public void close() {
    }

    /** A task for the snapshot's DroidGuardResult; here always failed. */
    public Task snapshot(Map map) {
        return Tasks.forException(new IllegalStateException("DroidGuard handle is not open"));
    }
}
