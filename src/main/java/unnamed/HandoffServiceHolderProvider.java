/*
 * Provider that wraps the connector from the injected provider in a new HandoffServiceHolder on
 * each get(); a wrong type throws ClassCastException.
 */
package unnamed;

public final class HandoffServiceHolderProvider implements Provider2 {
	public final InjectProvider serviceProvider;

	public HandoffServiceHolderProvider(InjectProvider serviceProvider) {
		this.serviceProvider = serviceProvider;
	}

	@Override
  public final Object get() {
    Object obj = this.serviceProvider.get();
    return new HandoffServiceHolder((HandoffSessionConnector) obj);
  }
}
