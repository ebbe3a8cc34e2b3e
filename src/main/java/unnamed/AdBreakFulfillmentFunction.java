/*
 * Performs an ad break request slot fulfillment: it fetches an ad break response, passes it
 * through AdBreakFulfillmentSlot.filterAdBreak and turns what remains into a layout through the
 * slot's layout factory. It returns null when there is nothing to show. The slot's client metadata
 * chooses the path: an attached InstreamAdBreak uses that break's own renderer, while a CuePoint
 * together with an IntValue break index uses the player's break cue point renderer. The fetch, the
 * filtering and the failure reporting all go through the owning slot's fields. Slots with neither
 * form of data, or with offline playback, throw IllegalStateException.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.InstreamAdBreak;
import com.google.android.libraries.youtube.innertube.model.ads.AdBreakResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

import j$.util.Optional;

import java.util.Iterator;
import com.google.common.collect.ImmutableList;

/** Fetches and filters the ad break for an ad break request slot. */
public final class AdBreakFulfillmentFunction implements FulfillmentFunction {
  public final AdBreakFulfillmentSlot owner;
  /**
   * Playback position in milliseconds, read by AdBreakFulfillmentSlot.fulfill() when fulfillment
   * started rather than when apply runs.
   */
  public final long requestTime;

  public AdBreakFulfillmentFunction(AdBreakFulfillmentSlot owner, long requestTime) {
    this.owner = owner;
    this.requestTime = requestTime;
  }

  @Override
  public Object apply(Object o) {
    AbstractAdSlot adSlot = (AbstractAdSlot) o;
    PlayerResponseModel playerResponse =
        (PlayerResponseModel) adSlot.getClientMetadata().getValueFor(PlayerResponseValue.class);
    String cp = (String) adSlot.getClientMetadata().getValueFor(VideoIdValue.class);
    PlaybackContext playbackContext =
        (PlaybackContext) adSlot.getClientMetadata().getValueFor(PlaybackContextValue.class);

    if (playerResponse.isOfflinePlayback()) {
      throw new IllegalStateException("Received fulfillment request for offline playback");
    }

    long requestTime = this.requestTime;
    AdBreakFulfillmentSlot owner = this.owner;

    if (((SlotDataMap) adSlot.getClientMetadata()).values.containsKey(InstreamAdBreakValue.class)) {
      InstreamAdBreak instreamAdBreak =
          (InstreamAdBreak) adSlot.getClientMetadata().getValueFor(InstreamAdBreakValue.class);

      AdBreakRenderer2 adCB2 = instreamAdBreak.rendererModel.renderer;
      boolean prefetchedAdsExist = !adCB2.prefetchedAds.isEmpty();
      // A renderer that already carries prefetched ads yields no layout; the message is logged at
      // WARNING when ControlFlowLog.shouldDowngrade allows it and at ERROR otherwise.
      if (prefetchedAdsExist) {
        if (ControlFlowLog.shouldDowngrade(adSlot)) {
          ControlFlowLog.log(ECatcherLog$Level.WARNING, adSlot, "Prefetched ads exist");
        } else {
          ControlFlowLog.log(
              ECatcherLog$Level.ERROR,
              adSlot,
              "Prefetched ads exist");
        }

        return null;
      }

      String params = adCB2.params;
      int breakType = AdBreakTypes.fromNumber(adCB2.breakType);
      // Type 4 breaks pass -1 as the time offset; every other type passes the renderer offset
      // clamped at zero, so -500 becomes 0 and 30000 stays 30000. The cue point id is sent only
      // when the slot also carries a CuePoint.
      AdBreakResponseModel adBreakResponseModel =
          owner.breakService.fetchAdBreak(
              cp,
              instreamAdBreak.payload,
              params != null ? params : "",
              "",
              -1L,
              breakType != 0 && breakType == 4 ? -1L : Math.max(adCB2.timeOffsetMs, 0),
              instreamAdBreak.adBreakIndex,
              requestTime,
              new RequestDeadline(owner.clock, owner.startOffsetMs),
              false,
              ((SlotDataMap) adSlot.getClientMetadata()).values.containsKey(CuePointValue.class)
                  ? Optional.of(((CuePoint) adSlot.getClientMetadata().getValueFor(CuePointValue.class)).id)
                  : Optional.empty(),
              null);

      // A response is usable when it has ad items or survey items or is throttled; the same test
      // runs again after filtering, because filtering can drop every item.
      if (adBreakResponseModel != null
          && (!adBreakResponseModel.getAdItems().isEmpty()
              || !adBreakResponseModel.getSurveyItems().isEmpty()
              || adBreakResponseModel.responseProto.throttled)) {
        AdBreakResponseModel filteredAdBreakResponse =
            owner.filterAdBreak(adBreakResponseModel, cp, playbackContext);
        if (!filteredAdBreakResponse.getAdItems().isEmpty()
            || !filteredAdBreakResponse.getSurveyItems().isEmpty()
            || filteredAdBreakResponse.responseProto.throttled) {

          // A throttled response gets the throttled layout type even when it also has items.
          LayoutType layoutType =
              filteredAdBreakResponse.responseProto.throttled
                  ? LayoutType.LAYOUT_TYPE_THROTTLED_AD_BREAK_RESPONSE
                  : LayoutType.LAYOUT_TYPE_AD_BREAK_RESPONSE;

          return owner.layoutFactory.createAdBreakResponseLayout(
              adSlot, layoutType, playerResponse, filteredAdBreakResponse, cp);
        }
      }

      return null;
    } else if (((SlotDataMap) adSlot.getClientMetadata()).values.containsKey(CuePointValue.class)
        && ((SlotDataMap) adSlot.getClientMetadata()).values.containsKey(IntValue.class)) {
      CuePoint cuePoint = (CuePoint) adSlot.getClientMetadata().getValueFor(CuePointValue.class);
      byte[] playerBytes = playerResponse.getPlayerBytes();
      // Looks up the renderer of break type 7 (the break cue point).
      Iterator iterator = playerResponse.getAdBreakRenderers().iterator();
      String breakCuePointParams;
      while (true) {
        if (!iterator.hasNext()) {
          breakCuePointParams = "";
          break;
        }
        AdBreakRenderer2 renderer = (AdBreakRenderer2) iterator.next();
        int rendererBreakType = AdBreakTypes.fromNumber(renderer.breakType);
        if (rendererBreakType == 0) {
          rendererBreakType = 1;
        }
        if (rendererBreakType == 7) {
          breakCuePointParams = renderer.params;
          break;
        }
      }
      String cuePointPosition = cuePoint.cueContext;
      // Unlike the InstreamAdBreak path, this sends the cue point context, duration and start
      // time, takes the break index from the slot's IntValue, and passes true where that path
      // passes false.
      AdBreakResponseModel adBreakResponse =
          owner.breakService.fetchAdBreak(
              cp,
              playerBytes,
              breakCuePointParams,
              cuePointPosition != null ? cuePointPosition : "",
              cuePoint.durationMs,
              cuePoint.startMs(),
              (Integer) adSlot.getClientMetadata().getValueFor(IntValue.class),
              requestTime,
              new RequestDeadline(owner.clock, owner.startOffsetMs),
              true,
              Optional.of(((CuePoint) adSlot.getClientMetadata().getValueFor(CuePointValue.class)).id),
              null);

      if (adBreakResponse != null) {
        AdBreakResponseProto responseProto = adBreakResponse.responseProto;
        // On this path a throttled response is a failure reported with code 13 and yields no
        // layout.
        if (responseProto.throttled) {
          owner.reportFailure(playerResponse, adSlot, cuePoint, 13);
          return null;
        }

        // Resolves the server config the same way as AdBreakFulfillmentSlot.filterAdBreak: a
        // missing holder or a null experiment config falls back to ServerConfig.DEFAULT_INSTANCE,
        // and a config not yet loaded is read through configFuture.
        AdConfigHolder adConfigHolder = owner.experimentConfig;
        ServerConfig config;
        if (adConfigHolder != null) {
          ExperimentConfig experimentConfig;

          if (adConfigHolder.config == null) {
            bvkf loader = adConfigHolder.configFuture;
            ExperimentConfig dflt = ExperimentConfig.DEFAULT_INSTANCE;
            BlockingObserver holder = new FirstValueObserver();
            try {
              SubscribeHook hook = ErrorReporter6.onSubscribeHook;
              // A NullPointerException from loader.e passes through unchanged; any other non-fatal
              // Throwable goes to ErrorReporter6.onError and is rethrown as the cause of a new
              // NullPointerException.
              loader.e(holder);
            } catch (NullPointerException e) {
              throw e;
            } catch (Throwable t) {
              Exceptions.throwIfFatal(t);
              ErrorReporter6.onError(t);
              NullPointerException expected =
                  new NullPointerException("Actually not, but can't throw other exceptions due to RS");
              expected.initCause(t);
              throw expected;
            }
            // Takes the holder's value through blockingGet; a null value is replaced by
            // ExperimentConfig.DEFAULT_INSTANCE.
            Object result = holder.blockingGet();
            if (result == null) {
              result = dflt;
            }

            experimentConfig = (ExperimentConfig) result;
          } else {
            experimentConfig = adConfigHolder.config;
          }

          if (experimentConfig != null) {
            ExperimentConfig experimentConfig1;
            // The lookup is repeated here to read serverConfig, so a config that is still unloaded
            // goes through configFuture a second time.
            if (adConfigHolder.config == null) {
              bvkf loader = adConfigHolder.configFuture;
              ExperimentConfig dflt = ExperimentConfig.DEFAULT_INSTANCE;
              BlockingObserver holder = new FirstValueObserver();
              try {
                SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                loader.e(holder);
              } catch (NullPointerException e) {
                throw e;
              } catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                ErrorReporter6.onError(t);
                NullPointerException expected =
                    new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                expected.initCause(t);
                throw expected;
              }
              Object result = holder.blockingGet();
              if (result == null) {
                result = dflt;
              }

              experimentConfig1 = (ExperimentConfig) result;
            } else {
              experimentConfig1 = adConfigHolder.config;
            }
            config = experimentConfig1.serverConfig;
            if (config == null) {
              config = ServerConfig.DEFAULT_INSTANCE;
            }
          } else {
            config = ServerConfig.DEFAULT_INSTANCE;
          }
        } else {
          config = ServerConfig.DEFAULT_INSTANCE;
        }
        // When the config requires player bytes and the response has no slots, a failure with code
        // 13 is reported unless some item has the player bytes slot type; in either case
        // fulfillment goes on.
        if (config.requiresPlayerBytes && responseProto.slots.size() <= 0) {
          Object[] slotTypes = {AdSlotType.SLOT_TYPE_PLAYER_BYTES};
          for (int i = 0; i <= 0; i++) {
            if (slotTypes[i] == null) {
              throw new NullPointerException(StringConcat.concatInt(i, "at index "));
            }
          }
          if (adBreakResponse.getItemsOfSlotTypes(ImmutableList.copyOf(slotTypes)).isEmpty()) {
            owner.reportFailure(playerResponse, adSlot, cuePoint, 13);
          }
        }

        // Measured before filtering: a response that had items and lost all of them yields null,
        // for example 2 ad items both removed, while a response that had none still gets a layout.
        boolean hasVastItems =
            !adBreakResponse.getAdItems().isEmpty()
                || !adBreakResponse.getSurveyItems().isEmpty();
        AdBreakResponseModel filteredAdBreakResponse =
            owner.filterAdBreak(adBreakResponse, cp, playbackContext);
        if (hasVastItems
            && filteredAdBreakResponse.getAdItems().isEmpty()
            && filteredAdBreakResponse.getSurveyItems().isEmpty()) {
          return null;
        }

        return owner.layoutFactory.createAdBreakResponseLayout(
            adSlot,
            LayoutType.LAYOUT_TYPE_AD_BREAK_RESPONSE,
            playerResponse,
            filteredAdBreakResponse,
            cp);
      } else {
        owner.reportFailure(playerResponse, adSlot, cuePoint, 3);
        return null;
      }
    } else {
      throw new IllegalStateException(
          "Neither InstreamAdBreak or (CuePoint + AdBreakIndex) is provided for the ABR slot.");
    }
  }
}
