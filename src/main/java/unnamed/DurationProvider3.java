/*
 * Supplies the shared 15-second DEFAULT_TIMEOUT, failing fast if it is null.
 */
package unnamed;

import j$.time.Duration;

public final class DurationProvider3 implements Provider2 {
    @Override
    public final Object get() {
        Duration timeout = TimeoutConstants2.DEFAULT_TIMEOUT;
        timeout.getClass();
        return timeout;
    }
}
