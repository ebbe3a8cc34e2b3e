// Stand-in for Play services' DroidGuard attestation entry point (not served by any registry): its client
// opens attestation sessions. No attestation service runs here, so every session it opens is closed
// from the start, and the callers take their no-token path.
package unnamed;

import com.google.android.gms.droidguard.DroidGuardResultsRequest;

public final class DroidGuard {
    public final Client client = new Client();

    public static final class Client {
        public DroidGuardSession openHandle(String flow, DroidGuardResultsRequest request) {
            return new DroidGuardSession();
        }
    }
}
