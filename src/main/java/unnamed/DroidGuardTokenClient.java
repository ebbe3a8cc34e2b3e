/*
 * Wraps a synchronous DroidGuard session for one config key. generateToken reopens the session
 * when it is missing or closed, then returns its snapshot for the given map. snapshotToken on its
 * own returns an empty string when no open session exists. Every method synchronizes on the
 * instance.
 */
package unnamed;

import com.google.android.gms.droidguard.DroidGuardResultsRequest;

import java.util.Map;

public final class DroidGuardTokenClient {

    private final DroidGuard droidGuard;
    private final String configKey;
    private DroidGuardSession handle;

    public DroidGuardTokenClient(DroidGuard droidGuard, String str) {
        this.droidGuard = droidGuard;
        this.configKey = (String) str;
        this.handle = null;
    }

    private final synchronized void createHandle(DroidGuardResultsRequest request) {
        closeHandle();
        this.handle = droidGuard.client.openHandle(this.configKey, request);
    }

    /**
     * Only an open session is closed; a closed one stays referenced until createHandle replaces
     * it.
     */
    private final synchronized void closeHandle() {
        if (!(this.handle == null || !this.handle.isOpen())) {
            this.handle.close();
            this.handle = null;
        }
    }

    public final synchronized String generateToken(Map map, DroidGuardResultsRequest request) {
        ensureHandle(request);
        return snapshotToken(map);
    }

    public final String snapshotToken(Map map) {
        synchronized (this) {
            if (this.handle != null) {
                if (this.handle.isOpen()) {
                    return this.handle.snapshot(map);
                }
            }
            return "";
        }
    }

    public final synchronized void ensureHandle(DroidGuardResultsRequest request) {
        if (this.handle == null || !this.handle.isOpen()) {
            createHandle(request);
        }
    }

}
