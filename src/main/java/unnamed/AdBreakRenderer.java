/*
 * Turns an ad break response into ad slots and reports them. It builds a rendering context from
 * the content id and the player response, then converts the response's slot renderers into slots
 * through the inherited createSlots. It sends received events for below-player immersive slots
 * through the eventReporter it inherits from AdSlotLayoutConverter, and finally hands every slot
 * to dispatchEligible.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.ads.AdBreakResponseModel;

import com.google.protobuf.Internal.ProtobufList;

import j$.util.Optional;

import javax.inject.Provider;

public final class AdBreakRenderer extends AdSlotLayoutConverter {
    /**
     * Kept as given, not resolved at construction; command consumers such as AdSlotEventConsumer
     * call get on it and cast the result to CommandRouter.
     */
    public final Provider eventLoggerProvider;

    public AdBreakRenderer(AdDispatcher adDispatcher, Provider eventLoggerProvider, AdsClientEventReporter adsClientEventReporter) {
        super(adDispatcher, adsClientEventReporter);
        this.eventLoggerProvider = eventLoggerProvider;
    }

    /**
     * playbackContext must be non-null because its player response goes into the state built
     * below; a null contentId makes Optional.of throw NullPointerException.
     */
    public final void renderAdBreak(AdBreakResponseModel adBreakResponseModel, String contentId, PlaybackContext playbackContext) {
        Optional command = adBreakResponseModel.getCommand();
        final AdSlotEventConsumer adSlotEventConsumer = new AdSlotEventConsumer(this);
        if (command.isPresent()) {
            command.get();
            final CommandRouter commandRouter = (CommandRouter) adSlotEventConsumer.owner.eventLoggerProvider.get();
        }
        AdOpportunityContextBuilder adOpportunityContextBuilder = new AdOpportunityContextBuilder();
        AdStateFactory adStateFactory = AdStateFactory.EMPTY;
        if (adStateFactory != null) {
            adOpportunityContextBuilder.externalContext = adStateFactory;
            adOpportunityContextBuilder.reelPageIdentifier = Optional.of(contentId);
            // This replaces the EMPTY value set just above, so the built context carries an
            // AdContextWrapper around the state that AdStateFactory.create makes for this content
            // id and player response.
            adOpportunityContextBuilder.externalContext = new AdContextWrapper(AdStateFactory.create(contentId, playbackContext.getPlayerResponse(), false), new AdVideoPlaybackContextModel(""));
            // Below, the result is cast to AdOpportunityContextModel to read externalContext, so
            // build() has to return that type or a ClassCastException follows.
            AdRenderingResult build = adOpportunityContextBuilder.build();
            ProtobufList createSlots = createSlots(adBreakResponseModel.getSlotRenderers(), build);
            int size = createSlots.size();
            for (int i = 0; i < size; i++) {
                AbstractAdSlot adSlot = (AbstractAdSlot) createSlots.get(i);
                // Only slots whose SlotLocation type is BELOW_PLAYER_IMMERSIVE get SLOT_RECEIVED
                // and LAYOUT_RECEIVED events, but every slot still reaches dispatchEligible. For
                // example, with [immersive, other] one SLOT_RECEIVED event is sent and both slots
                // are dispatched.
                if (((SlotLocation) adSlot.getSlotInfo()).slotType == AdSlotType.SLOT_TYPE_BELOW_PLAYER_IMMERSIVE) {
                    this.eventReporter.dispatchEvent(AdsClientEventType.ADS_CLIENT_EVENT_TYPE_SLOT_RECEIVED, adSlot, null, null, null, null, null, null, ((AdOpportunityContextModel) build).externalContext, null, null, false);
                    Optional fulfilledLayout = adSlot.getFulfilledLayout();
                    final AdLayoutReceivedConsumer adLayoutReceivedConsumer = new AdLayoutReceivedConsumer(this, build, adSlot);
                    // The LAYOUT_RECEIVED event is sent only when the slot already holds a
                    // fulfilled layout. The arguments are read from the consumer's owner, context
                    // and slot fields, which match what AdLayoutReceivedConsumer.accept would
                    // send.
                    if (fulfilledLayout.isPresent()) {
                        Object obj = fulfilledLayout.get();
                        AdBreakRenderer adBreakRenderer = adLayoutReceivedConsumer.owner;
                        AdRenderingResult adRenderingResult = adLayoutReceivedConsumer.context;
                        AbstractAdSlot adSlot2 = adLayoutReceivedConsumer.slot;
                        AdStateFactory adStateFactory2 = ((AdOpportunityContextModel) adRenderingResult).externalContext;
                        adBreakRenderer.eventReporter.dispatchEvent(AdsClientEventType.ADS_CLIENT_EVENT_TYPE_LAYOUT_RECEIVED, adSlot2, (AdLayout) obj, null, null, null, null, null, adStateFactory2, null, null, false);
                    }
                }
            }
            adBreakResponseModel.getSlotRenderers();
            // Runs after the loop, so within this call every received event is sent before any
            // slot is dispatched.
            dispatchEligible(createSlots, build);
            return;
        }
        throw new NullPointerException("Null externalContext");
    }
}
