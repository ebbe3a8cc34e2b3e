/*
 * Binds an event dispatcher to a BufferConfig that uses the BUFFER backpressure mode.
 */
package unnamed;

import j$.util.Optional;

public final class BufferPolicyBinding extends BufferConfig {
    public BufferPolicyBinding(EventDispatcher eventDispatcher) {
        super(Optional.of(eventDispatcher), BackpressureMode.BUFFER);
    }
}
