/*
 * Each get() wraps the provider's EventBus in a new EventBusCommandHandler, so every call returns
 * a fresh handler.
 */
package unnamed;

public final class CommandHandlerProvider implements Provider2 {
	private final InjectProvider eventBusProvider;

	public CommandHandlerProvider(InjectProvider provider) {
		eventBusProvider = provider;
	}

	@Override
	public final Object get() {
		EventBus commandQueue = (EventBus) eventBusProvider.get();
		return new EventBusCommandHandler(commandQueue);
	}
}
