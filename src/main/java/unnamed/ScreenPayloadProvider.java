package unnamed;

public final class ScreenPayloadProvider implements bugp {
	public final bugu screenSource;
	public final bugu clockSource;

	public ScreenPayloadProvider(bugu screenSource, bugu clockSource) {
		this.screenSource = screenSource;
		this.clockSource = clockSource;
	}

	/**
	 * Builds a new payload on every call; throws IllegalStateException while the delegate read
	 * from screenSource is null.
	 */
	@Override
	public Object get() {
		bugu delegate = ((bugn) this.screenSource).a;
		if (delegate == null) {
			throw new IllegalStateException();
		}
		StreamChannel screen = (StreamChannel) delegate.get();
		Clock clock = ((ClockFactory) clockSource).get();
		return new ScreenPayload(screen, clock);
	}
}
