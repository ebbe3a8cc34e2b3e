/*
 * Builds a new ExtensionCommandResolver on each get(), taking its message handler from the
 * injected provider at that moment.
 */
package unnamed;

public final class ExtensionCommandResolverFactory implements Provider2 {
  private final InjectProvider inputProvider;

  public ExtensionCommandResolverFactory(InjectProvider provider) {
    this.inputProvider = provider;
  }

  @Override
  public final Object get() {
    return new ExtensionCommandResolver((MessageHandler2) inputProvider.get());
  }
}
