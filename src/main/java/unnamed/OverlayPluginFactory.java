/*
 * Provider that builds a new OverlayPlugin on every get() from three injected providers; each must
 * return its cast type (DaiAdsOverlayView, bvkf, DataSourceHolder), or get() throws
 * ClassCastException.
 */
package unnamed;

public final class OverlayPluginFactory implements Provider2 {
  private final InjectProvider controllerProvider;
  private final InjectProvider sourceProvider;
  private final InjectProvider settingsProvider;

  public OverlayPluginFactory(InjectProvider controllerProvider, InjectProvider sourceProvider, InjectProvider settingsProvider) {
    this.controllerProvider = controllerProvider;
    this.sourceProvider = sourceProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final Object get() {
    return new OverlayPlugin((DaiAdsOverlayView) controllerProvider.get(),
        (bvkf) sourceProvider.get(),
        (DataSourceHolder) settingsProvider.get());
  }
}
