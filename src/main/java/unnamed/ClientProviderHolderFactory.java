/*
 * Supplies a new ClientProviderHolder wrapping the stored host provider on every get call.
 */
package unnamed;

public final class ClientProviderHolderFactory implements Provider2 {
  public final InjectProvider hostProvider;

  public ClientProviderHolderFactory(InjectProvider hostProvider) {
    this.hostProvider = hostProvider;
  }

  @Override
  public final Object get() {
    return new ClientProviderHolder(this.hostProvider);
  }
}
