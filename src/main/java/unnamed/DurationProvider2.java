/*
 * Assembles an AdOverlayController from five injected providers. A and B give the overlay view and
 * the progress binder, which are paired into an AdOverlayComposite. C and D are unwrapped to reach
 * their inner providers, and E gives the thumbnail presenter. Each get builds a fresh composite
 * and controller.
 */
package unnamed;

import j$.time.Duration;

/**
 * Factory for AdOverlayController.
 */
public final class DurationProvider2 implements Provider2 {
  private final InjectProvider dependencyA;

  private final InjectProvider dependencyB;

  private final InjectProvider dependencyC;

  private final InjectProvider dependencyD;

  private final InjectProvider dependencyE;

  public DurationProvider2(
      InjectProvider dependencyA,
      InjectProvider dependencyB,
      InjectProvider dependencyC,
      InjectProvider dependencyD,
      InjectProvider dependencyE) {
    this.dependencyA = dependencyA;
    this.dependencyB = dependencyB;
    this.dependencyC = dependencyC;
    this.dependencyD = dependencyD;
    this.dependencyE = dependencyE;
  }

  @Override
  public final Object get() {
    DaiAdsOverlayView overlayView = (DaiAdsOverlayView) dependencyA.get();
    AdProgressBinder progressBinder = (AdProgressBinder) dependencyB.get();
    // C must be a ConfigProvider4, because its configSourceProvider is called directly instead of
    // C.get. Any other type throws ClassCastException.
    InteractionLoggingController loggingController = (InteractionLoggingController) ((ConfigProvider4) dependencyC).configSourceProvider.get();
    Duration duration = TimeoutConstants2.DEFAULT_TIMEOUT;
    // Calling getClass throws NullPointerException when getScope returns null. That stops the
    // build before D or E is touched.
    loggingController.getScope().getClass();
    InjectProvider rendererDependency = ((DelegatingProvider) dependencyD).delegate;
    // A null delegate in D throws after A, B and C have already been resolved.
    if (rendererDependency == null) {
      throw new IllegalStateException();
    }
    OverlayRenderer renderer = (OverlayRenderer) rendererDependency.get();
    AdThumbnailOverlayPresenter thumbnailPresenter = (AdThumbnailOverlayPresenter) dependencyE.get();
    AdOverlayComposite composite = new AdOverlayComposite(overlayView, progressBinder);
    return new AdOverlayController(composite, renderer, thumbnailPresenter);
  }
}
