/*
 * Decorates the layout produced for a player bytes slot once fulfillment finishes. If the slot
 * carries an ad break response, composite, media and media break layouts are passed to the
 * viewability tracker and returned. Otherwise, a null layout reports the stream as ready, and an
 * ad break response layout dispatches an ad break service response opportunity. The same three
 * layout types are tracked as above, and a forecasting layout dispatches a forecasting
 * opportunity. Tracked layouts are returned unchanged; every other path returns null.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.ForecastingAd;
import com.google.android.libraries.youtube.ads.model.InstreamAdBreak;
import com.google.android.libraries.youtube.innertube.model.ads.AdBreakRendererModel;
import com.google.android.libraries.youtube.innertube.model.ads.AdBreakResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import j$.util.Optional;

import java.util.Arrays;

/** Tracks the fulfilled {@link AdLayout} or dispatches follow-up opportunities for it. */
public final class LayoutFulfillmentListener implements AdapterDecorator {
  /**
   * Supplies the tracker, stream creator, response slot factory and event logger used by this
   * decorator.
   */
  public final PlayerBytesSlotRequester owner;

  public LayoutFulfillmentListener(final PlayerBytesSlotRequester owner) {
    this.owner = owner;
  }

  @Override
  public final AdLayout decorate(
      final AbstractAdSlot slot, final AdLayout layout) {
    PlayerResponseModel playerResponseModel =
        slot.getClientMetadata().getValueFor(PlayerResponseValue.class);
    AdTrackingModel trackingModel =
        slot.getClientMetadata().getValueFor(AdTrackingValue.class);
    String videoId = slot.getClientMetadata().getValueFor(StringValueC.class);
    PlaybackContext playbackContext =
        slot.getClientMetadata().getValueFor(PlaybackContextValue.class);
    AdLayout result = null;
    PlayerBytesSlotRequester slotProvider = owner;
    // With an ad break response present, layout types that are not tracked fall through to return
    // null without dispatching anything.
    if (((MapAdMetadata) slot.getClientMetadata()).values.containsKey(AdBreakResponseValue.class)) {
      if (layout.getLayoutType() == LayoutType.LAYOUT_TYPE_COMPOSITE_PLAYER_BYTES
          || layout.getLayoutType() == LayoutType.LAYOUT_TYPE_MEDIA
          || layout.getLayoutType() == LayoutType.LAYOUT_TYPE_MEDIA_BREAK) {
        slotProvider.layoutListener.track(layout, trackingModel.value);
        return layout;
      }
    } else if (layout == null) {
      // Reports the stream as ready using the slot's playback context and the tracking value.
      slotProvider.stateTracker.onStreamReady(
          slot.getClientMetadata().getValueFor(PlaybackContextValue.class),
          trackingModel.value);
    } else if (layout.getLayoutType() == LayoutType.LAYOUT_TYPE_AD_BREAK_RESPONSE) {
      AdBreakResponseSlotFactory responseHandler = slotProvider.responseHandler;
      AdBreakResponseModel fulfilledAdBreakResponseModel =
          layout.getClientMetadata().getValueFor(
              AdBreakResponseValue.class);
      // The dispatcher is obtained through the delegating provider at call time, and an unset
      // delegate throws IllegalStateException.
      InjectProvider dispatcherProvider =
          ((DelegatingProvider) responseHandler.clientProvider).delegate;
      if (dispatcherProvider == null) {
        throw new IllegalStateException();
      }
      OpportunityDispatcher dispatcher = (OpportunityDispatcher) dispatcherProvider.get();
      // The callback receives the response stored in the layout's metadata, because on this branch
      // the slot itself has no ad break response.
      dispatcher.dispatch(
          OpportunityType.OPPORTUNITY_TYPE_AD_BREAK_SERVICE_RESPONSE_RECEIVED,
          new OpportunityContext(
              AdStateFactory.create(videoId, playerResponseModel, false),
              new AdVideoPlaybackContextModel("")),
          new AdBreakResponseCallback(
              responseHandler,
              fulfilledAdBreakResponseModel,
              videoId,
              playerResponseModel,
              playbackContext));

    } else {
      if (layout.getLayoutType() == LayoutType.LAYOUT_TYPE_COMPOSITE_PLAYER_BYTES
          || layout.getLayoutType() == LayoutType.LAYOUT_TYPE_MEDIA
          || layout.getLayoutType() == LayoutType.LAYOUT_TYPE_MEDIA_BREAK) {
        slotProvider.layoutListener.track(layout, trackingModel.value);
        return layout;
      } else if (layout.matchesLayoutType(LayoutType.LAYOUT_TYPE_FORECASTING,
            Arrays.asList(new Class[] {ForecastingAdValue.class, InstreamAdBreakValue.class}))) {
        AdProviderHolder adProviderHolder = slotProvider.eventLogger;
        InstreamAdBreak adBreak = layout.getClientMetadata()
            .getValueFor(InstreamAdBreakValue.class);
        // The renderer model is optional, and it is empty when the layout has no
        // AdBreakRendererValue entry.
        Optional<AdBreakRendererModel> adBreakRendererModel =
            ((MapAdMetadata) layout.getClientMetadata()).values.containsKey(AdBreakRendererValue.class)
                ? Optional.of(layout.getClientMetadata().getValueFor(AdBreakRendererValue.class))
                : Optional.empty();
        ForecastingAd forecastingAd = layout.getClientMetadata().getValueFor(ForecastingAdValue.class);
        // The forecasting dispatcher comes from the event logger's provider and follows the same
        // unset-delegate rule as the response path.
        InjectProvider dispatcherProvider =
            ((DelegatingProvider) adProviderHolder.provider).delegate;
        if (dispatcherProvider == null) {
          throw new IllegalStateException();
        }
        OpportunityDispatcher dispatcher = (OpportunityDispatcher) dispatcherProvider.get();
        dispatcher.dispatch(
            OpportunityType.OPPORTUNITY_TYPE_FORECASTING_FROM_PLAYER_BYTES_SLOT,
            new OpportunityContext(
                AdStateFactory.create(videoId, playerResponseModel, false),
                new AdVideoPlaybackContextModel("")),
            new ForecastingCallback(
                adProviderHolder,
                slot,
                videoId,
                playbackContext,
                playerResponseModel,
                adBreak,
                adBreakRendererModel,
                forecastingAd));
      }
    }
    // Null for every path that dispatched an opportunity, reported stream readiness or matched no
    // case.
    return result;
  }
}
