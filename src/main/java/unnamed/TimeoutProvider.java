/*
 * Returns a new TimeoutPolicy on every call to get().
 */
package unnamed;

import j$.time.Duration;

public final class TimeoutProvider implements Provider2 {
    @Override
    public final Object get() {
        Duration timeout = TimeoutConstants2.DEFAULT_TIMEOUT;
        return new TimeoutPolicy();
    }
}
