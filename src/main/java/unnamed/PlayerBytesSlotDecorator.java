/*
 * Post-processes the layout built for a player-bytes slot and decides what happens to it.
 * Composite player bytes, media and media break layouts are returned unchanged. A forecasting
 * layout is not returned; a forecasting opportunity is dispatched through the adapter's
 * forecastingRegistry instead. A LAYOUT_TYPE_UNSPECIFIED layout carrying ThrottledAdWrapper
 * metadata causes a fresh player-bytes slot to be appended to the collector's scheduledSlots list;
 * that slot has a new id and new triggers but the same client metadata. Every path except the
 * pass-through returns null, and so does a null layout.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.android.libraries.youtube.ads.model.ForecastingAd;
import com.google.android.libraries.youtube.ads.model.InstreamAdBreak;
import com.google.android.libraries.youtube.innertube.model.ads.AdBreakRendererModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import j$.util.Optional;

import java.util.Arrays;
import java.util.List;

public final class PlayerBytesSlotDecorator implements AdapterDecorator {
    public final PlayerBytesSlotAdapter slotAdapter;

    public PlayerBytesSlotDecorator(PlayerBytesSlotAdapter slotAdapter) {
        this.slotAdapter = slotAdapter;
    }

    @Override
    public final AdLayout decorate(AbstractAdSlot slot, AdLayout layout) {
        // These reads run for every layout. contentVideoId and playbackContext feed the
        // forecasting callback, and the player response feeds both the dispatch context and the
        // callback.
        PlayerResponseModel playerResponseModel = (PlayerResponseModel) slot.getClientMetadata().getValueFor(PlayerResponseValue.class);
        String contentVideoId = (String) slot.getClientMetadata().getValueFor(StringValueC.class);
        PlaybackContext playbackContext = (PlaybackContext) slot.getClientMetadata().getValueFor(PlaybackContextValue.class);
        if (layout != null) {
            if (layout.getLayoutType() == LayoutType.LAYOUT_TYPE_COMPOSITE_PLAYER_BYTES || layout.getLayoutType() == LayoutType.LAYOUT_TYPE_MEDIA || layout.getLayoutType() == LayoutType.LAYOUT_TYPE_MEDIA_BREAK) {
                return layout;
            }
            PlayerBytesSlotAdapter playerBytesSlotAdapter = this.slotAdapter;
            // matchesLayoutType is given the layout type together with the metadata classes that
            // this branch then reads with getValueFor.
            if (layout.matchesLayoutType(LayoutType.LAYOUT_TYPE_FORECASTING, Arrays.asList(new Class[]{ForecastingAdValue.class, InstreamAdBreakValue.class}))) {
                AdProviderHolder adProviderHolder = playerBytesSlotAdapter.forecastingRegistry;
                InstreamAdBreak instreamAdBreak = (InstreamAdBreak) layout.getClientMetadata().getValueFor(InstreamAdBreakValue.class);
                // The renderer is optional: a layout without AdBreakRendererValue yields
                // Optional.empty().
                Optional adBreakRenderer = ((ClientMetadata) layout.getClientMetadata()).getterMap.containsKey(AdBreakRendererValue.class)
                        ? Optional.of((AdBreakRendererModel) layout.getClientMetadata().getValueFor(AdBreakRendererValue.class)) : Optional.empty();
                ForecastingAd forecastingAd = (ForecastingAd) layout.getClientMetadata().getValueFor(ForecastingAdValue.class);
                // timelineProvider must be a DelegatingProvider whose delegate is set, or
                // IllegalStateException is thrown before anything is dispatched.
                InjectProvider dispatcherProvider = ((DelegatingProvider) adProviderHolder.timelineProvider).delegate;
                if (dispatcherProvider == null) {
                    throw new IllegalStateException();
                }
                OpportunityDispatcher opportunityDispatcher = (OpportunityDispatcher) dispatcherProvider.get();
                OpportunityType opportunityType = OpportunityType.OPPORTUNITY_TYPE_FORECASTING_FROM_PLAYER_BYTES_SLOT;
                AdStateFactory defaultState = AdStateFactory.EMPTY;
                // The context is built from the slot's content video id and player response, with
                // an empty AdVideoPlaybackContextModel. The callback receives the registry, the
                // slot and every value read above.
                opportunityDispatcher.dispatch(opportunityType, new AdContextWrapper(AdStateFactory.create(contentVideoId, playerResponseModel, false), new AdVideoPlaybackContextModel("")),
                        new ForecastingOpportunityCallback(adProviderHolder, slot, contentVideoId, playbackContext, playerResponseModel, instreamAdBreak, adBreakRenderer, forecastingAd));
            } else if (layout.matchesLayoutType(LayoutType.LAYOUT_TYPE_UNSPECIFIED, Arrays.asList(new Class[]{ThrottledAdWrapper.class}))) {
                PlayerBytesSlotCollector slotCollector = playerBytesSlotAdapter.adBreakSource;
                // getEntryTriggers must return an ImmutableList, because the result is cast to one
                // to read its size.
                List entryTriggers = slot.getEntryTriggers();
                int triggerCount = ((ImmutableList) entryTriggers).size();
                // The time range of the first playback-info entry trigger, if any.
                ImmutableTimeRange timeRange = null;
                // Only the first AdPlaybackInfo trigger counts. Without one, timeRange stays null
                // and nothing is scheduled.
                for (int i = 0; i < triggerCount; i++) {
                    AdRenderable adRenderable = (AdRenderable) entryTriggers.get(i);
                    if (adRenderable instanceof AdPlaybackInfo) {
                        timeRange = ((AdPlaybackInfo) adRenderable).getState();
                        break;
                    }
                }
                if (timeRange != null) {
                    AdSlotType slotType = ((SlotLocation) slot.getSlotInfo()).slotType;
                    AdSlotType playerBytesType = AdSlotType.SLOT_TYPE_PLAYER_BYTES;
                    // Slots of any other type are left alone, even when they have a playback-info
                    // trigger.
                    if (slotType == playerBytesType) {
                        List scheduledSlots = slotCollector.scheduledSlots;
                        AdBreakFactory adBreakFactory = (AdBreakFactory) slotCollector.requestProvider.get();
                        String videoId = (String) slot.getClientMetadata().getValueFor(StringValueC.class);
                        InstreamAdBreak instreamAdBreak = (InstreamAdBreak) slot.getClientMetadata().getValueFor(InstreamAdBreakValue.class);
                        ValueGetterMap clientMetadata = slot.getClientMetadata();
                        AdIdGenerator idGenerator = adBreakFactory.idGenerator;
                        // One fresh slot id is shared by the new slot and by the cancellation,
                        // exited and entered triggers that refer to it.
                        String slotId = idGenerator.generateSlotId();
                        PlayerResponseModel slotPlayerResponse;
                        if (((ClientMetadata) clientMetadata).getterMap.containsKey(PlayerResponseValue.class)) {
                            slotPlayerResponse = (PlayerResponseModel) clientMetadata.getValueFor(PlayerResponseValue.class);
                        } else {
                            slotPlayerResponse = null;
                        }
                        // The builder is sized for four entries: three fixed expiration triggers
                        // plus the optional playback-destroyed one.
                        ImmutableList.Builder exitTriggers = new ImmutableList.Builder(4);
                        AdTriggerType cancellationType = AdTriggerType.TRIGGER_TYPE_ON_SLOT_CANCELLATION_REQUESTED;
                        String cancellationTriggerId = idGenerator.generateTriggerId(cancellationType);
                        exitTriggers.add(new SlotCancellationRequestedTrigger(cancellationTriggerId, cancellationType, false, slotId));
                        AdTriggerType slotExitedType = AdTriggerType.TRIGGER_TYPE_SLOT_ID_EXITED;
                        String slotExitedTriggerId = idGenerator.generateTriggerId(slotExitedType);
                        exitTriggers.add(new SlotIdExitedTrigger(slotExitedTriggerId, slotExitedType, false, slotId));
                        AdTriggerType newPlaybackType = AdTriggerType.TRIGGER_TYPE_ON_NEW_PLAYBACK_AFTER_CONTENT_VIDEO_ID;
                        String newPlaybackTriggerId = idGenerator.generateTriggerId(newPlaybackType);
                        // This exit trigger is keyed to the content video id read from the
                        // original slot.
                        exitTriggers.add(new NewPlaybackAfterContentVideoIdTrigger(newPlaybackTriggerId, newPlaybackType, false, videoId, true));
                        AdTriggerType mediaTimeRangeType = AdTriggerType.TRIGGER_TYPE_MEDIA_TIME_RANGE;
                        String mediaTriggerId = idGenerator.generateTriggerId(mediaTimeRangeType);
                        EmptyOptions emptyOptions = EmptyOptions.DEFAULT_INSTANCE;
                        // The entry trigger covers exactly the time range taken from the original
                        // slot's playback-info trigger.
                        Object[] enterTriggers = {new MediaTimeRangeTrigger(mediaTriggerId, mediaTimeRangeType, false, videoId, timeRange, true, false, emptyOptions)};
                        // This loop, and the matching one below, rejects a null trigger with
                        // NullPointerException before the list is built.
                        for (int index = 0; index <= 0; index++) {
                            if (enterTriggers[index] == null) {
                                throw new NullPointerException(StringConcat.concatInt(index, "at index "));
                            }
                        }
                        ImmutableList enterTriggerList = ImmutableList.of(enterTriggers[0]);
                        // The fulfillment time trigger gets its own id, even though its type
                        // matches the entry trigger's.
                        String fulfillmentTriggerId = idGenerator.generateTriggerId(mediaTimeRangeType);
                        long startMillis = timeRange.startMillis;
                        long leadTimeMillis = adBreakFactory.getLeadTimeMillis(instreamAdBreak);
                        // Fulfillment starts leadTimeMillis before the break. With startMillis
                        // 30000 and a lead of 5000, the range runs from 25000 to 30000 and ends
                        // where the entry range starts.
                        ImmutableTimeRange fulfillmentRange = new ImmutableTimeRange(startMillis - leadTimeMillis, startMillis);
                        MediaTimeRangeTrigger fulfillmentTrigger = new MediaTimeRangeTrigger(fulfillmentTriggerId, mediaTimeRangeType, false, videoId, fulfillmentRange, false, false, emptyOptions);
                        Object[] fulfillmentTriggers = new Object[2];
                        fulfillmentTriggers[0] = fulfillmentTrigger;
                        AdTriggerType slotEnteredType = AdTriggerType.TRIGGER_TYPE_SLOT_ID_ENTERED;
                        String slotEnteredTriggerId = idGenerator.generateTriggerId(slotEnteredType);
                        // The second fulfillment trigger is a slot-id-entered trigger for the new
                        // slot's own id.
                        fulfillmentTriggers[1] = new SlotIdEnteredTrigger(slotEnteredTriggerId, slotEnteredType, false, slotId);
                        for (int index = 0; index < 2; index++) {
                            if (fulfillmentTriggers[index] == null) {
                                throw new NullPointerException(StringConcat.concatInt(index, "at index "));
                            }
                        }
                        ImmutableList fulfillmentTriggerList = ImmutableList.of(fulfillmentTriggers[0], fulfillmentTriggers[1]);
                        // The playback-destroyed exit trigger is added only when the slot has a
                        // player response and ConfigUtils.isFeatureEnabled accepts the factory
                        // config with that response's W() and Q() values and the fixed flags
                        // shown.
                        if (slotPlayerResponse != null && ConfigUtils.isFeatureEnabled(adBreakFactory.config, slotPlayerResponse.W(), slotPlayerResponse.Q(), false, true, false, false)) {
                            AdTriggerType playbackDestroyedType = AdTriggerType.TRIGGER_TYPE_ON_PLAYBACK_DESTROYED;
                            String playbackDestroyedTriggerId = idGenerator.generateTriggerId(playbackDestroyedType);
                            exitTriggers.add(new PlaybackDestroyedTrigger(playbackDestroyedTriggerId, playbackDestroyedType, false, videoId));
                        }
                        exitTriggers.forceCopy = true;
                        Object[] exitContents = exitTriggers.contents;
                        int exitCount = exitTriggers.size;
                        // The expiration list is built from the first size entries of the
                        // builder's array. With no entries it is ImmutableList.of().
                        ImmutableList expirationTriggerList = exitCount == 0 ? ImmutableList.of() : ImmutableList.copyOf(Arrays.copyOf(exitContents, exitCount));
                        Optional slotExtras;
                        // Slot extras come from rendererData.slotExtras when it is set, and from
                        // DEFAULT_INSTANCE otherwise. A slot without an instream ad break also
                        // gets DEFAULT_INSTANCE, so slotExtras is never empty.
                        if (instreamAdBreak != null) {
                            AdBreakRendererData rendererData = instreamAdBreak.b.b;
                            AdSlotExtras extras = rendererData.slotExtras;
                            if ((extras == null ? AdSlotExtras.DEFAULT_INSTANCE : extras) != null) {
                                AdSlotExtras currentExtras = rendererData.slotExtras;
                                slotExtras = Optional.of(currentExtras == null ? AdSlotExtras.DEFAULT_INSTANCE : currentExtras);
                            } else {
                                slotExtras = Optional.of(AdSlotExtras.DEFAULT_INSTANCE);
                            }
                        } else {
                            slotExtras = Optional.of(AdSlotExtras.DEFAULT_INSTANCE);
                        }
                        // The new slot keeps the player-bytes slot type.
                        SlotLocation slotLocation = new SlotLocation(playerBytesType, 1, Optional.empty());
                        // The original slot's clientMetadata is passed to the new slot, and the
                        // remaining fields get empty optionals and an empty list.
                        ImmutableAdSlot adSlot = new ImmutableAdSlot(slotId, slotLocation, 1, enterTriggerList, fulfillmentTriggerList, expirationTriggerList, clientMetadata,
                                slotExtras, Optional.empty(), false, Optional.empty(), ImmutableList.of());
                        String collectorVideoId = slotCollector.videoId;
                        PlayerResponseModel collectorPlayerResponse = slotCollector.playerResponse;
                        AdStateFactory defaultState = AdStateFactory.EMPTY;
                        // The stored context uses videoId and playerResponse read from the
                        // collector, not from the slot.
                        AdContextWrapper adContextWrapper = new AdContextWrapper(AdStateFactory.create(collectorVideoId, collectorPlayerResponse, false), new AdVideoPlaybackContextModel(""));
                        // The new slot is appended to the collector's scheduledSlots list together
                        // with the original time range; this decorator does not return it.
                        scheduledSlots.add(new PlayerBytesSlot(adSlot, timeRange, adContextWrapper));
                    }
                }
            }
        }
        // Forecasting, rescheduling, unmatched and null layouts all end here, so in those cases
        // the adapter receives no layout.
        return null;
    }
}
