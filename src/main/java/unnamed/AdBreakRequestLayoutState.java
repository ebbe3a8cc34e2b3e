/*
 * Drives the start of an ad break request slot. onStart reports the start to the listener, then
 * reads the ad break response from the layout, and the content id, player response and playback
 * context from the slot. It then settles on an InstreamAdBreak: one already on the slot, one built
 * from the response's renderer, or null. For a pause-position break it may first raise a
 * slot-reschedule opportunity, governed by the server config that resolveConfig reads from the
 * factory's config holder. Every onStart that completes then raises the ad-break-service-response
 * opportunity with the same ad context. skip forwards to the listener, and onPause and release do
 * nothing.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.InstreamAdBreak;
import com.google.android.libraries.youtube.innertube.model.ads.AdBreakRendererModel;
import com.google.android.libraries.youtube.innertube.model.ads.AdBreakResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.common.collect.ImmutableMap;

/**
 * AdSlot Layout State for an AdBreakRequest
 */
@SlotRegistration(
    slotType = AdSlotType.SLOT_TYPE_AD_BREAK_REQUEST,
    responseValue = AdBreakResponseValue.class,
    requiredValues = {PlaybackContextValue.class, ContentIdValue.class, PlayerResponseValue.class})
public final class AdBreakRequestLayoutState implements SlotLayoutState {
    // Receives the start and skip callbacks, each tagged with this slot and response.
    private final AdStateListener listener;
    // Supplies all request metadata read in onStart through its client metadata; its getterMap is
    // checked before optional values are read, so absent keys are never fetched.
    private final AbstractAdSlot slot;
    private final AdLayout response;
    // Supplies the nonce generator, config holder, slot builder and opportunity handler, and is
    // handed whole to AdBreakResponseTrigger.
    private final AdSlotFactory context;

    public AdBreakRequestLayoutState(AdStateListener listener, AbstractAdSlot slot, AdLayout response,
            AdSlotFactory context) {
        this.listener = listener;
        this.slot = slot;
        this.response = response;
        this.context = context;
    }

    @Override
    public final void skip(int i) {
        this.listener.onAdSkipped(this.slot, this.response, i);
    }

    @Override
    public final void onPause() {}

    @Override
    public final void onStart() {
        // The listener hears of the start before any metadata is read, so it is notified even if a
        // later cast or provider lookup throws.
        this.listener.onAdStarted(this.slot, this.response);
        AdBreakResponseModel adBreakResponseModel = (AdBreakResponseModel) this.response.getClientMetadata()
                .getValueFor(AdBreakResponseValue.class);
        String str = (String) this.slot.getClientMetadata().getValueFor(ContentIdValue.class);
        PlayerResponseModel playerResponseModel = (PlayerResponseModel) this.slot.getClientMetadata()
                .getValueFor(PlayerResponseValue.class);
        // Built once and shared by both opportunities raised below.
        AdContextWrapper adContextWrapper = new AdContextWrapper(AdStateFactory.create(
                str, playerResponseModel, false),
                new AdVideoPlaybackContextModel(""));
        ImmutableMap getterMap = ((ClientMetadata) this.slot.getClientMetadata()).getterMap;
        AdSlotFactory context = this.context;
        InstreamAdBreak instreamAdBreakOrNull;
        // An ad break already on the slot takes precedence; the marker and IntValue path is tried
        // only when it is absent.
        if (getterMap.containsKey(InstreamAdBreakValue.class)) {
            instreamAdBreakOrNull = (InstreamAdBreak) this.slot.getClientMetadata().getValueFor(
                    InstreamAdBreakValue.class);
        } else {
            boolean hasMarker = ((ClientMetadata) this.slot.getClientMetadata()).getterMap.containsKey(
                    AdBreakMarkerValue.class);
            instreamAdBreakOrNull = null;
            // Without an ad break on the slot, one is built from the response's renderer.
            if (hasMarker && ((ClientMetadata) this.slot.getClientMetadata()).getterMap.containsKey(
                    IntValue.class)) {
                AdBreakRenderer renderer = adBreakResponseModel.c();
                // Both conditions must hold: a non-null renderer and an empty a() on the response.
                // For example, a slot with a marker and IntValue 3 but a null renderer leaves the
                // break null.
                if (renderer != null && adBreakResponseModel.a().isEmpty()) {
                    // A fresh nonce is drawn for each break built here.
                    String nonce = ((NonceGenerator) context.nonceGeneratorProvider.get()).getNonce();
                    instreamAdBreakOrNull = new InstreamAdBreak(new AdBreakRendererModel(renderer),
                            (Integer) this.slot.getClientMetadata().getValueFor(IntValue.class),
                            playerResponseModel.S(), playerResponseModel.H(), nonce, playerResponseModel.B(),
                            playerResponseModel.ac());
                }
            }
        }
        // Only a non-null break whose position is PAUSE enters the reschedule path; a null break
        // goes straight to the response opportunity below, which then receives null.
        if (instreamAdBreakOrNull != null && InstreamAdBreak.a(
                instreamAdBreakOrNull.b) == AdBreakPosition.PAUSE) {
            LoadingConfigSource configHolder = context.configHolder;
            ServerConfig serverConfig;
            // The config falls back to ServerConfig.DEFAULT_CONFIG in three cases: no holder, no
            // resolved client config, or a resolved config whose server config is null.
            if (configHolder != null) {
                if (resolveConfig(configHolder) != null) {
                    serverConfig = resolveConfig(configHolder).serverConfig;
                    if (serverConfig == null) {
                        serverConfig = ServerConfig.DEFAULT_CONFIG;
                    }
                } else {
                    serverConfig = ServerConfig.DEFAULT_CONFIG;
                }
            } else {
                serverConfig = ServerConfig.DEFAULT_CONFIG;
            }
            // When pauseRescheduleDisabled is set, no reschedule opportunity is raised, but the
            // response opportunity below still is.
            if (!serverConfig.pauseRescheduleDisabled) {
                // The rescheduled slot is built from instreamAdBreakOrNull.
                AbstractAdSlot rescheduledSlot = ((AdBreakSlotBuilder) context.slotBuilderProvider.get())
                        .buildSlot(instreamAdBreakOrNull, playerResponseModel,
                                (PlaybackContext) this.slot.getClientMetadata().getValueFor(
                                        PlaybackContextValue.class), str);
                // A null delegate throws here, before the response opportunity is reached, so
                // neither opportunity is raised.
                InjectProvider rescheduleHandler = ((DelegatingProvider) context.opportunityHandlerProvider).delegate;
                if (rescheduleHandler == null) {
                    throw new IllegalStateException();
                }
                ((OpportunityHandler) rescheduleHandler.get())
                        .onOpportunity(OpportunityType.OPPORTUNITY_TYPE_PAUSE_AD_BREAK_REQUEST_SLOT_RESCHEDULE,
                                adContextWrapper, new SlotRescheduleTrigger(rescheduledSlot));
            }
        }
        // Raised after any reschedule opportunity, with the same context wrapper; the trigger
        // carries the possibly null break.
        InjectProvider responseHandler = ((DelegatingProvider) context.opportunityHandlerProvider).delegate;
        if (responseHandler == null) {
            throw new IllegalStateException();
        }
        ((OpportunityHandler) responseHandler.get())
                .onOpportunity(OpportunityType.OPPORTUNITY_TYPE_AD_BREAK_SERVICE_RESPONSE_RECEIVED, adContextWrapper,
                        new AdBreakResponseTrigger(context, adBreakResponseModel, instreamAdBreakOrNull, str,
                                playerResponseModel, this.slot));
    }

    /** Returns the cached config, or blocks for the first config the stream emits. */
    private static ClientConfig resolveConfig(LoadingConfigSource configHolder) {
        // A cached config short-circuits the stream, so no subscription or waiting happens.
        if (configHolder.config != null) {
            return configHolder.config;
        }
        EventStream configStream = configHolder.configFuture;
        Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
        BlockingObserver observer = new FirstValueObserver();
        try {
            // Only NullPointerException may leave this call. Any other throwable goes through
            // StreamExceptions.throwIfFatal and ErrorReporter6.onError, then becomes the cause of a
            // new NullPointerException.
            configStream.subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        // Waits for the first emitted value, so onStart can block here for a pause break when the
        // holder has no cached config.
        Object config = observer.blockingGet();
        // A null first value yields ClientConfig.DEFAULT_INSTANCE.
        return (ClientConfig) (config != null ? config : defaultConfig);
    }

    @Override
    public final AdLayout getLayoutState() {
        throw null;
    }

    @Override
    public final void release() {}
}
