/*
 * Stores seven providers in final fields, each set once by the constructor. None is called or
 * null-checked here, so a null argument only surfaces when a reader uses that field.
 */
package unnamed;

/**
 * Holds the providers AppComponent builds its DirectorDependencies on (a generated factory shape:
 * it only holds what it is given).
 */
public final class ProviderProviderHolder {
  public final InjectProvider clockProvider;
  public final InjectProvider authProvider;
  public final InjectProvider networkProvider;
  public final InjectProvider retryProvider;
  public final InjectProvider storageProvider;
  public final InjectProvider cryptoProvider;
  public final InjectProvider backgroundExecutorProvider;

  /**
   * Arguments map to fields by position, and all seven have the InjectProvider type, so swapping
   * two at a call site still compiles.
   */
  public ProviderProviderHolder(InjectProvider clockProvider, InjectProvider authProvider,
      InjectProvider networkProvider, InjectProvider retryProvider, InjectProvider storageProvider,
      InjectProvider cryptoProvider, InjectProvider backgroundExecutorProvider) {
    this.clockProvider = clockProvider;
    this.authProvider = authProvider;
    this.networkProvider = networkProvider;
    this.retryProvider = retryProvider;
    this.storageProvider = storageProvider;
    this.cryptoProvider = cryptoProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
  }
}
