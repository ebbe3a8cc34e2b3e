/*
 * Creates a new ConnectionTierHandler on each get call, passing both providers unresolved so they
 * are called only when the handler runs a task.
 */
package unnamed;

public final class ConnectionTierHandlerFactory implements Provider2 {

	private final InjectProvider eventSinkProvider;
	private final InjectProvider configProvider;

	public ConnectionTierHandlerFactory(InjectProvider eventSinkProvider, InjectProvider configProvider) {
		this.eventSinkProvider = eventSinkProvider;
		this.configProvider = configProvider;
	}

	@Override
	public final Object get() {
		return new ConnectionTierHandler(eventSinkProvider, configProvider);
	}

}
