/*
 * A BufferConfig fixed to the given event bus and BUFFER backpressure.
 */
package unnamed;

import j$.util.Optional;

public final class BufferStateCommand extends BufferConfig {
    public BufferStateCommand(EventBus eventBus) {
        super(Optional.of(eventBus), BackpressureMode.BUFFER);
    }
}
