/*
 * Waits for a screen carrying the given token and reports the outcome through the tracker's
 * callback: 2 on a match, 3 on expiry. In both cases it removes itself from the finder's
 * listeners.
 */
package unnamed;

import android.text.TextUtils;

public final class TokenMatchListener extends TimeoutListener {
    private final String token;
    private final DialDeviceFinder pendingQueue;
    private final CallbackHolder2 tracker;

    public TokenMatchListener(String str, DialDeviceFinder pendingQueue, TimeSource clock, CallbackHolder2 tracker) {
        super(clock);
        this.token = str;
        this.pendingQueue = pendingQueue;
        this.tracker = tracker;
    }

    @Override
    protected final void onExpired() {
        this.pendingQueue.listeners.remove(this);
        this.tracker.callback.onResult(3);
    }

    @Override
    protected final boolean matches(DialScreen device) {
        String str = this.token;
        // A null or empty token skips the check, so the first screen offered matches.
        if (!TextUtils.isEmpty(str) && !DiscoveryTokenChecks.matchesToken(device, str)) {
            return false;
        }
        this.pendingQueue.listeners.remove(this);
        this.tracker.callback.onResult(2);
        return true;
    }
}
