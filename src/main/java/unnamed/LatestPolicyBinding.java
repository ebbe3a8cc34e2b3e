/*
 * Binds an event dispatcher to a BufferConfig that uses the LATEST backpressure mode.
 */
package unnamed;

import j$.util.Optional;

public final class LatestPolicyBinding extends BufferConfig {
    public LatestPolicyBinding(EventDispatcher eventDispatcher) {
        super(Optional.of(eventDispatcher), BackpressureMode.LATEST);
    }
}
