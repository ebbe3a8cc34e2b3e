/*
 * Builds a new SessionViewBundle on each get. The repository is taken from its provider, and a
 * fresh OverlayPresenterFactory2 receives the four providers copied from the bindings object.
 * bundleProvider itself is never invoked, but it must be an OverlayPresenterBindings or the cast
 * throws ClassCastException.
 */
package unnamed;

public final class SessionViewBundleProvider implements Provider2 {

  private final InjectProvider repositoryProvider;
  private final InjectProvider bundleProvider;

  public SessionViewBundleProvider(InjectProvider repositoryProvider, InjectProvider bundleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.bundleProvider = bundleProvider;
  }

  @Override
  public final Object get() {
    SectionCallbacks repository = (SectionCallbacks) this.repositoryProvider.get();
    OverlayPresenterBindings bundle = (OverlayPresenterBindings) this.bundleProvider;
    InjectProvider firstProvider = bundle.firstProvider;
    InjectProvider secondProvider = bundle.secondProvider;
    InjectProvider thirdProvider = bundle.thirdProvider;
    InjectProvider fourthProvider = bundle.fourthProvider;

    OverlayPresenterFactory2 viewFactory = new OverlayPresenterFactory2(firstProvider, secondProvider, thirdProvider, fourthProvider);
    return new SessionViewBundle(repository, viewFactory);
  }
}
