/*
 * Creates a fresh RetryPolicy4, built with argument 0, on every get() call.
 */
package unnamed;

import j$.time.Duration;

public final class RetryPolicyProvider implements Provider2 {
    @Override
    public final Object get() {
        Duration timeout = TimeoutConstants2.DEFAULT_TIMEOUT;
        return new RetryPolicy4(0);
    }
}
