/*
 * Pairs a Cast device with a session id, both fixed at construction and read by controllers and
 * listeners.
 */
package unnamed;

import com.google.android.gms.cast.CastDevice;

public final class SessionInfo4 {
    public final CastDevice device;
    public final String sessionId;

    public SessionInfo4(CastDevice device, String sessionId) {
        this.device = device;
        this.sessionId = sessionId;
    }
}
