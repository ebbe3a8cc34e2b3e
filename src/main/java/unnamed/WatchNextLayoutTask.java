/*
 * Processes a finished watch next response for one video. It turns the response's chips into ad
 * slots, logs each slot and any fulfilled layout as received, and passes the slots to the
 * converter's eligibility dispatch. If the response carries ad data, it then sends an ads watch
 * next response opportunity. That opportunity carries an AdBreakSupplier over the chips that pass
 * SlotEntryFilter. When none pass and there are no ad breaks, it carries an AdFallbackSupplier
 * built from the slot, layout and media ad given at construction instead. It must only run once
 * the future is done.
 */
package unnamed;
import com.google.common.util.concurrent.Uninterruptibles;

import com.google.android.libraries.youtube.ads.model.MediaAd;
import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.common.util.concurrent.ListenableFuture;

import j$.lang.Iterable$_EL;
import j$.util.Collection$_EL;
import j$.util.Optional;

import java.util.concurrent.ExecutionException;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;

public final class WatchNextLayoutTask implements Runnable {
    public final LayoutAdController adScheduler;
    /**
     * Must be complete before run(); run() checks this and throws otherwise.
     */
    public final ListenableFuture watchNextFuture;
    public final PlayerResponseModel playerResponse;
    public final String videoId;
    /**
     * This slot, adRequestContext and mediaAd are used only for the fallback supplier, when no
     * chip qualifies and the response has no ad breaks.
     */
    public final AbstractAdSlot slotCallback;
    public final AdLayout adRequestContext;
    public final MediaAd mediaAd;


    public WatchNextLayoutTask(LayoutAdController adScheduler, ListenableFuture watchNextResponseFuture, PlayerResponseModel playerResponse, String videoId2, AbstractAdSlot slot, AdLayout request, MediaAd mediaAd) {
        this.adScheduler = adScheduler;
        this.watchNextFuture = watchNextResponseFuture;
        this.playerResponse = playerResponse;
        this.videoId = videoId2;
        this.slotCallback = slot;
        this.adRequestContext = request;
        this.mediaAd = mediaAd;
    }

    @Override
    public final void run() {
        LayoutAdController scheduler = adScheduler;
        ListenableFuture watchNextResponseFuture = watchNextFuture;
        String videoId2 = videoId;

        AbstractAdSlot slot = slotCallback;
        AdLayout request = adRequestContext;
        MediaAd mediaAd = this.mediaAd;

        PlayerResponseModel playerResponse = this.playerResponse;

        WatchNextRequest2 watchNextResponse;
        try {
            // The future is not waited on. An unfinished future throws IllegalStateException,
            // which the catch below does not handle, so it escapes run().
            if (!watchNextResponseFuture.isDone()) {
                throw new IllegalStateException(FormatUtils.format("Future was expected to be done: %s", watchNextResponseFuture));
            }
            // This cannot block because the future is done; a failed future surfaces as
            // ExecutionException and is logged as a warning at the end.
            WatchNextResponseModel watchNextResponseModel = (WatchNextResponseModel) Uninterruptibles.getUninterruptibly(watchNextResponseFuture);

            // A successful but null result logs an error and stops before any slot work.
            if (watchNextResponseModel == null) {
                ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad, "[Control flow] Received null watch next response.");
                return;
            }

            watchNextResponse = watchNextResponseModel.response;
            // The converter comes from the controller's playerStateProvider and supplies the event
            // logger and the slot creation used below.
            AdSlotLayoutConverter converter = (AdSlotLayoutConverter) scheduler.playerStateProvider.get();

            final int PRESENCE_FLAG_AD_SLOTS = 0x8000;
            AdStateFactory externalContext;

            OpportunityTracker opportunityTracker = (OpportunityTracker) converter.eventLoggerProvider.get();
            Iterable$_EL.forEach(watchNextResponseModel.items, new AdNoopEventConsumer());
            SlotList slotsList = watchNextResponseModel.getChips();

            AdOpportunityContextBuilder ctx;
            ctx = new AdOpportunityContextBuilder();
            externalContext = AdStateFactory.EMPTY;
            if (externalContext == null) {
                throw new NullPointerException("Null externalContext");
            }
            ctx.externalContext = externalContext;

            // The context is keyed by the video id and wraps a fresh state for this video and
            // player response.
            ctx.reelPageIdentifier = Optional.of(videoId2);
            ctx.externalContext = new AdContextWrapper(AdStateFactory.create(videoId2, playerResponse, false), new AdVideoPlaybackContextModel(""));

            AdRenderingResult request4 = ctx.build();
            // The converted list must be an ArraySlotList, because its size field is read directly
            // below.
            SlotList slots = converter.createSlots(slotsList, request4);

            // Emit slot and layout received log immediately.
            int length = ((ArraySlotList) slots).size;
            // For three slots where only the second has a fulfilled layout, this logs three
            // SLOT_RECEIVED events and one LAYOUT_RECEIVED event, all with the built context's
            // external context.
            for (int i = 0; i < length; i++) {
                AbstractAdSlot adSlot = (AbstractAdSlot) slots.get(i);
                converter.eventLogger.dispatchEvent(AdsClientEventType.ADS_CLIENT_EVENT_TYPE_SLOT_RECEIVED, adSlot, null, null, null, null, null, null, ((AdRenderingResultImpl) request4).externalContext, null, null, false);

                SlotEventContext slotEventContext = new SlotEventContext(converter, request4, adSlot);
                Optional layout = adSlot.getFulfilledLayout();

                if (true == layout.isPresent()) {
                    AdLayout layout2 = (AdLayout) layout.get();
                    AdsClientEventReporter eventLogger = slotEventContext.owner.eventLogger;
                    AdsClientEventType eventType = AdsClientEventType.ADS_CLIENT_EVENT_TYPE_LAYOUT_RECEIVED;
                    eventLogger.dispatchEvent(eventType, slotEventContext.slot, layout2, null, null, null, null, null, ((AdRenderingResultImpl) slotEventContext.context).externalContext, null, null, false);
                }
            }

            // Eligibility dispatch happens for every non-null response, before and independent of
            // the ad data check below.
            converter.dispatchEligible(slots, request4);
            // Only continue when the response carries any ad-related data.
            if ((watchNextResponse.presenceFlags & 0x40) != 0 ||
                    (watchNextResponse.presenceFlags & PRESENCE_FLAG_AD_SLOTS) != 0
                    || !watchNextResponse.pendingActions.isEmpty()
                    || (watchNextResponse.presenceFlags & 0x100) != 0
                    || (watchNextResponse.presenceFlags & 0x80) != 0
                    || watchNextResponse.adBreaks.size() > 0
            ) {

                // The chips are fetched again and filtered to entries that are not excluded and
                // whose type is outside SlotTypes.slotTypes.
                SlotList adSlotListSupplier = (SlotList) Collection$_EL.stream(watchNextResponseModel.getChips()).filter(new SlotEntryFilter()).collect(CollectorFactory.listCollector);

                // There are three outcomes. Qualifying chips send an AdBreakSupplier. No
                // qualifying chips and no ad breaks send the fallback. No qualifying chips but
                // some ad breaks send nothing here.
                if(!adSlotListSupplier.isEmpty()) {
                    // The dispatcher is resolved from the controller's layoutListenerProvider
                    // delegate; an unset delegate throws IllegalStateException, which is not
                    // caught here.
                    InjectProvider dispatcherDelegate = ((DelegatingProvider) scheduler.layoutListenerProvider).delegate;
                    if (dispatcherDelegate == null) {
                        throw new IllegalStateException();
                    }
                    OpportunityDispatcher dispatcher = (OpportunityDispatcher) dispatcherDelegate.get();
                    AdBreakSupplier adBreakSupplier = new AdBreakSupplier(scheduler, adSlotListSupplier, videoId2);
                    dispatcher.dispatch(OpportunityType.OPPORTUNITY_TYPE_ADS_WATCH_NEXT_RESPONSE_RECEIVED, new AdContextWrapper(AdStateFactory.create(videoId2, playerResponse, false), new AdVideoPlaybackContextModel("")), adBreakSupplier);
                }else if(watchNextResponse.adBreaks.size() == 0) {
                    InjectProvider dispatcherDelegate = ((DelegatingProvider) scheduler.layoutListenerProvider).delegate;
                    if (dispatcherDelegate == null) {
                        throw new IllegalStateException();
                    }
                    OpportunityDispatcher dispatcher = (OpportunityDispatcher) dispatcherDelegate.get();
                    AdFallbackSupplier adFallbackSupplier = new AdFallbackSupplier(scheduler, slot, request, mediaAd, watchNextResponseFuture);
                    dispatcher.dispatch(OpportunityType.OPPORTUNITY_TYPE_ADS_WATCH_NEXT_RESPONSE_RECEIVED, new AdContextWrapper(AdStateFactory.create(videoId2, playerResponse, false), new AdVideoPlaybackContextModel("")), adFallbackSupplier);
                }
            }
        } catch (ExecutionException e) {
            // String.valueOf turns a null message into "null", and concat appends it with no
            // separator, so a failure with message "timeout" logs
            // "...WatchNextResponseFuture.timeout".
            String valueOf = String.valueOf(e.getMessage());
            ECatcherLog.log(ECatcherLog$Level.WARNING, ECatcherLog$Category.ad, "[Control flow] " + "Exception getting the WatchNextResponseFuture.".concat(valueOf));
            return;
        }
        return;
    }
}
