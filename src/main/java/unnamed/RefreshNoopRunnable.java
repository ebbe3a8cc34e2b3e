/*
 * Runnable with no effect. scheduleRefresh schedules it only so that its completion marks the end
 * of the delay.
 */
package unnamed;

import j$.time.Duration;

public final class RefreshNoopRunnable implements Runnable {
    @Override
    public final void run() {
        Duration challengeTimeout = AttestationManager.CHALLENGE_TIMEOUT;
    }
}
