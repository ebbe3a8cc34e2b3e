/*
 * Runnable with no effect. scheduleRefresh schedules it when its flag is set, and its completion
 * after the delay starts ChallengeLoadFunction.
 */
package unnamed;

import j$.time.Duration;

public final class TimeoutNoopRunnable implements Runnable {
    @Override
    public final void run() {
        Duration challengeTimeout = AttestationManager.CHALLENGE_TIMEOUT;
    }
}
