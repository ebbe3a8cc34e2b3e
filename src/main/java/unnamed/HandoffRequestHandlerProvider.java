/*
 * Provider that builds a new HandoffRequestHandler on each get(), around the connector obtained
 * from the wrapped provider.
 */
package unnamed;

public final class HandoffRequestHandlerProvider implements Provider2 {
	private final InjectProvider provider;

	public HandoffRequestHandlerProvider(InjectProvider provider) {
		this.provider = provider;
	}

	@Override
  public final Object get() {
    return new HandoffRequestHandler((HandoffSessionConnector) this.provider.get());
  }
}
