/*
 * Supplies a new EventBufferConfig wrapping the EventBus that the injected provider yields.
 */
package unnamed;

public final class EventBufferConfigProvider implements Provider2 {
	private final InjectProvider provider;

	public EventBufferConfigProvider(InjectProvider provider) {
		this.provider = provider;
	}

	@Override
	public final Object get() {
		// The provider is queried on every get, so each call builds a new config; a non-EventBus
		// result throws ClassCastException.
		EventBus obj = (EventBus) this.provider.get();
		return new EventBufferConfig(obj);
	}
}
