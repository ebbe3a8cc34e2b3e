/*
 * Builds the ad slots for one video from its player response. get first obtains the video's
 * instream ad breaks, either from the one-shot AdBreakCache entry for this video id or, failing
 * that, from a freshly built list. It then makes one slot per break: a leading pre-roll goes
 * through AdBreakFactory's legacy or regular builder depending on server config, a pause break at
 * offset 0 becomes a pause slot, and any other break becomes an ad-break-request slot triggered
 * over a time range around its offset. Server config comes from a ConfigHolder's cached snapshot
 * or from blocking on the first value of its source.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.ads.model.InstreamAdBreak;
import com.google.android.libraries.youtube.innertube.model.ads.AdBreakRendererModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog;

import j$.time.Duration;
import j$.util.Optional;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;

public final class AdSlotListSupplier implements Supplier {
    public final AdBreakCache cache;
    public final PlayerResponseModel playerResponse;
    public final PlaybackContext adContext;
    public final String videoId;

    public AdSlotListSupplier(AdBreakCache cache, PlayerResponseModel playerResponse, PlaybackContext adContext, String videoId) {
        this.cache = cache;
        this.playerResponse = playerResponse;
        this.adContext = adContext;
        this.videoId = videoId;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        AdSlot adSlot;
        AdBreakCache adBreakCache = this.cache;
        String videoId = this.videoId;
        PlayerResponseModel playerResponseModel = this.playerResponse;
        List list = null;
        // When the response says to skip ad breaks, no break list is looked up and get returns
        // null.
        if (!playerResponseModel.shouldSkipAdBreaks()) {
            for (AdBreakRenderer2 renderer : (List<AdBreakRenderer2>) playerResponseModel.getAdBreakRenderers()) {
                // A type number of 0 is treated as 1, which gives index 0, so such renderers never
                // trigger the lookup. For example, type number 3 gives index 2, which does.
                int adBreakRendererTypeNumber = AdBreakRendererType.fromNumber(renderer.typeCode);
                if (adBreakRendererTypeNumber == 0) {
                    adBreakRendererTypeNumber = 1;
                }
                int typeIndex = adBreakRendererTypeNumber - 1;
                // The loop stops at the first renderer with index 1, 2, 3 or 7, because both
                // branches below break. The list then comes from the cache or the factory, not
                // from this renderer's fields.
                if (typeIndex == 1 || typeIndex == 2 || typeIndex == 3 || typeIndex == 7) {
                    AbstractMap.SimpleEntry cachedEntry = adBreakCache.cachedEntry;
                    List list2;
                    // The cached list is used only when its key matches this video id;
                    // TextUtils.equals also counts two null ids as equal.
                    if (cachedEntry != null && TextUtils.equals((CharSequence) cachedEntry.getKey(), videoId)) {
                        list2 = (List) adBreakCache.cachedEntry.getValue();
                    } else {
                        list2 = null;
                    }
                    // The entry is cleared whether or not it matched, so a second get for the same
                    // video misses the cache, logs the error and rebuilds through the factory.
                    adBreakCache.cachedEntry = null;
                    if (list2 == null || list2.isEmpty()) {
                        ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad, "[Control flow] Non-preroll adBreaks failed to be cached");
                        // Fallback: the break list is built directly from the player response.
                        list2 = ((InstreamAdBreakFactory) adBreakCache.instreamAdBreakFactoryProvider.get()).createAdBreaks(playerResponseModel);
                    }
                    if (list2 != null && !list2.isEmpty()) {
                        list = list2;
                        break;
                    } else {
                        // The failed list, null or empty, is kept so that the check below returns
                        // null.
                        ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad, "[Control flow] Failed to directly build instreamAdBreaks even after caching fallback");
                        list = list2;
                        break;
                    }
                }
            }
        }
        // Null means no break list was found. A non-null result can still be empty, for example
        // when the only break is a pre-roll with no break source.
        if (list == null || list.isEmpty()) {
            return null;
        }
        PlaybackContext playbackContext = this.adContext;
        ArrayList arrayList = new ArrayList();
        // Only index 0 is checked for a pre-roll, so only the first break can become a pre-roll
        // slot.
        if (!list.isEmpty() && InstreamAdBreak.getBreakType(((InstreamAdBreak) list.get(0)).rendererModel) == AdBreakPosition.PRE_ROLL) {
            // A null break source gives no pre-roll slot, yet the loop below still starts at index
            // 1, so that break gets no slot at all.
            AdBreakSource2 adBreakSource = AdBreakCache.toBreakSource((InstreamAdBreak) list.get(0));
            if (adBreakSource != null) {
                AdBreakFactory adBreakFactory = (AdBreakFactory) adBreakCache.adBreakFactoryProvider.get();
                InstreamAdBreak instreamAdBreak = (InstreamAdBreak) list.get(0);
                Optional rendererModel = Optional.of(((InstreamAdBreak) list.get(0)).rendererModel);
                // Read through getServerConfig with false, the plain subscribe path; legacyEnabled
                // picks the legacy slot builder.
                ServerConfig serverConfig = getServerConfig(adBreakFactory.configHolder, false);
                if (serverConfig.legacyEnabled) {
                    // getPermittedPeriod gives a pre-roll the range from Long.MAX_VALUE - 1 to
                    // itself, since only mid-rolls use their offset.
                    adSlot = adBreakFactory.createLegacySlot(videoId, playbackContext, instreamAdBreak, rendererModel, getPermittedPeriod(instreamAdBreak));
                } else {
                    adSlot = adBreakFactory.createSlot(adBreakSource, videoId, playbackContext, playerResponseModel, instreamAdBreak, rendererModel, getPermittedPeriod(instreamAdBreak), null);
                }
                arrayList.add(adSlot);
            }
        }
        // Skipped only when the list is a lone pre-roll, which the block above has already
        // handled.
        if (!list.isEmpty() && (list.size() != 1 || InstreamAdBreak.getBreakType(((InstreamAdBreak) list.get(0)).rendererModel) != AdBreakPosition.PRE_ROLL)) {
            // Starts past a pre-roll at index 0 so that it is not turned into a second slot.
            int i3 = InstreamAdBreak.getBreakType(((InstreamAdBreak) list.get(0)).rendererModel) == AdBreakPosition.PRE_ROLL ? 1 : 0;
            while (i3 < list.size()) {
                InstreamAdBreak instreamAdBreak2 = (InstreamAdBreak) list.get(i3);
                AdBreakRendererModel rendererModel2 = instreamAdBreak2.rendererModel;
                AdSlot createSlot;
                // A pause break becomes a pause slot only at offset 0. A renderer whose offset
                // reads -1 does not match and becomes a request slot instead.
                if (InstreamAdBreak.getBreakType(rendererModel2) == AdBreakPosition.PAUSE && getOffsetMillis(rendererModel2.renderer) == 0L) {
                    createSlot = ((AdBreakFactory) adBreakCache.adBreakFactoryProvider.get()).createPauseSlot(instreamAdBreak2, playerResponseModel, playbackContext, videoId);
                } else {
                    AdBreakFactory adBreakFactory2 = (AdBreakFactory) adBreakCache.adBreakFactoryProvider.get();
                    // The following break, if any, bounds this slot's end time; the last break has
                    // none and uses the video length.
                    InstreamAdBreak nextAdBreak = i3 == list.size() - 1 ? null : (InstreamAdBreak) list.get(i3 + 1);
                    SlotIdGenerator slotIdGenerator = adBreakFactory2.slotIdGenerator;
                    AdSlotType slotType = AdSlotType.SLOT_TYPE_AD_BREAK_REQUEST;
                    String slotId = slotIdGenerator.generateSlotId();
                    List metadataEntries = AdBreakFactory.createSlotMetadataEntries(videoId, playbackContext, playerResponseModel, InstreamAdBreak.getBreakType(rendererModel2));
                    metadataEntries.add(new InstreamAdBreakMetadata(instreamAdBreak2));
                    // breakTime is a mid-roll's offset. For any other break type, the
                    // Long.MAX_VALUE - 1 placeholder is replaced below by the video length; for
                    // example, 300 seconds gives 300000 ms.
                    long breakTime;
                    if (instreamAdBreak2 != null && InstreamAdBreak.getBreakType(rendererModel2) == AdBreakPosition.MID_ROLL) {
                        breakTime = getOffsetMillis(rendererModel2.renderer);
                    } else {
                        breakTime = Long.MAX_VALUE - 1;
                    }
                    AdBreakPosition breakType = InstreamAdBreak.getBreakType(rendererModel2);
                    AdBreakPosition midRoll = AdBreakPosition.MID_ROLL;
                    // Breaks other than mid-rolls are placed at the end of the video
                    if (breakType != midRoll) {
                        breakTime = Duration.ofSeconds(playerResponseModel.getLengthSeconds()).toMillis();
                    }
                    long nextBreakTime;
                    // Only a mid-roll next break supplies its offset; otherwise the end is the
                    // video length in milliseconds.
                    if (nextAdBreak != null && InstreamAdBreak.getBreakType(nextAdBreak.rendererModel) == midRoll) {
                        nextBreakTime = getOffsetMillis(nextAdBreak.rendererModel.renderer);
                    } else {
                        nextBreakTime = Duration.ofSeconds(playerResponseModel.getLengthSeconds()).toMillis();
                    }
                    // The slot opens lead time before the break, clamped at 0. A mid-roll at 30000
                    // ms with a 5000 ms lead starts at 25000; with a 40000 ms lead it starts at 0.
                    long startTime = Math.max(0L, breakTime - adBreakFactory2.getLeadTimeMillis(instreamAdBreak2));
                    // This read goes through the direct-subscribe path, which rethrows
                    // subscription errors as NullPointerException.
                    ServerConfig serverConfig2 = getServerConfig(adBreakFactory2.configHolder, true);
                    // Unless endAtBreakOffset is set, the range stretches to the later of this
                    // break and the next one. A break at 30000 with the next mid-roll at 90000
                    // gives 25000 to 90000; with the flag set it stays 25000 to 30000.
                    if (!serverConfig2.endAtBreakOffset) {
                        breakTime = Math.max(breakTime, nextBreakTime);
                    }
                    // The trigger set built for this slot id and range supplies the slot's entry,
                    // fulfillment and expiration triggers.
                    TriggerSet triggerSet = (TriggerSet) adBreakFactory2.createTriggerSet(slotId, videoId, new ImmutableTimeRange(startTime, breakTime));
                    SlotList entryTriggers = triggerSet.entryTriggers;
                    SlotList fulfillmentTriggers = triggerSet.fulfillmentTriggers;
                    SlotList expirationTriggers = triggerSet.expirationTriggers;
                    SlotMetadata slotMetadata = SlotMetadata.of(metadataEntries);
                    Optional placementConfig;
                    // The placement config is the renderer's own, or
                    // AdPlacementConfig.DEFAULT_INSTANCE when the renderer has none or the break
                    // is null.
                    if (instreamAdBreak2 != null) {
                        AdBreakRenderer2 renderer = rendererModel2.renderer;
                        AdPlacementConfig config = renderer.placementConfig;
                        if (config == null) {
                            config = AdPlacementConfig.DEFAULT_INSTANCE;
                        }
                        if (config != null) {
                            AdPlacementConfig config2 = renderer.placementConfig;
                            if (config2 == null) {
                                config2 = AdPlacementConfig.DEFAULT_INSTANCE;
                            }
                            placementConfig = Optional.of(config2);
                        } else {
                            placementConfig = Optional.of(AdPlacementConfig.DEFAULT_INSTANCE);
                        }
                    } else {
                        placementConfig = Optional.of(AdPlacementConfig.DEFAULT_INSTANCE);
                    }
                    Optional emptyOptional = Optional.empty();
                    // Every slot built in this branch gets type SLOT_TYPE_AD_BREAK_REQUEST and the
                    // same fixed location arguments.
                    SlotLocation slotLocation = new SlotLocation(slotType, 1, emptyOptional);
                    Optional emptyOptional2 = Optional.empty();
                    Optional emptyOptional3 = Optional.empty();
                    SlotList emptyList = ArraySlotList.EMPTY;
                    createSlot = new DefaultAdSlot(slotId, slotLocation, 1, entryTriggers, fulfillmentTriggers, expirationTriggers, slotMetadata, placementConfig, emptyOptional2, false, emptyOptional3, emptyList);
                }
                // Slots keep the order of the break list, after any pre-roll slot.
                arrayList.add(createSlot);
                i3++;
            }
        }
        return arrayList;
    }

    /** Offset of the break in milliseconds, or -1 when the renderer's type number is 4. */
    private static long getOffsetMillis(AdBreakRenderer2 renderer) {
        // For example, offsetMillis -200 on a type number other than 4 reads as 0, while type
        // number 4 gives -1 whatever the offset.
        int typeNumber = AdBreakRendererType.fromNumber(renderer.typeCode);
        return typeNumber != 0 && typeNumber == 4 ? -1L : Math.max(renderer.offsetMillis, 0);
    }

    /**
     * The range runs from a mid-roll's offset up to Long.MAX_VALUE - 1. For other break types or a
     * null break it starts at Long.MAX_VALUE - 1. A mid-roll at 60000 ms gives 60000 to
     * Long.MAX_VALUE - 1.
     */
    private static ImmutableTimeRange getPermittedPeriod(InstreamAdBreak instreamAdBreak) {
        long start = Long.MAX_VALUE - 1;
        if (instreamAdBreak != null && InstreamAdBreak.getBreakType(instreamAdBreak.rendererModel) == AdBreakPosition.MID_ROLL) {
            start = getOffsetMillis(instreamAdBreak.rendererModel.renderer);
        }
        return new ImmutableTimeRange(start, Long.MAX_VALUE - 1);
    }

    /** Resolves the server config of the holder, reading the snapshot a second time once one is present. */
    private static ServerConfig getServerConfig(ConfigHolder configHolder, boolean subscribeDirectly) {
        // A null holder, a null snapshot or a snapshot with no server config all fall back to
        // ServerConfig.DEFAULT_INSTANCE.
        if (configHolder == null) {
            return ServerConfig.DEFAULT_INSTANCE;
        }
        ConfigSnapshot snapshot = subscribeDirectly ? getSnapshotDirect(configHolder) : getSnapshot(configHolder);
        if (snapshot == null) {
            return ServerConfig.DEFAULT_INSTANCE;
        }
        // Without a cached snapshot, each of the two reads subscribes to the source again and
        // blocks the calling thread for its first value.
        ConfigSnapshot currentSnapshot = subscribeDirectly ? getSnapshotDirect(configHolder) : getSnapshot(configHolder);
        ServerConfig serverConfig = currentSnapshot.serverConfig;
        if (serverConfig == null) {
            serverConfig = ServerConfig.DEFAULT_INSTANCE;
        }
        return serverConfig;
    }

    /**
     * A cached snapshot is returned at once. Otherwise this subscribes a FirstValueObserver and
     * blocks, using ConfigSnapshot.DEFAULT_INSTANCE when blockingGet returns null.
     */
    private static ConfigSnapshot getSnapshot(ConfigHolder configHolder) {
        if (configHolder.cachedSnapshot != null) {
            return configHolder.cachedSnapshot;
        }
        ConfigSource source = configHolder.source;
        Object fallback = ConfigSnapshot.DEFAULT_INSTANCE;
        BlockingObserver observer = new FirstValueObserver();
        source.subscribe(observer);
        Object value = observer.blockingGet();
        return (ConfigSnapshot) (value != null ? value : fallback);
    }

    /**
     * Same lookup as getSnapshot, but it calls subscribeActual directly and handles subscription
     * errors itself.
     */
    private static ConfigSnapshot getSnapshotDirect(ConfigHolder configHolder) {
        if (configHolder.cachedSnapshot != null) {
            return configHolder.cachedSnapshot;
        }
        ConfigSource source = configHolder.source;
        Object snapshot = ConfigSnapshot.DEFAULT_INSTANCE;
        BlockingObserver observer = new FirstValueObserver();
        try {
            SubscribeHook onSubscribeHook = ErrorReporter6.onSubscribeHook;
            source.subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // Any other error goes first to Exceptions.throwIfFatal, then to
            // ErrorReporter6.onError. It is then rethrown as a NullPointerException carrying it as
            // the cause, so callers only ever see NullPointerException from subscription.
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        Object value = observer.blockingGet();
        if (value != null) {
            snapshot = value;
        }
        return (ConfigSnapshot) snapshot;
    }
}
