/*
 * Creates the DAI ads overlay view from six dependencies, resolved in order: the context, the
 * interaction logger, the image fetcher, the ad event handler, the ad session and the ad tracker.
 * The view is returned hidden. The ad session and the ad tracker each come through a
 * DelegatingProvider, and either delegate being unset throws IllegalStateException before the view
 * is built.
 */
package unnamed;

import android.content.Context;

import j$.time.Duration;

public final class DaiAdsOverlayViewFactory implements Provider2 {
  private final InjectProvider contextProvider;
  private final InjectProvider loggingControllerProvider;
  private final InjectProvider imageFetcherProvider;
  private final InjectProvider adEventHandlerProvider;
  private final InjectProvider adSessionProvider;
  private final InjectProvider adTrackerProvider;

  public DaiAdsOverlayViewFactory(InjectProvider contextProvider, InjectProvider loggingControllerProvider, InjectProvider imageFetcherProvider, InjectProvider adEventHandlerProvider, InjectProvider adSessionProvider, InjectProvider adTrackerProvider) {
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
    // loggingControllerProvider must be an InteractionLoggingModule, since its controllerProvider
    // field is read directly.
    InteractionLoggingController loggingController = (InteractionLoggingController)((InteractionLoggingModule)this.loggingControllerProvider).controllerProvider.get();
    Duration defaultDuration = InteractionLoggingDefaults.defaultDuration;
    InteractionLogger interactionLogger = loggingController.interactionLogger();
    // A null logger throws NullPointerException here rather than later inside the view.
    interactionLogger.getClass();
    ImageFetcher imageFetcher = (ImageFetcher)this.imageFetcherProvider.get();
    AdEventHandler adEventHandler = (AdEventHandler)this.adEventHandlerProvider.get();
    InjectProvider adSessionDelegate = ((DelegatingProvider)this.adSessionProvider).delegate;
    if (adSessionDelegate == null) {
      throw new IllegalStateException();
    }
    AdSession adSession = (AdSession)adSessionDelegate.get();
    // The tracker delegate is checked here but only resolved inside the constructor call below, so
    // its get() runs after the ad session's.
    InjectProvider adTrackerDelegate = ((DelegatingProvider)this.adTrackerProvider).delegate;
    if (adTrackerDelegate == null) {
      throw new IllegalStateException();
    }
    DaiAdsOverlayView daiAdsOverlayView = new DaiAdsOverlayView(context, interactionLogger, imageFetcher, adEventHandler, adSession, (AdTracker)adTrackerDelegate.get());
    // 8 is View.GONE, so the overlay takes no space until something makes it visible.
    daiAdsOverlayView.setVisibility(8);
    return daiAdsOverlayView;
  }
}
