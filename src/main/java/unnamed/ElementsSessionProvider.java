/*
 * Builds a new ElementsSessionHolder on each get from the session provider and the config held by
 * a DelegatingProvider. The delegate must be set before get() runs: a null delegate throws
 * IllegalStateException after the session has already been obtained, but before any holder is
 * built.
 */
package unnamed;

public final class ElementsSessionProvider implements Provider2 {
  private final InjectProvider sessionProvider;
  private final InjectProvider configProvider;

  public ElementsSessionProvider(InjectProvider sessionProvider, InjectProvider configProvider) {
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    LoadingConfigSource session = (LoadingConfigSource) this.sessionProvider.get();
    InjectProvider delegate = ((DelegatingProvider) this.configProvider).delegate;
    if (delegate == null) {
      throw new IllegalStateException();
    }
    ElementsSessionConfig config = (ElementsSessionConfig) delegate.get();
    return new ElementsSessionHolder(session, config);
  }
}
