/*
 * Sends a LAYOUT_RECEIVED ads client event through the owning AdBreakRenderer's eventReporter for
 * a layout handed to accept. The rendering context and slot are fixed at construction;
 * renderAdBreak creates it per immersive slot and reads its fields.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class AdLayoutReceivedConsumer implements Consumer {
    public final AdBreakRenderer owner;
    public final AdRenderingResult context;
    public final AbstractAdSlot slot;

    public AdLayoutReceivedConsumer(AdBreakRenderer adBreakRenderer, AdRenderingResult adRenderingResult, AbstractAdSlot adSlot) {
        this.owner = adBreakRenderer;
        this.context = adRenderingResult;
        this.slot = adSlot;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // The casts require an AdOpportunityContextModel context and an AdLayout argument, or they
        // throw ClassCastException. The context's externalContext goes into the event's state
        // argument.
        AdStateFactory adStateFactory = ((AdOpportunityContextModel) this.context).externalContext;
        this.owner.eventReporter.dispatchEvent(AdsClientEventType.ADS_CLIENT_EVENT_TYPE_LAYOUT_RECEIVED, this.slot, (AdLayout) obj, null, null, null, null, null, adStateFactory, null, null, false);
    }

    @Override // java.util.function.Consumer
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
