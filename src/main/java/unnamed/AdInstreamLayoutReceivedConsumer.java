/*
 * Sends a LAYOUT_RECEIVED ads client event for one slot each time a layout is accepted. The
 * instream renderer, rendering context and slot are captured at construction and reused on every
 * call.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class AdInstreamLayoutReceivedConsumer implements Consumer {
    public final AdInstreamRenderer owner;
    public final AdRenderingResult context;
    public final AbstractAdSlot slot;

    public AdInstreamLayoutReceivedConsumer(AdInstreamRenderer adInstreamRenderer, AdRenderingResult adRenderingResult, AbstractAdSlot adSlot) {
        this.owner = adInstreamRenderer;
        this.context = adRenderingResult;
        this.slot = adSlot;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // The context has to be an AdOpportunityContextModel and the argument an AdLayout, or the
        // casts throw ClassCastException. The context's externalContext fills the event's state
        // argument, and the optional arguments stay null.
        AdStateFactory adStateFactory = ((AdOpportunityContextModel) this.context).externalContext;
        this.owner.eventLogger.dispatchEvent(AdsClientEventType.ADS_CLIENT_EVENT_TYPE_LAYOUT_RECEIVED, this.slot, (AdLayout) obj, null, null, null, null, null, adStateFactory, null, null, false);
    }

    @Override // java.util.function.Consumer
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
