/*
 * Builds a new ScreenPayload on each get call from the channel returned by the delegating
 * provider's delegate and the time source from the clock factory.
 */
package unnamed;

public final class ScreenPayloadProvider implements Provider2 {
	public final InjectProvider screenSource;
	public final InjectProvider clockSource;

	public ScreenPayloadProvider(InjectProvider screenSource, InjectProvider clockSource) {
		this.screenSource = screenSource;
		this.clockSource = clockSource;
	}

	@Override
	public Object get() {
		InjectProvider delegate = ((DelegatingProvider) this.screenSource).delegate;
		// An unset delegate throws IllegalStateException before the clock factory is called.
		if (delegate == null) {
			throw new IllegalStateException();
		}
		StreamChannel screen = (StreamChannel) delegate.get();
		TimeSource clock = ((ClockFactory) clockSource).get();
		return new ScreenPayload(screen, clock);
	}
}
