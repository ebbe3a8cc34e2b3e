/*
 * Creates a new ShowSnackbarCommandResolver on each get, resolving the settings bundle and the
 * identity factory from two injected providers; a provider that returns the wrong type fails the
 * cast at get time.
 */
package unnamed;

public final class ShowSnackbarCommandResolverProvider implements Provider2 {
  private final InjectProvider settingsProvider;
  private final InjectProvider identityProvider;

  public ShowSnackbarCommandResolverProvider(
      InjectProvider settingsProvider,
      InjectProvider identityProvider) {
    this.settingsProvider = settingsProvider;
    this.identityProvider = identityProvider;
  }

  @Override
  public final Object get() {
    SessionViewBundle v1 = (SessionViewBundle) settingsProvider.get();
    ProtoExtensionHolderFactory v2 = (ProtoExtensionHolderFactory) identityProvider.get();
    return new ShowSnackbarCommandResolver(v1, v2);
  }
}
