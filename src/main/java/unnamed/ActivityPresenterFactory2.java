/*
 * Builds a new ActivityPresenter on every get() call from the values of the two injected
 * providers. The values are cast to StartupGuideController and TagManagerSource, so a provider
 * that returns another type makes get() throw ClassCastException.
 */
package unnamed;

/** Provides {@link ActivityPresenter} instances. */
public final class ActivityPresenterFactory2 implements Provider2 {
  private final InjectProvider dataSourceProvider;
  private final InjectProvider tagManagerProvider;

  public ActivityPresenterFactory2(
      InjectProvider dataSourceProvider, InjectProvider tagManagerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.tagManagerProvider = tagManagerProvider;
  }

  @Override
  public final Object get() {
    StartupGuideController dataSource = (StartupGuideController) this.dataSourceProvider.get();
    TagManagerSource tagManager =
        (TagManagerSource) this.tagManagerProvider.get();
    return new ActivityPresenter(dataSource, tagManager);
  }
}
