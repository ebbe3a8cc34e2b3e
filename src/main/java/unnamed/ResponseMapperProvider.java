/*
 * Creates a ConfigMapper over the FlagSnapshot yielded by the delegate provider, one per get call.
 */
package unnamed;

public final class ResponseMapperProvider implements Provider2 {
  private final InjectProvider holderProvider;

  public ResponseMapperProvider(InjectProvider holderProvider) {
    this.holderProvider = holderProvider;
  }

  @Override
  public final Object get() {
    InjectProvider providerSource = ((DelegatingProvider)holderProvider).delegate;
    // An unset delegate means there is no snapshot source, so get fails with
    // IllegalStateException.
    if (providerSource == null) {
      throw new IllegalStateException();
    }
    FlagSnapshot flagSnapshot = (FlagSnapshot) providerSource.get();
    int version = ThemeSupport.VERSION;
    return new ConfigMapper(flagSnapshot);
  }
}
