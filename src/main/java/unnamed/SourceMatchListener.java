/*
 * Waits for a discovered screen whose token equals the badge's field c. On a match it reports the
 * screen to the state callback as pending with MdxPlaybackDescriptor.EMPTY, then unregisters; on
 * expiry it only unregisters.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class SourceMatchListener extends TimeoutListener {
    private final Badge2 badge;
    private final DialDeviceFinder pendingQueue;
    private final StateCallback stateCallback;

    public SourceMatchListener(Badge2 badge, DialDeviceFinder pendingQueue, StateCallback stateCallback, TimeSource clock) {
        super(clock);
        new Handler(Looper.getMainLooper());
        this.badge = badge;
        this.pendingQueue = pendingQueue;
        this.stateCallback = stateCallback;
    }

    @Override
    protected final void onExpired() {
        pendingQueue.listeners.remove(this);
    }

    @Override
    protected final boolean matches(DialScreen device) {
        if (!DiscoveryTokenChecks.matchesToken(device, badge.c)) {
            return false;
        }
        device.getName();
        MdxPlaybackDescriptor descriptor = MdxPlaybackDescriptor.EMPTY;
        // The callback runs before removal, so the listener is still registered while onPending
        // executes.
        stateCallback.onPending(device, descriptor);
        pendingQueue.listeners.remove(this);
        return true;
    }
}
