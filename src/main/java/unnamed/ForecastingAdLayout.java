/*
 * Forecasting layout that does all of its work inside activation. The constructor takes the break
 * id and ad break from the slot's client metadata and the forecasting ad from the layout's
 * metadata. onActivate reports start, resolves the ad config through the optional renderer holder,
 * logs warnings when they are enabled, sends forecasting pings when any ping list is non-empty,
 * and then reports completion at once. skip forwards to the listener, while release and onPause do
 * nothing.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.ForecastingAd;
import com.google.android.libraries.youtube.ads.model.InstreamAdBreak;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

/**
 * Layout to handle forecasting ads.
 *
 * <p>Upon activation, the layout will send out forecasting related pings;
 * then immediately report the layout as finished.
 */
@AdLayoutBinding(
        layoutType = LayoutType.LAYOUT_TYPE_FORECASTING,
        slotType = SlotType.SLOT_TYPE_FORECASTING,
        valueType = ForecastingAdValue.class,
        valueTypes = {BreakIdStringValue.class, InstreamAdBreakValue.class})
public final class ForecastingAdLayout implements AdLayoutLifecycle {
    private final AdEventListener layoutListener;
    private final AdSlotEventSink pingTracker;
    private final PingDispatcher pingDispatcher;
    private final AbstractAdSlot slotContext;
    private final AdLayout layoutContext;
    // onActivate dereferences adBreak and forecastingAd without a null check, so a null stored
    // here surfaces there as a NullPointerException.
    private final String breakId;
    private final InstreamAdBreak adBreak;
    private final ForecastingAd forecastingAd;
    // Held as given and possibly null; onActivate then falls back to AdConfig3.DEFAULT_INSTANCE.
    private final AdRendererHolder renderer;

    public ForecastingAdLayout(
            AdEventListener layoutListener,
            AdSlotEventSink pingTracker,
            PingDispatcher pingDispatcher,
            AbstractAdSlot slotContext,
            AdLayout layoutContext,
            AdRendererHolder renderer) {
        this.layoutListener = layoutListener;
        this.pingTracker = pingTracker;
        this.pingDispatcher = pingDispatcher;
        this.slotContext = slotContext;
        this.layoutContext = layoutContext;
        this.breakId =
                (String) slotContext.getClientMetadata().getValueFor(BreakIdStringValue.class);
        this.adBreak =
                (InstreamAdBreak) slotContext.getClientMetadata().getValueFor(InstreamAdBreakValue.class);
        this.forecastingAd =
                (ForecastingAd) layoutContext.getMetadata().get(ForecastingAdValue.class);
        this.renderer = renderer;
    }

    @Override
    public AdLayout getLayoutState() {
        throw null;
    }

    @Override
    public void release() {}

    @Override
    public void onActivate() {
        // Start is reported before any config lookup or ping, so the listener sees the start even
        // if a later step throws.
        this.layoutListener.onAdStarted(this.slotContext, this.layoutContext);
        AdRendererHolder renderer = this.renderer;
        AdConfig3 adConfig;
        if (renderer != null) {
            ClientConfig clientConfig;
            // With no cached config, a FirstValueObserver subscribes to the config source, and its
            // value becomes the client config; a null value falls back to
            // ClientConfig.DEFAULT_INSTANCE.
            if (renderer.cachedConfig == null) {
                ReactiveSource configSource = renderer.configSource;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                    configSource.subscribe(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object value = observer.awaitValue();
                clientConfig = (ClientConfig) (value != null ? value : defaultConfig);
            } else {
                clientConfig = renderer.cachedConfig;
            }
            if (clientConfig != null) {
                ClientConfig currentConfig;
                // The same cached-or-subscribe lookup is repeated to obtain the config whose ads
                // section is read. When no config is cached, this subscribes to the source a
                // second time.
                if (renderer.cachedConfig == null) {
                    ReactiveSource configSource = renderer.configSource;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                        configSource.subscribe(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(e);
                        throw wrapped;
                    }
                    Object value = observer.awaitValue();
                    currentConfig = (ClientConfig) (value != null ? value : defaultConfig);
                } else {
                    currentConfig = renderer.cachedConfig;
                }
                adConfig = currentConfig.adsConfig;
                // A missing ads section falls back to the default ad config, as do a null renderer
                // holder and a null client config.
                if (adConfig == null) {
                    adConfig = AdConfig3.DEFAULT_INSTANCE;
                }
            } else {
                adConfig = AdConfig3.DEFAULT_INSTANCE;
            }
        } else {
            adConfig = AdConfig3.DEFAULT_INSTANCE;
        }
        // These warnings only log; they have no effect on whether pings are sent below.
        if (adConfig.forecastingPingWarningsEnabled) {
            // A forecasting ad whose impression URL list is non-empty is reported as a
            // control-flow warning against this slot.
            if (forecastingAd.forecast.impressionUrls.size() != 0) {
                ControlFlowLog.logControlFlow(
                        ECatcherLog$Level.WARNING,
                        slotContext,
                        "ForecastingAdRender's Impression Urls are not empty.");
            }

            TimedItem rendererModel = adBreak.rendererModel.renderer;
            // Start and end pings on the ad break renderer are checked together, so either list
            // being non-empty produces a single warning.
            if (!rendererModel.startPings.isEmpty() || !rendererModel.endPings.isEmpty()) {
                ControlFlowLog.logControlFlow(
                        ECatcherLog$Level.WARNING,
                        slotContext,
                        "AdBreak start pings or end pings are not empty.");
            }
        }
        // Pings are sent when at least one of the three lists is non-empty. For example, zero
        // impression URLs, zero start pings and one end ping still sends, while three empty lists
        // skip sending.
        if (forecastingAd.forecast.impressionUrls.size() != 0
                || !adBreak.rendererModel.renderer.startPings.isEmpty()
                || !adBreak.rendererModel.renderer.endPings.isEmpty()) {
            this.pingDispatcher.sendForecastingPings(
                    this.breakId,
                    this.adBreak,
                    this.forecastingAd);
        }
        // Completion is reported with 0 right after the pings, so the layout finishes within
        // onActivate itself.
        this.pingTracker.onLayoutComplete(this.layoutContext, 0);
    }

    @Override
    public void onPause() {}

    @Override
    public void skip(int byUser) {
        // Skip is forwarded with byUser unchanged; this layout keeps no state that a skip must
        // undo.
        this.layoutListener.onAdSkipped(this.slotContext, this.layoutContext, byUser);
    }
}
