package unnamed;

public final class HandoffRequestHandlerProvider implements Provider2 {
	private final ProviderSource provider;

	public HandoffRequestHandlerProvider(ProviderSource provider) {
		this.provider = provider;
	}

	@Override
  public final Object get() {
    // Each get() builds a new handler around the connector the source supplies.
    return new HandoffRequestHandler((HandoffSessionConnector) this.provider.get());
  }
}
