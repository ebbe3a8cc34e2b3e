/*
 * Turns a parsed ad-break response into the list of ad slots the caller schedules, and may record
 * one ad-break-request slot on a shared handler along the way. createSlots is the entry point and
 * picks one path: forecast slots through createForecastSlots, slots mapped from matching slot
 * specs, or a single live slot. Providers are resolved on each call rather than at construction.
 * Ads config comes from Flags: the cached config is used when present, otherwise the call blocks
 * on the config stream for its first value, and a missing config or ads config falls back to
 * default instances.
 */
package unnamed;

import java.util.Arrays;

import com.google.android.libraries.youtube.ads.model.InstreamAdBreak;
import com.google.android.libraries.youtube.innertube.model.ads.AdBreakRendererModel;
import com.google.android.libraries.youtube.innertube.model.ads.AdBreakResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog;

import j$.time.Duration;
import j$.util.Collection$_EL;
import j$.util.Optional;

import java.util.List;
import java.util.Locale;

import javax.inject.Provider;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.common.collect.ImmutableList;

public final class AdBreakResponseSlotFactory {
    /**
     * Supplies the AdBreakFactory that builds forecast, player-bytes and live slots; it is
     * resolved on each call.
     */
    public final Provider adManagerProvider;
    public final Provider clientProvider;
    /**
     * Supplies the AdBreakHandler whose slots list collects mid-roll ad-break-request slots in the
     * slot-based path.
     */
    private final Provider metricsProvider;
    public final Provider triggerProvider;
    /**
     * Source of the ads config. When it is null, both methods use AdsConfig.DEFAULT_INSTANCE, so
     * every feature flag reads false or its default.
     */
    public final Flags flags;
    /**
     * Supplies the AdStateWrapper used only to log the live-stream cuepoint diagnostic.
     */
    private final Provider diagnosticsProvider;

    public AdBreakResponseSlotFactory(Provider adManagerProvider, Provider clientProvider, Provider metricsProvider, Provider triggerProvider, Flags flags, Provider diagnosticsProvider) {
        this.adManagerProvider = adManagerProvider;
        this.clientProvider = clientProvider;
        this.metricsProvider = metricsProvider;
        this.triggerProvider = triggerProvider;
        this.flags = flags;
        this.diagnosticsProvider = diagnosticsProvider;
    }

    /**
     * Reads bit 2 of the first entry's flags. For example, flags 3 gives 3 & 2 = 2 and returns
     * true, while flags 1 returns false. The isEmpty check comes first so get(0) is never called
     * on an empty list.
     */
    private static final boolean hasSlotTrigger(AdBreakResponseModel adBreakResponseModel) {
        return !adBreakResponseModel.getEntries().isEmpty() && (((AdBreakFlagsHolder) adBreakResponseModel.getEntries().get(0)).flags & 2) != 0;
    }

    /**
     * Returns at most one slot. The result is ImmutableList.of() when the trigger bit is unset, the renderer
     * is null, the break type is neither 3 nor 4, or a type 3 position cannot be resolved to a
     * time range. The null renderer and wrong type cases are logged.
     */
    private final ImmutableList createForecastSlots(AdBreakResponseModel adBreakResponseModel, String videoId, PlayerResponseModel playerResponseModel, PlaybackContext playbackContext, InstreamAdBreak instreamAdBreak) {
        // Rechecked here so the method stands alone; with the bit unset, neither the factory nor
        // the renderer is touched.
        if (!hasSlotTrigger(adBreakResponseModel)) {
            return ImmutableList.of();
        }
        List entries = adBreakResponseModel.getEntries();
        int i = 0;
        // Only the first entry's source is used; a null source becomes the default instance, so
        // the player-bytes path below never receives null.
        AdBreakSource entrySource = ((AdBreakFlagsHolder) entries.get(0)).source;
        AdBreakSource source = entrySource == null ? AdBreakSource.DEFAULT_INSTANCE : entrySource;
        // Fetched before the renderer and type checks, so the provider is called even when no slot
        // results.
        AdBreakFactory adBreakFactory = (AdBreakFactory) this.adManagerProvider.get();
        AdBreakRenderer c = adBreakResponseModel.getRenderer();
        Optional createForecastSlot;
        if (c == null) {
            ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad,
                    "[Control flow] Attempted to create a forecasting ad from a null ad break renderer.");
            createForecastSlot = Optional.empty();
        } else {
            // Only types 3 and 4 continue; the log message below calls them mid-roll and
            // post-roll.
            int breakType = AdBreakRendererType.parseType(c.breakType);
            if (breakType != 4 && breakType != 3) {
                String message = "Attempted to create a forecasting ad from neither a midroll nor a postroll ad break request slot. Ad break type: "
                        .concat(AdBreakRendererType.getName(breakType == 0 ? 1 : breakType));
                ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad, "[Control flow] ".concat(message));
                createForecastSlot = Optional.empty();
            } else {
                // Type 4 keeps this zero range [0, 0]. Because of short-circuiting, only type 3
                // reassigns it, resolving the renderer position against the video length converted
                // from seconds to milliseconds (600 s becomes 600000 ms); an unresolved range
                // yields no slot.
                ImmutableTimeRange timeRange = new ImmutableTimeRange(0L, 0L);
                if (breakType == 3 && (timeRange = (ImmutableTimeRange) AdBreakFactory.getTimeRange(c.position, playerResponseModel,
                        Duration.ofSeconds(playerResponseModel.getLengthSeconds()).toMillis()).orElse(null)) == null) {
                    createForecastSlot = Optional.empty();
                } else {
                    Flags configFlags = adBreakFactory.flags;
                    AdsConfig adsConfig;
                    // Resolves the ads config in three steps: no flags gives the default; a cached
                    // config is used directly; otherwise the first value of the config stream is
                    // awaited.
                    if (configFlags != null) {
                        ClientConfig config;
                        if (configFlags.config == null) {
                            // Blocks on the config stream when no config is cached yet.
                            bvkf configStream = configFlags.configStream;
                            Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                            BlockingObserver subscriber = new FirstValueObserver();
                            try {
                                bvlt hook = ErrorReporter6.t;
                                // The subscribe call is guarded: a NullPointerException passes
                                // through, fatal throwables are rethrown by throwIfFatal, and any
                                // other throwable is reported to ErrorReporter6 and rethrown as a
                                // NullPointerException whose cause is the original.
                                configStream.e(subscriber);
                            } catch (NullPointerException npe) {
                                throw npe;
                            } catch (Throwable t) {
                                Exceptions.throwIfFatal(t);
                                ErrorReporter6.onError(t);
                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(t);
                                throw npe;
                            }
                            // Blocks until the stream delivers its first value; a null value is
                            // replaced by the default ClientConfig.
                            Object value = subscriber.blockingGet();
                            config = (ClientConfig) (value != null ? value : defaultConfig);
                        } else {
                            config = configFlags.config;
                        }
                        if (config != null) {
                            ClientConfig latestConfig;
                            // When nothing is cached, this second read subscribes and blocks again
                            // on its own, rather than reusing the value from the first read.
                            if (configFlags.config == null) {
                                bvkf configStream = configFlags.configStream;
                                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                                BlockingObserver subscriber = new FirstValueObserver();
                                try {
                                    bvlt hook = ErrorReporter6.t;
                                    configStream.e(subscriber);
                                } catch (NullPointerException npe) {
                                    throw npe;
                                } catch (Throwable t) {
                                    Exceptions.throwIfFatal(t);
                                    ErrorReporter6.onError(t);
                                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    npe.initCause(t);
                                    throw npe;
                                }
                                Object value = subscriber.blockingGet();
                                latestConfig = (ClientConfig) (value != null ? value : defaultConfig);
                            } else {
                                latestConfig = configFlags.config;
                            }
                            adsConfig = latestConfig.adsConfig;
                            // A config without ads settings falls back to the default instance, so
                            // forecastingEnabled is never read from null.
                            if (adsConfig == null) {
                                adsConfig = AdsConfig.DEFAULT_INSTANCE;
                            }
                        } else {
                            adsConfig = AdsConfig.DEFAULT_INSTANCE;
                        }
                    } else {
                        adsConfig = AdsConfig.DEFAULT_INSTANCE;
                    }
                    // The flag selects the builder. Both builders receive a fresh
                    // AdBreakRendererModel around the same renderer, plus the range chosen above.
                    if (adsConfig.forecastingEnabled) {
                        createForecastSlot = Optional.of(adBreakFactory.createForecastSlot(videoId, playbackContext, instreamAdBreak,
                                Optional.of(new AdBreakRendererModel(c)), timeRange));
                    } else {
                        createForecastSlot = Optional.of(adBreakFactory.createPlayerBytesSlot(source, videoId, playbackContext, playerResponseModel,
                                instreamAdBreak, Optional.of(new AdBreakRendererModel(c)), timeRange, null));
                    }
                }
            }
        }
        // The single slot is wrapped in a one-element list. An absent slot yields ImmutableList.of().
        if (createForecastSlot.isPresent()) {
            Object[] elements = {createForecastSlot.get()};
            // Runs exactly once, with i = 0 (declared above and untouched since), to check the
            // single element before it is copied.
            for (; i <= 0; i++) {
                if (elements[i] == null) {
                    throw new NullPointerException(MessageUtil.withIndex(i, "at index "));
                }
            }
            // The Optional now holds a one-element list instead of the bare slot, which is why the
            // orElse below is cast to ImmutableList.
            createForecastSlot = Optional.ofNullable(ImmutableList.copyOf(Arrays.copyOf(elements, 1)));
        }
        return (ImmutableList) createForecastSlot.orElse(ImmutableList.of());
    }

    /**
     * Slot-based responses may record a mid-roll ad break request slot on the handler, then return
     * forecast slots or ImmutableList.of(). Other responses yield forecast slots, slots mapped from matching
     * specs, or a single live slot.
     */
    final ImmutableList createSlots(AdBreakResponseModel adBreakResponseModel, InstreamAdBreak instreamAdBreak, String videoId, PlayerResponseModel playerResponseModel, PlaybackContext playbackContext, Slot slot) {
        // Slot-based responses never reach the spec or live paths below; they return forecast
        // slots or an empty list.
        if (adBreakResponseModel.proto.slotBased) {
            AdBreakHandler adBreakHandler = (AdBreakHandler) this.metricsProvider.get();
            AdBreakRendererModel rendererModel = instreamAdBreak.rendererModel;
            // Only a mid-roll break records a slot on the handler; other break types go straight
            // to the trigger-bit check.
            if (InstreamAdBreak.getBreakType(rendererModel).equals(AdBreakPosition.MID_ROLL)) {
                ImmutableTimeRange timeRange = null;
                List triggers = slot.getFulfillmentTriggers();
                int size = triggers.size();
                int i = 0;
                // Takes the first MediaTimeRangeTrigger among the fulfillment triggers; any later
                // ones are ignored. The counter is advanced before the break, but it is not used
                // afterwards.
                while (i < size) {
                    Trigger trigger = (Trigger) triggers.get(i);
                    boolean isTimeRangeTrigger = trigger instanceof MediaTimeRangeTrigger;
                    i++;
                    if (isTimeRangeTrigger) {
                        timeRange = ((MediaTimeRangeTrigger) trigger).getTimeRange();
                        break;
                    }
                }
                if (timeRange == null) {
                    ControlFlowLog controlFlowLog = adBreakHandler.tracker;
                    // Logged as WARNING when the slot belongs to the control-flow layer, otherwise
                    // as ERROR. No slot is recorded, but the method still continues to the
                    // trigger-bit check.
                    ECatcherLog$Level level = ControlFlowLog.isControlFlowLayer(slot) ? ECatcherLog$Level.WARNING : ECatcherLog$Level.ERROR;
                    ControlFlowLog.logControlFlow(level, slot, "An ad break slot was created without a fulfillment MediaTimeRangeTrigger.");
                } else {
                    AdSlotType slotType = ((SlotLocation) slot.getLocation()).slotType;
                    AdSlotType adSlotType = AdSlotType.SLOT_TYPE_AD_BREAK_REQUEST;
                    // A slot is recorded only when the incoming slot is itself an ad-break-request
                    // slot.
                    if (slotType == adSlotType) {
                        List list = adBreakHandler.slots;
                        AdBreakFactory adBreakFactory = (AdBreakFactory) adBreakHandler.requestProvider.get();
                        String str2 = adBreakHandler.videoId;
                        ValueGetterMap b = slot.getClientMetadata();
                        // A single fresh id serves both as the trigger set's id and as the new
                        // slot's id.
                        String c = adBreakFactory.sessionIdSource.nextId();
                        TriggerSet createTriggerSets = (TriggerSet) adBreakFactory.createTriggerSets(c, str2, timeRange);
                        ImmutableList immutableList = createTriggerSets.entryTriggers;
                        ImmutableList immutableList2 = createTriggerSets.fulfillmentTriggers;
                        ImmutableList immutableList3 = createTriggerSets.expirationTriggers;
                        Optional h = slot.getOptions();
                        SlotLocation slotLocation = new SlotLocation(adSlotType, 1, Optional.empty());
                        ImmutableAdSlot adSlot = new ImmutableAdSlot(c, slotLocation, 1, immutableList, immutableList2, immutableList3, b, h, Optional.empty(), false, Optional.empty(), ImmutableList.of());
                        AdBreakRenderer renderer = rendererModel.renderer;
                        int breakType = AdBreakRendererType.parseType(renderer.breakType);
                        // Type 4 starts at -1. Any other type starts at the renderer position
                        // clamped at zero, so -500 becomes 0 and 30000 stays 30000. The end is
                        // always the trigger range's end.
                        long start = breakType != 0 && breakType == 4 ? -1L : Math.max(renderer.position, 0);
                        long end = timeRange.endMillis;
                        // Appended to the handler's own list, so the slot outlives this call and
                        // is seen by whatever later reads that list.
                        list.add(new AdBreakSlot(adSlot, new ImmutableTimeRange(start, end)));
                    }
                }
            }
            if (hasSlotTrigger(adBreakResponseModel)) {
                return createForecastSlots(adBreakResponseModel, videoId, playerResponseModel, playbackContext, instreamAdBreak);
            }
            return ImmutableList.of();
        }
        // With neither a renderer nor any ads, there is nothing to build a slot from.
        if (adBreakResponseModel.getRenderer() == null && adBreakResponseModel.getAds().isEmpty()) {
            return ImmutableList.of();
        }
        // The cuepoint is used only when a slot is given and its client metadata holds a
        // CuepointValue; in every other case it is null.
        Cuepoint cuepoint = (slot != null && ((ClientMetadata) slot.getClientMetadata()).getterMap.containsKey(CuepointValue.class)) ? (Cuepoint) slot.getClientMetadata().get(CuepointValue.class) : null;
        // The forecast path comes before the spec and live paths, and it ignores the cuepoint.
        if (hasSlotTrigger(adBreakResponseModel)) {
            return createForecastSlots(adBreakResponseModel, videoId, playerResponseModel, playbackContext, instreamAdBreak);
        }
        Optional ofNullable = Optional.ofNullable(cuepoint);
        Object[] slotTypes = {AdSlotType.SLOT_TYPE_PLAYER_BYTES, AdSlotType.SLOT_TYPE_BELOW_PLAYER_IMMERSIVE};
        for (int i = 0; i < 2; i++) {
            if (slotTypes[i] == null) {
                throw new NullPointerException(MessageUtil.withIndex(i, "at index "));
            }
        }
        // Asks for specs of the player-bytes and below-player-immersive slot types only.
        ImmutableList slotSpecs = adBreakResponseModel.getSlotsOfTypes(ImmutableList.copyOf(Arrays.copyOf(slotTypes, 2)));
        if (!slotSpecs.isEmpty()) {
            Flags configFlags = this.flags;
            AdsConfig adsConfig;
            if (configFlags != null) {
                ClientConfig config;
                if (configFlags.config == null) {
                    // Blocks on the config stream when no config is cached yet.
                    bvkf configStream = configFlags.configStream;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver subscriber = new FirstValueObserver();
                    try {
                        bvlt hook = ErrorReporter6.t;
                        configStream.e(subscriber);
                    } catch (NullPointerException npe) {
                        throw npe;
                    } catch (Throwable t) {
                        Exceptions.throwIfFatal(t);
                        ErrorReporter6.onError(t);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(t);
                        throw npe;
                    }
                    Object value = subscriber.blockingGet();
                    config = (ClientConfig) (value != null ? value : defaultConfig);
                } else {
                    config = configFlags.config;
                }
                if (config != null) {
                    ClientConfig latestConfig;
                    if (configFlags.config == null) {
                        bvkf configStream = configFlags.configStream;
                        Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                        BlockingObserver subscriber = new FirstValueObserver();
                        try {
                            bvlt hook = ErrorReporter6.t;
                            configStream.e(subscriber);
                        } catch (NullPointerException npe) {
                            throw npe;
                        } catch (Throwable t) {
                            Exceptions.throwIfFatal(t);
                            ErrorReporter6.onError(t);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(t);
                            throw npe;
                        }
                        Object value = subscriber.blockingGet();
                        latestConfig = (ClientConfig) (value != null ? value : defaultConfig);
                    } else {
                        latestConfig = configFlags.config;
                    }
                    adsConfig = latestConfig.adsConfig;
                    if (adsConfig == null) {
                        adsConfig = AdsConfig.DEFAULT_INSTANCE;
                    }
                } else {
                    adsConfig = AdsConfig.DEFAULT_INSTANCE;
                }
            } else {
                adsConfig = AdsConfig.DEFAULT_INSTANCE;
            }
            // When live-stream support is on, any spec passes HasTriggerPredicate, and the
            // cuepoint is absent or the response is not DAI, no slots are built. For example, a
            // live, non-DAI stream without a cuepoint logs
            // "is_live.true;is_dai.false;is_lifa.false;cpid.no_cuepoint;".
            if (adsConfig.liveStreamEnabled && Collection$_EL.stream(slotSpecs).anyMatch(new HasTriggerPredicate()) && (ofNullable.isEmpty() || !playerResponseModel.isDai())) {
                AdStateWrapper adStateWrapper = (AdStateWrapper) this.diagnosticsProvider.get();
                String format = String.format(Locale.US, "is_live.%s;is_dai.%s;is_lifa.%s;cpid.%s;",
                        Boolean.valueOf(playerResponseModel.isLive()), Boolean.valueOf(playerResponseModel.isDai()), Boolean.valueOf(playerResponseModel.isLifa()),
                        ofNullable.isPresent() ? ((Cuepoint) ofNullable.get()).cuepointId : "no_cuepoint");
                PlayerHolder playerHolder = adStateWrapper.adStateHolder;
                // The diagnostic is written only when a player holder exists, but the empty result
                // is returned either way.
                if (playerHolder != null) {
                    PlayerServices player = playerHolder.player;
                    String holderVideoId = playerHolder.videoId;
                    player.logger.logEvent("cuepoint_not_present_for_lsbs", format, false, holderVideoId);
                }
                return ImmutableList.of();
            }
            // Each spec is mapped through AdSlotFunction, which receives this factory and the
            // optional cuepoint; the results keep the order of the specs.
            return (ImmutableList) Collection$_EL.stream(slotSpecs).map(new AdSlotFunction(this, videoId, playerResponseModel, playbackContext, adBreakResponseModel, ofNullable))
                    .collect(ImmutableList.toImmutableList());
        }
        // With no matching specs, at most one live slot is built. Without a cuepoint,
        // createLiveSlots is called even when instreamAdBreak is null; with a cuepoint, a null ad
        // break is logged and yields no slot.
        boolean empty = ofNullable.isEmpty();
        Provider provider = this.adManagerProvider;
        Optional map;
        if (empty) {
            map = ((AdBreakFactory) provider.get()).createLiveSlots(adBreakResponseModel, videoId, playerResponseModel, playbackContext, instreamAdBreak, Optional.empty());
        } else {
            AdBreakFactory adBreakFactory2 = (AdBreakFactory) provider.get();
            Cuepoint cuepoint2 = (Cuepoint) ofNullable.get();
            if (instreamAdBreak == null) {
                ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad,
                        "[Control flow] Attempted to create a live stream player bytes slot from a null ad break.");
                map = Optional.empty();
            } else {
                map = adBreakFactory2.createLiveSlots(adBreakResponseModel, videoId, playerResponseModel, playbackContext, instreamAdBreak, Optional.of(cuepoint2));
            }
        }
        // A present live slot is wrapped in a one-element list. Otherwise ImmutableList.of() is returned.
        if (map.isPresent()) {
            Object[] elements = {map.get()};
            for (int i = 0; i <= 0; i++) {
                if (elements[i] == null) {
                    throw new NullPointerException(MessageUtil.withIndex(i, "at index "));
                }
            }
            // As in the forecast path, the Optional changes from holding a slot to holding a
            // one-element list, matching the cast at the return.
            map = Optional.ofNullable(ImmutableList.copyOf(Arrays.copyOf(elements, 1)));
        }
        return (ImmutableList) map.orElse(ImmutableList.of());
    }
}
