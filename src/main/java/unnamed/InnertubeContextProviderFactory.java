/*
 * Builds a new InnertubeContextProvider on every get. It passes along the identity source
 * provider, which is resolved only when a context is built or decorated.
 */
package unnamed;

public final class InnertubeContextProviderFactory implements Provider2 {
  private final InjectProvider identitySourceProvider;

  public InnertubeContextProviderFactory(InjectProvider identitySourceProvider) {
    this.identitySourceProvider = identitySourceProvider;
  }

  @Override
  public final Object get() {
    return new InnertubeContextProvider(identitySourceProvider);
  }
}
