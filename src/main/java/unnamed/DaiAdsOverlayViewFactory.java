package unnamed;

import android.content.Context;

import j$.time.Duration;

/**
 * Builds a DaiAdsOverlayView that starts hidden.
 */
public final class DaiAdsOverlayViewFactory implements bugp {
  private final bugu contextProvider;
  private final bugu loggingControllerProvider;
  private final bugu imageFetcherProvider;
  private final bugu adEventHandlerProvider;
  private final bugu adSessionProvider;
  private final bugu adTrackerProvider;

  public DaiAdsOverlayViewFactory(bugu contextProvider, bugu loggingControllerProvider, bugu imageFetcherProvider, bugu adEventHandlerProvider, bugu adSessionProvider, bugu adTrackerProvider) {
    this.contextProvider = contextProvider;
    this.loggingControllerProvider = loggingControllerProvider;
    this.imageFetcherProvider = imageFetcherProvider;
    this.adEventHandlerProvider = adEventHandlerProvider;
    this.adSessionProvider = adSessionProvider;
    this.adTrackerProvider = adTrackerProvider;
  }

  @Override
  public final Object get() {
    Context context = (Context)this.contextProvider.get();
    InteractionLoggingController loggingController = (InteractionLoggingController)((InteractionLoggingModule)this.loggingControllerProvider).controllerProvider.get();
    Duration defaultDuration = InteractionLoggingDefaults.defaultDuration;
    InteractionLogger interactionLogger = loggingController.interactionLogger();
    // A null interaction logger fails here with NullPointerException.
    interactionLogger.getClass();
    ImageFetcher imageFetcher = (ImageFetcher)this.imageFetcherProvider.get();
    AdEventHandler adEventHandler = (AdEventHandler)this.adEventHandlerProvider.get();
    // Both the ad session and the tracker come through bugn field a. If either is null,
    // IllegalStateException is thrown before the view is created.
    bugu adSessionDelegate = ((bugn)this.adSessionProvider).a;
    if (adSessionDelegate == null) {
      throw new IllegalStateException();
    }
    AdSession adSession = (AdSession)adSessionDelegate.get();
    bugu adTrackerDelegate = ((bugn)this.adTrackerProvider).a;
    if (adTrackerDelegate == null) {
      throw new IllegalStateException();
    }
    DaiAdsOverlayView daiAdsOverlayView = new DaiAdsOverlayView(context, interactionLogger, imageFetcher, adEventHandler, adSession, (AdTracker)adTrackerDelegate.get());
    // 8 is View.GONE, so the view takes no layout space until it is made visible.
    daiAdsOverlayView.setVisibility(8);
    return daiAdsOverlayView;
  }
}
