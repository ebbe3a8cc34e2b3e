package unnamed;

public final class ShowSnackbarCommandResolverProvider implements Provider2 {
  private final Provider3 settingsProvider;
  private final Provider3 identityProvider;

  public ShowSnackbarCommandResolverProvider(
      Provider3 settingsProvider,
      Provider3 identityProvider) {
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
