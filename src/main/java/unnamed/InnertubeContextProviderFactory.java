package unnamed;

public final class InnertubeContextProviderFactory implements bugp {
  private final bugu identitySourceProvider;

  public InnertubeContextProviderFactory(bugu identitySourceProvider) {
    this.identitySourceProvider = identitySourceProvider;
  }

  @Override
  public final Object get() {
    // Passes the provider itself rather than a resolved source, so the identity is looked up on
    // every request.
    return new InnertubeContextProvider(identitySourceProvider);
  }
}
