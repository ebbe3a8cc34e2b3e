// Stand-in for Play services' DroidGuard session handle (not served by any registry). No attestation
// service runs here, so a session is never open and takes no snapshot.
package unnamed;

import java.util.Map;

public final class DroidGuardSession {
    DroidGuardSession() {
    }

    public boolean isOpen() {
        return false;
    }

    public void close() {
    }

    public String snapshot(Map map) {
        throw new IllegalStateException("DroidGuard session is not open");
    }
}
