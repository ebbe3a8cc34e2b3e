/*
 * Builds the layout for a player bytes slot on its DAI midroll path. If the slot's ad break
 * response has a non-empty abrModel.a(), the media message's layout type selects a composite,
 * single media or single survey layout. If it is empty, the legacy path takes or builds an
 * InstreamAdBreak and creates player ads from abrModel.f(). It then returns an ad break layout,
 * or, when the forecasting flag is set, a forecasting layout or a hand-built composite player
 * bytes layout. A slot without an ad break response is logged and yields null.
 */
package unnamed;
import com.google.common.collect.RegularImmutableList;

import com.google.android.libraries.youtube.ads.model.ForecastingAd;
import com.google.android.libraries.youtube.ads.model.InstreamAdBreak;
import com.google.android.libraries.youtube.ads.model.MediaAd;
import com.google.android.libraries.youtube.ads.model.PlayerAd;
import com.google.android.libraries.youtube.innertube.model.ads.AdBreakRendererModel;
import com.google.android.libraries.youtube.innertube.model.ads.AdBreakResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;

/** Creates the {@link AdLayout} for a player bytes slot, or null. */
public final class DaiMidrollLayoutMapper implements FulfillmentFunction {
  /**
   * Supplies the layout factory, player ad builder and nonce generator used by the mapping.
   */
  public final PlayerBytesSlotRequester owner;

  public DaiMidrollLayoutMapper(final PlayerBytesSlotRequester owner) {
    this.owner = owner;
  }

  @Override
  public final Object apply(final Object origSlotAsObject) {
    AdLayout result = null;
    AbstractAdSlot slot = (AbstractAdSlot)origSlotAsObject;
    PlayerResponseModel prModel = slot.getClientMetadata().getValueFor(PlayerResponseValue.class);
    AdTrackingModel trackingModel = slot.getClientMetadata().getValueFor(AdTrackingValue.class);
    String videoId = slot.getClientMetadata().getValueFor(StringValueC.class);
    PlaybackContext playbackContext = slot.getClientMetadata().getValueFor(PlaybackContextValue.class);
    AdBreakResponseModel abrModel = null;
    // The forecasting flag counts as false when the BooleanValueC entry is absent.
    boolean shouldLoadForecastingAd =
        ((MapAdMetadata) slot.getClientMetadata()).values.containsKey(BooleanValueC.class)
        && ((Boolean) slot.getClientMetadata().getValueFor(BooleanValueC.class)).booleanValue();
    // Without an ad break response, abrModel stays null and the method ends by returning null. The
    // log level is WARNING for control-flow-layer slots and ERROR for all others.
    if (((MapAdMetadata) slot.getClientMetadata()).values.containsKey(AdBreakResponseValue.class)) {
      abrModel = slot.getClientMetadata().getValueFor(AdBreakResponseValue.class);
    } else {
      if (ControlFlowLog.isControlFlowLayer(slot)) {
        ControlFlowLog.logControlFlow(ECatcherLog$Level.WARNING, slot,
              "Slot is missing AdBreakResponseModelGetter on the ABR DAI midroll path. "
              + "This is unexpected.");
      } else {
        ControlFlowLog.logControlFlow(ECatcherLog$Level.ERROR, slot,
              "Slot is missing AdBreakResponseModelGetter on the ABR DAI midroll path. "
              + "This is unexpected.");
      }
    }
    if (abrModel != null) {
      if (!abrModel.a().isEmpty()) {
        try {
          MediaMessage mediaMessage =
              slot.getClientMetadata().getValueFor(MediaMessageValue.class);
          Optional<AdBreakResponseModel> adBreakResponseModel;
          // This branch is reached only after the same key was found above, so the Optional here
          // is present.
          if (((MapAdMetadata) slot.getClientMetadata()).values.containsKey(AdBreakResponseValue.class)) {
            adBreakResponseModel = Optional.of(
                slot.getClientMetadata().getValueFor(AdBreakResponseValue.class));
          } else {
            adBreakResponseModel = Optional.empty();
          }

          LayoutInfo layoutInfo = mediaMessage.layoutInfo;
          // A missing layoutInfo falls back to the default instance, and an unrecognised number
          // falls back to LAYOUT_TYPE_UNSPECIFIED.
          LayoutType layoutType =
              LayoutType.forNumber((layoutInfo == null ? LayoutInfo.DEFAULT_INSTANCE : layoutInfo).layoutType);
          if (layoutType == null) {
            layoutType = LayoutType.LAYOUT_TYPE_UNSPECIFIED;
          }
          // The supported layout types are matched by their ordinals.
          switch (layoutType.ordinal()) {
            // Only the composite branch receives the slot id and the trailing true argument.
            case 15:
              result = owner.layoutFactory
                  .createCompositeLayout(mediaMessage, prModel, slot.getSlotId(),
                      adBreakResponseModel, true);
              break;
            case 1:
              result = owner.layoutFactory
                  .createSingleMediaLayout(mediaMessage, prModel, adBreakResponseModel);
              break;
            case 2:
              result = owner.layoutFactory
                  .createSingleSurveyLayout(mediaMessage, prModel, adBreakResponseModel);
              break;
            default:
              throw new IllegalStateException("Unable to fulfill a slot due to the unsupported layout"
                  + " type for PlayerBytesCuePointTriggered slot.");
          }
        } catch (LayoutCreationException e) {
          // Checked layout creation failures are rethrown unchecked, keeping the original
          // exception as the cause.
          throw new IllegalStateException(
              "Unable to create a layout to fulfill a PlayerBytesCuePointTriggered slot.", e);
        }
      } else {
        // On the legacy path, a missing IntValue is only logged and processing continues.
        if (!((MapAdMetadata) slot.getClientMetadata()).values.containsKey(IntValue.class)) {
          if (ControlFlowLog.isControlFlowLayer(slot)) {
            ControlFlowLog.logControlFlow(ECatcherLog$Level.WARNING, slot,
                "Slot is missing AdBreakIndexGetter on the Legacy (non-ABR migration) DAI midroll "
                + "path. This is unexpected.");
          } else {
            ControlFlowLog.logControlFlow(ECatcherLog$Level.ERROR, slot,
                "Slot is missing AdBreakIndexGetter on the Legacy (non-ABR migration) DAI midroll "
                + "path. This is unexpected.");
          }
        }
        AdBreakRenderer2 adBreakRenderer = abrModel.c();
        final InstreamAdBreak adBreak;
        if (((MapAdMetadata) slot.getClientMetadata()).values.containsKey(InstreamAdBreakValue.class)) {
          adBreak = slot.getClientMetadata().getValueFor(InstreamAdBreakValue.class);
        } else {
          // When the slot carries no ad break, one is built from the response renderer, the slot's
          // integer value, several player response fields and a fresh nonce.
          adBreak =
              new InstreamAdBreak(
                  new AdBreakRendererModel(adBreakRenderer),
                  (Integer) slot.getClientMetadata().getValueFor(IntValue.class),
                  prModel.S(),
                  prModel.getVideoId(),
                  owner.cuePointFactory.createNonce(),
                  prModel.B(),
                  prModel.ac());
        }
        List<PlayerAd> playerAds =
            owner.playerAdBuilder.createAds(
                adBreak, abrModel.f(), prModel);
        // The payload is kept only when bit 128 of abrModel.a.flags is set. For example, flags
        // 0x81 keep it and 0x01 gives null.
        final AdBreakPayload payload =
            (abrModel.a.flags & 128) != 0 ? abrModel.a.payload : null;
        if (!shouldLoadForecastingAd) {
          // Without the forecasting flag, the ad break layout is returned even when playerAds is
          // empty.
          result = owner.layoutFactory.createAdBreakLayout(
              slot.getSlotId(), adBreak, Optional.ofNullable(adBreakRenderer), playerAds);
        } else {
          // Build the composite path for DAI fulfillment
          LayoutFactory layoutFactory = owner.layoutFactory;
          if (playerAds.isEmpty()) {
            // On the forecasting path, an empty ad list returns null instead of producing a
            // layout.
            return null;
          }
          final int compositeIndex = 0;
          AbstractAdSlot forecastingAdSlot = slot;
          PlayerAd playerAd = playerAds.get(compositeIndex);
          // Only the first ad decides the layout. If it is a ForecastingAd, a forecasting layout
          // is built with adBreak.b.b as the renderer and the remaining ads are not used.
          if (playerAd instanceof ForecastingAd) {
            result = layoutFactory.createForecastingLayout(forecastingAdSlot.getSlotId(), adBreak,
                Optional.of(adBreak.b.b), (ForecastingAd) playerAd);
          } else {
            LayoutIdentifiers layoutIdentifiers = layoutFactory.layoutIdentifiers;
            // One media layout id is generated per ad, each from the slot id plus an underscore.
            // Any ad that is not a MediaAd aborts the whole layout with an exception.
            List<String> childIds = new ArrayList<>();
            for (PlayerAd nonForecastingPlayerAd : playerAds) {
              if (nonForecastingPlayerAd instanceof MediaAd) {
                String adIdentifier = nonForecastingPlayerAd.q;
                childIds.add(layoutIdentifiers.generateId(
                    LayoutType.LAYOUT_TYPE_MEDIA, layoutIdentifiers.idGenerator,
                    forecastingAdSlot.getSlotId() + "_"));
              } else {
                throw new IllegalStateException("Unexpected playerAd type for DAI layout: "
                        + nonForecastingPlayerAd);
              }
            }
            // The composite id comes from the same generator and is generated after all child ids.
            String compositeId = layoutIdentifiers.generateId(
                LayoutType.LAYOUT_TYPE_COMPOSITE_PLAYER_BYTES, layoutIdentifiers.idGenerator,
                forecastingAdSlot.getSlotId() + "_");
            List<AdLayout> childLayouts = layoutFactory.createSubLayouts(adBreak,
                playerAds, childIds, compositeId);
            if (childLayouts.isEmpty()) {
              // Returns null when the sub-layout factory produces no child layouts.
              return null;
            }
            // The composite's metadata holds the ad break, the child layouts and the renderer,
            // plus the payload only when bit 128 was set.
            final List<Object> clientMetadataValues = new ArrayList<>();
            clientMetadataValues.add(new InstreamAdBreakValue(adBreak));
            clientMetadataValues.add(new ListValueC(childLayouts));
            clientMetadataValues.add(new AdBreakRendererValue(adBreak.b));
            if (payload != null) {
              clientMetadataValues.add(new AdBreakPayloadValue(payload));
            }
            // The builder is filled through its implementation's fields. The layout gets priority
            // 1, manager layer 1 and exactly one live-stream-break-ended trigger.
            AdLayoutBuilder layoutBuilder = AdLayout.builder();
            AdLayoutBuilderImpl builderFields = (AdLayoutBuilderImpl) layoutBuilder;
            builderFields.layoutId = compositeId;
            builderFields.layoutType = LayoutType.LAYOUT_TYPE_COMPOSITE_PLAYER_BYTES;
            builderFields.layoutPriority = 1;
            builderFields.managerLayer = 1;
            AdTriggerType triggerType = AdTriggerType.TRIGGER_TYPE_LIVE_STREAM_BREAK_ENDED;
            String triggerId = layoutIdentifiers.generateTriggerId(triggerType);
            Object[] triggers = {new AdTrigger(triggerId, triggerType, false)};
            // Rejects a null trigger before the array is wrapped as a list of size 1.
            for (int i = 0; i <= 0; i++) {
              if (triggers[i] == null) {
                throw new NullPointerException(StringConcat.concatInt(i, "at index "));
              }
            }
            builderFields.normalTriggers = new RegularImmutableList(triggers, 1);
            builderFields.clientMetadata = AdMetadata.create(clientMetadataValues);
            return layoutBuilder.build();
          }
        }
      }
    }
    // Null when the slot had no ad break response; otherwise it is the layout chosen by one of the
    // branches above.
    return result;
  }
}
