/*
 * A BufferConfig bound to one given EventBus, using LATEST backpressure mode.
 */
package unnamed;

import j$.util.Optional;

public final class EventBusBufferConfig extends BufferConfig {
  public EventBusBufferConfig(EventBus eventBus) {
    super(Optional.of(eventBus), BackpressureMode.LATEST);
  }
}
