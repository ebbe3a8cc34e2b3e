// Stand-in for Play services' task-based DroidGuard client (not served by any registry). No
// attestation service runs here, so every handle it opens is a task that has already failed, and
// the callers take their no-token path.
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class DroidGuardClient {
    public Task openHandle(String flow, DroidGuardRequest request) {
        return Tasks.forException(new IllegalStateException("DroidGuard is not available"));
    }
}
