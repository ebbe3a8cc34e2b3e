/*
 * Groups a device finder, a state callback and a clock, built by DiscoveryTokenChecksFactory, with
 * a static check that the token listeners call on each discovered screen. matchesToken reads the
 * app status stored in the screen's key and compares tokens from it, and TIMEOUT_MS sets how long
 * TimeoutListener keeps waiting.
 */
package unnamed;

import com.google.android.libraries.youtube.mdx.model.AutoValue_AppStatus;

import java.util.concurrent.TimeUnit;

public final class DiscoveryTokenChecks {
    public static final int MODE_FLAGS = 0;
    /**
     * Three minutes, 180000 ms; TimeoutListener expires once this much time has passed since it
     * was built.
     */
    static final long TIMEOUT_MS = TimeUnit.MINUTES.toMillis(3L);
    public final DialDeviceFinder discoveryAccess;
    public final TimeSource clock;
    public final StateCallback logger;

    public DiscoveryTokenChecks(DialDeviceFinder discoveryAccess, StateCallback stateCallback, TimeSource clock) {
        this.discoveryAccess = discoveryAccess;
        this.clock = clock;
        this.logger = stateCallback;
    }

    /**
     * Only status 1, 2 or 3 can match. A non-null token value equal to actual wins; otherwise the
     * additionalData entry under discoveryToken must equal actual. Example: status 2, no token
     * value, entry "abc" and actual "abc" give true; status 4 gives false.
     */
    public static boolean matchesToken(DialScreen device, String actual) {
        int status = ((AutoValue_AppStatus) ((DialScreenKey) device.getKey()).state).status;
        if (status != 1) {
            if (((AutoValue_AppStatus) ((DialScreenKey) device.getKey()).state).status != 2) {
                if (((AutoValue_AppStatus) ((DialScreenKey) device.getKey()).state).status != 3) {
                    device.getName();
                    return false;
                }
            }
        }
        TokenValue tokenValue = ((AutoValue_AppStatus) ((DialScreenKey) device.getKey()).state).token;
        boolean isToken = (tokenValue != null) && (tokenValue.value.equals(actual));
        boolean matches = false;

        if (!isToken) {
            // Fall back to the token advertised in the device's extra data.
            String expected = (String) ((AutoValue_AppStatus) ((DialScreenKey) device.getKey()).state).additionalData.get("discoveryToken");
            if (expected == null) {
                device.getName();
                return false;
            }

            if (!expected.equals(actual)) {
                device.getName();
                return false;
            }
        }

        matches = true;
        return matches;
    }
}
