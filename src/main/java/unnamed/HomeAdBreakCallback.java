/*
 * Receives the outcome of the home ads break request for an AdBreakLayoutAdapter. A failure other
 * than cancellation is logged at ERROR and reported to the adapter's layoutManager as an AdError
 * with code 104 and event 16, with the request's error message included in both. A success sets
 * the builder's contentCpn to the browse-response opportunity type, creates slots from the
 * response's ad renderers and dispatches the eligible ones. Only after that is adBreakCallback
 * told that the layout is ready.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

import com.google.android.libraries.youtube.innertube.model.ads.AdBreakResponseModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

import j$.util.Optional;

import java.util.concurrent.CancellationException;
import com.google.common.collect.ImmutableList;

final class HomeAdBreakCallback implements FutureCallback {
    final AdBreakLayoutAdapter owner;

    public HomeAdBreakCallback(AdBreakLayoutAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onFailure(Throwable t) {
        // A cancelled request is skipped, so it neither logs nor raises an ad error.
        if (!(t instanceof CancellationException)) {
            String message = t.getMessage();
            AdBreakLayoutAdapter adBreakLoader = this.owner;
            String details = "Get Ad Break Request RPC for Home Ads failed. Details: " + message;
            ControlFlowLog.logControlFlow(ECatcherLog$Level.ERROR, adBreakLoader.slot, details);
            adBreakLoader.layoutManager.onAdEvent(adBreakLoader.slot, adBreakLoader.layout, new AdError(details, 104), 16);
        }
    }

    @Override
    public final void onSuccess(Object result) {
        AdBreakResponseModel adBreakResponseModel = (AdBreakResponseModel) result;
        Optional optional = adBreakResponseModel.getMetadata();
        AdBreakRenderer adBreakRenderer = this.owner.renderCallbacks;
        AdLayoutEventConsumer adLayoutEventConsumer = new AdLayoutEventConsumer(adBreakRenderer);
        if (optional.isPresent()) {
            optional.get();
            CommandRouter commandRouter = (CommandRouter) adLayoutEventConsumer.owner.eventLoggerProvider.get();
        }
        ImmutableList adRenderers = adBreakResponseModel.getAdRenderers();
        AdOpportunityContextBuilder adOpportunityContextBuilder = new AdOpportunityContextBuilder();
        AdStateFactory adStateFactory = AdStateFactory.EMPTY;
        // AdStateFactory.EMPTY becomes the external context; if it were null, the method would
        // throw NullPointerException before any slot is created.
        if (adStateFactory != null) {
            adOpportunityContextBuilder.externalContext = adStateFactory;
            adOpportunityContextBuilder.contentCpn = Optional.of(AdOpportunityType.OPPORTUNITY_TYPE_BROWSE_AD_BREAK_SERVICE_RESPONSE_RECEIVED);
            AdRenderingResult build = adOpportunityContextBuilder.build();
            adBreakRenderer.dispatchEligible(adBreakRenderer.createSlots(adRenderers, build), build);
            AdLayout adLayout = this.owner.layout;
            // Runs after dispatchEligible, so the layout is reported ready only once its slots
            // have been sent, with 0 as the second argument.
            this.owner.adBreakCallback.onLayoutReady(adLayout, 0);
            return;
        }
        throw new NullPointerException("Null externalContext");
    }
}
