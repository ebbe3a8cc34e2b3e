/*
 * Buffer settings bound to the given bus that keep only the latest event under backpressure.
 */
package unnamed;

import j$.util.Optional;

public final class EventBufferConfig extends BufferConfig {
	public EventBufferConfig(EventBus bus) {
		super(Optional.of(bus), BackpressureMode.LATEST);
	}
}
