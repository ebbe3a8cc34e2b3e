package unnamed;

public final class SessionViewBundleProvider implements Provider2 {

  private final ValueProvider repositoryProvider;
  private final ValueProvider bundleProvider;

  public SessionViewBundleProvider(ValueProvider repositoryProvider, ValueProvider bundleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.bundleProvider = bundleProvider;
  }

  @Override
  public final Object get() {
    // The repository is fetched from its provider on every get.
    SectionCallbacks repository = (SectionCallbacks) this.repositoryProvider.get();
    // The bundle provider must be an OverlayPresenterBindings, or the cast fails. Its four
    // providers go into a new factory uncalled.
    OverlayPresenterBindings bundle = (OverlayPresenterBindings) this.bundleProvider;
    ValueProvider firstProvider = bundle.firstProvider;
    ValueProvider secondProvider = bundle.secondProvider;
    ValueProvider thirdProvider = bundle.thirdProvider;
    ValueProvider fourthProvider = bundle.fourthProvider;

    OverlayPresenterFactory2 viewFactory = new OverlayPresenterFactory2(firstProvider, secondProvider, thirdProvider, fourthProvider);
    return new SessionViewBundle(repository, viewFactory);
  }
}
