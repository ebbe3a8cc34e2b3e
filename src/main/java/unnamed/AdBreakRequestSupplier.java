/*
 * Builds the single mid-roll ad-break request slot for a cue point and returns it from get() as a
 * one-element list. Each call reads its inputs from the cue-point controller, gets a factory from
 * the controller's session provider, and mints one fresh slot id that every slot-scoped trigger
 * shares. It then picks one of two trigger schedules: a cue-point schedule, taken only when the
 * player config enables it and the server config does not force the fallback, or a default
 * randomized schedule. Last, it picks an ad-break renderer by cue-point index to supply the slot's
 * break metadata. Server config is read on demand, and a read can block while it waits on the
 * config stream.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

import j$.time.Duration;
import j$.util.Collection$_EL;
import j$.util.Optional;
import j$.util.stream.Collectors;

import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import javax.inject.Provider;
import com.google.common.collect.ImmutableList;
import java.util.Arrays;

public final class AdBreakRequestSupplier implements Supplier {

    /**
     * Source of every per-request input: session provider, playback context, player response,
     * video id and cue-point count. All are read fresh on each get().
     */
    public final CuePointController inputs;
    /**
     * Supplies the current media time, the window length that sets how far past now each range may
     * end, and the cache id and timestamp that gate the cache-miss entry trigger.
     */
    public final PlaybackClock clock;

    public AdBreakRequestSupplier(CuePointController inputs, PlaybackClock clock) {
        this.inputs = inputs;
        this.clock = clock;
    }

    @Override
    public final Object get() {
        CuePointController inputs = this.inputs;
        Provider sessionProvider = inputs.sessionProvider;
        PlaybackContext ctx = inputs.session;
        PlayerResponseModel playerResponse = inputs.playerResponse;
        String videoId = inputs.videoId;
        // The provider is asked on every call, so each slot is built with whatever factory,
        // trigger factory and config holder it hands out at that moment.
        AdBreakFactory f = (AdBreakFactory) sessionProvider.get();
        int cuePointCount = inputs.cueCount;
        TriggerFactory triggerFactory = f.triggerFactory;

        AdSlotType type = AdSlotType.SLOT_TYPE_AD_BREAK_REQUEST;
        // This one id ties the fulfilled, scheduled, exited and fulfilled-empty triggers to the
        // slot returned at the end.
        String slotId = triggerFactory.newSlotId();

        // The list is added to below, so createBreaks must return a mutable list. It ends up as
        // the slot metadata entries.
        List triggers = AdBreakFactory.createBreaks(videoId, ctx, playerResponse, AdBreakPosition.MID_ROLL);

        PlaybackClock clock = this.clock;
        triggers.add(new ClockValue(clock));
        // The count is stored before it may be forced to 1 further down, so the metadata keeps the
        // caller's original count.
        triggers.add(new IntValue(cuePointCount));

        long currentTime = clock.getNowMillis();
        long window = clock.windowMillis;
        // Most ranges end at this cutoff. For example, now = 60000 and window = 5000 give an end
        // of 65000.
        long cutoff = currentTime + window;

        PlayerConfigProto playerConfig = playerResponse.getPlayerConfig().proto;
        // Bit 0x20000 gates every read of adConfig in this class. When it is clear, the cue-point
        // schedule, alternate timing and the cache-miss trigger are all off.
        int flags = playerConfig.bits & 0x20000;

        TriggerSet triggerSet;
        // Leaving cuePointTriggers by break, or by falling past its conditions, runs the default
        // schedule. Leaving by break buildTriggers skips that schedule and keeps the cue-point
        // trigger set.
        buildTriggers: {
            cuePointTriggers: {
                if (flags != 0) {
                    AdPlaybackConfig configData = playerConfig.adConfig;
                    if ((configData == null ? AdPlaybackConfig.DEFAULT : configData).preRollEnabled) {
                        LoadingConfigSource configHolder = f.configHolder;
                        ServerConfig serverConfig = resolveServerConfig(configHolder);

                        // With the fallback enabled, alternate timing uses the default schedule below.
                        if (serverConfig != null && serverConfig.cueFallbackEnabled
                                && usesAlternateTiming(playerResponse)) {
                            break cuePointTriggers;
                        }

                        boolean rangeTriggerEnabled;
                        // Alternate timing picks which server flag turns on the range trigger, and
                        // the entry choice below reads the same pair of flags.
                        if (usesAlternateTiming(playerResponse)) {
                            rangeTriggerEnabled = resolveServerConfig(configHolder).alternateRangeTriggerEnabled;
                        } else {
                            rangeTriggerEnabled = resolveServerConfig(configHolder).rangeTriggerEnabled;
                        }

                        Optional scheduledRange;
                        if (rangeTriggerEnabled) {
                            // Both server values are in seconds and are turned into milliseconds
                            // just below.
                            Duration offset = Duration.ofSeconds(resolveServerConfig(configHolder).rangeOffsetSeconds);
                            Duration maxJitter = Duration.ofSeconds(resolveServerConfig(configHolder).maxRangeJitterSeconds);
                            long cueTime = clock.getNowMillis();
                            long sessionTime = ctx.getTimeMillis();
                            long offsetMillis = offset.toMillis();
                            long maxJitterMillis = maxJitter.toMillis();
                            Duration start;
                            // A session time of 0 pins the range start to media time 0.
                            if (sessionTime == 0L) {
                                start = Duration.ZERO;
                            } else if (cueTime <= sessionTime + offsetMillis) {
                                start = Duration.ofMillis(Math.max(0L, cueTime - offsetMillis));
                            } else {
                                // Otherwise the start is jittered forward from the session time by
                                // at most the smaller of the gap past the offset and the jitter
                                // cap. For example, cue 30000, session 10000, offset 5000 and cap
                                // 8000 give min(15000, 8000) = 8000, so the start falls in [10000,
                                // 18000].
                                start = Duration.ofMillis(sessionTime
                                        + Math.round(Math.random() * Math.min(cueTime - sessionTime - offsetMillis, maxJitterMillis)));
                            }
                            long startMillis = start.toMillis();
                            scheduledRange = Optional.of(new ImmutableTimeRange(startMillis, cutoff));
                        } else {
                            scheduledRange = Optional.empty();
                        }

                        boolean alternateTiming = usesAlternateTiming(playerResponse);

                        AdTriggerType fulfilledType = AdTriggerType.TRIGGER_TYPE_SLOT_ID_FULFILLED_NON_EMPTY;
                        String fulfilledId = triggerFactory.newTriggerId(fulfilledType);
                        Object[] fulfilled = {new SlotFulfilledNonEmptyTrigger(fulfilledId, fulfilledType, slotId)};
                        requireNonNullElements(fulfilled, 1);
                        ImmutableList fulfillmentTriggers = ImmutableList.copyOf(fulfilled);

                        LoadingConfigSource entryConfigHolder = f.configHolder;
                        ServerConfig entryConfig = resolveServerConfig(entryConfigHolder);
                        Object entryTrigger;
                        chooseEntry: {
                            // The cache-miss trigger needs four things: this flag, a cached id, a
                            // cache timestamp other than -1, and dynamic duration enabled in the
                            // ad config. It wins over both range and scheduled entry.
                            if (entryConfig.cacheMissTriggerEnabled) {
                                String cacheId = clock.cacheId;
                                if (cacheId != null && clock.cacheTimestamp != -1L) {
                                    PlayerConfigProto currentConfig = playerResponse.getPlayerConfig().proto;
                                    if ((currentConfig.bits & 0x20000) != 0) {
                                        AdPlaybackConfig adConfig = currentConfig.adConfig;
                                        if ((adConfig == null ? AdPlaybackConfig.DEFAULT : adConfig).dynamicDurationEnabled) {
                                            AdTriggerType cacheMissType = AdTriggerType.TRIGGER_TYPE_DYNAMIC_DURATION_AFTER_CACHE_MISS;
                                            String cacheMissId = f.triggerFactory.newTriggerId(cacheMissType);
                                            entryTrigger = new DynamicDurationAfterCacheMissTrigger(cacheMissId, cacheMissType, cacheId);
                                            break chooseEntry;
                                        }
                                    }
                                }
                            }
                            boolean useRange;
                            if (alternateTiming) {
                                useRange = resolveServerConfig(entryConfigHolder).alternateRangeTriggerEnabled;
                            } else {
                                useRange = resolveServerConfig(entryConfigHolder).rangeTriggerEnabled;
                            }
                            // This choice mirrors rangeTriggerEnabled above, so get() on the next
                            // lines reads the range that was built there. If the range is absent,
                            // Optional.get throws.
                            if (useRange) {
                                AdTriggerType rangeType = AdTriggerType.TRIGGER_TYPE_MEDIA_TIME_RANGE;
                                String rangeId = f.triggerFactory.newTriggerId(rangeType);
                                Object range = scheduledRange.get();
                                TimeRangeOptions options = TimeRangeOptions.DEFAULT;
                                entryTrigger = new MediaTimeRangeTrigger(rangeId, rangeType, false, videoId, (ImmutableTimeRange) range,
                                        false, false, options);
                            } else {
                                AdTriggerType scheduledType = AdTriggerType.TRIGGER_TYPE_SLOT_ID_SCHEDULED;
                                String scheduledId = f.triggerFactory.newTriggerId(scheduledType);
                                entryTrigger = new SlotScheduledTrigger(scheduledId, scheduledType, false, slotId);
                            }
                        }
                        Object[] entry = {entryTrigger};
                        requireNonNullElements(entry, 1);
                        ImmutableList entryTriggers = ImmutableList.copyOf(entry);

                        triggerSet = new TriggerSet(fulfillmentTriggers, entryTriggers,
                                exitTriggers(triggerFactory, videoId, slotId));
                        break buildTriggers;
                    }
                }
            }

            // Default schedule: a randomized start range followed by a second range.
            LoadingConfigSource configHolder = f.configHolder;
            // The default schedule is reached when the 0x20000 bit is clear, when preRollEnabled
            // is false, or when the fallback applies to alternate timing.
            ServerConfig serverConfig = resolveServerConfig(configHolder);
            ImmutableTimeRange primaryRange;
            choosePrimary: {
                // Jitter applies only when randomized start is on, the allowlist is on, and the
                // response's content key is non-null and listed. Otherwise the cue-relative start
                // below is used.
                if (serverConfig.randomizedStartEnabled) {
                    if (resolveServerConfig(configHolder).jitterAllowlistEnabled) {
                        String contentKey = playerResponse.getContentKey();
                        List jitterAllowlist = resolveServerConfig(configHolder).jitterAllowlist;
                        if (contentKey != null && jitterAllowlist.contains(contentKey)) {
                            long sessionTime = ctx.getTimeMillis();
                            // The jitter range is read through observeServerConfig, not
                            // resolveServerConfig. For example, 30 seconds gives a jitter in [0,
                            // 30000] ms, added to both ends so the range keeps its length.
                            double jitterRange = Duration.ofSeconds(observeServerConfig(configHolder).jitterRangeSeconds).toMillis();
                            long jitter = Math.round(Math.random() * jitterRange);
                            primaryRange = new ImmutableTimeRange(sessionTime + jitter, cutoff + jitter);
                            break choosePrimary;
                        }
                    }
                }
                long cueTime = clock.getNowMillis();
                long sessionTime = ctx.getTimeMillis();
                Duration start;
                // A cue at or before the session time starts 4000 ms earlier, clamped at 0. For
                // example, cue 6000 and session 7000 give a start of 2000.
                if (cueTime <= sessionTime) {
                    start = Duration.ofMillis(Math.max(0L, cueTime - 4000L));
                } else {
                    // Otherwise the start is spread randomly over the gap minus 10000 ms. For
                    // example, cue 25000 and session 5000 give a start in [5000, 15000]. Cue 12000
                    // gives a spread of 0, so the start is 5000.
                    double spread = Math.max(0L, cueTime - sessionTime - 10000L);
                    start = Duration.ofMillis(sessionTime + Math.round(Math.random() * spread));
                }
                long startMillis = start.toMillis();
                primaryRange = new ImmutableTimeRange(startMillis, cutoff);
            }

            // Capacity is 4, but only one trigger (scheduled) or two (primary and secondary
            // ranges) are ever added.
            ImmutableList.Builder scheduleTriggers = new ImmutableList.Builder(4);
            if (observeServerConfig(configHolder).slotScheduledTriggerEnabled) {
                AdTriggerType scheduledType = AdTriggerType.TRIGGER_TYPE_SLOT_ID_SCHEDULED;
                String scheduledId = triggerFactory.newTriggerId(scheduledType);
                scheduleTriggers.add(new SlotScheduledTrigger(scheduledId, scheduledType, false, slotId));
            } else {
                ImmutableTimeRange secondaryRange;
                // The secondary range is the last window-length stretch ending at the primary's
                // end, so with jitter it shifts along with the primary. Without the allowlist it
                // is rebuilt from two fresh clock reads.
                if (observeServerConfig(configHolder).jitterAllowlistEnabled) {
                    long end = primaryRange.endMillis;
                    secondaryRange = new ImmutableTimeRange(end - window, end);
                } else {
                    long start = clock.getNowMillis();
                    long end = clock.getNowMillis() + window;
                    secondaryRange = new ImmutableTimeRange(start, end);
                }
                AdTriggerType rangeType = AdTriggerType.TRIGGER_TYPE_MEDIA_TIME_RANGE;
                String primaryId = triggerFactory.newTriggerId(rangeType);
                TimeRangeOptions options = TimeRangeOptions.DEFAULT;
                scheduleTriggers.add(new MediaTimeRangeTrigger(primaryId, rangeType, false, videoId, primaryRange,
                        true, false, options));
                String secondaryId = triggerFactory.newTriggerId(rangeType);
                scheduleTriggers.add(new MediaTimeRangeTrigger(secondaryId, rangeType, false, videoId, secondaryRange,
                        true, false, options));
            }

            AdTriggerType fulfilledType = AdTriggerType.TRIGGER_TYPE_SLOT_ID_FULFILLED_NON_EMPTY;
            String fulfilledId = triggerFactory.newTriggerId(fulfilledType);
            Object[] fulfilled = {new SlotFulfilledNonEmptyTrigger(fulfilledId, fulfilledType, slotId)};
            requireNonNullElements(fulfilled, 1);
            ImmutableList fulfillmentTriggers = ImmutableList.copyOf(fulfilled);

            // The built list shares the builder's array, so later additions must copy it.
            scheduleTriggers.forceCopy = true;
            Object[] contents = scheduleTriggers.contents;
            int size = scheduleTriggers.size;
            // Only the first size slots are copied, so the builder's unused capacity never reaches
            // the list.
            ReadOnlyList entryTriggers = size == 0 ? ImmutableList.of() : ImmutableList.copyOf(Arrays.copyOf(contents, size));

            triggerSet = new TriggerSet(fulfillmentTriggers, entryTriggers,
                    exitTriggers(triggerFactory, videoId, slotId));
        }

        // Only placements that pass AdBreakRendererFilter are candidates. The cue-point count then
        // indexes into that filtered list.
        List placements = playerResponse.getAdPlacements();
        PlayerConfigProto finalConfig = playerResponse.getPlayerConfig().proto;
        if ((finalConfig.bits & 0x20000) != 0) {
            AdPlaybackConfig adConfig = finalConfig.adConfig;
            // When the pre-roll flag is on, the index is forced to 1 for the lookup below,
            // whatever count the controller reported.
            if ((adConfig == null ? AdPlaybackConfig.DEFAULT : adConfig).preRollEnabled) {
                cuePointCount = 1;
            }
        }
        List renderers = (List) Collection$_EL.stream(placements).filter(new AdBreakRendererFilter())
                .collect(Collectors.toCollection(new RendererListFactory()));
        boolean empty = renderers.isEmpty();
        AdBreakRenderer renderer = null;
        if (!empty) {
            int placement = AdBreakPlacement.fromValue(((AdBreakRenderer) renderers.get(0)).placementType);
            // When the first renderer's placement maps to 2, the count is used as a direct index
            // and index 0 is never chosen. For example, a count of 2 with 3 renderers picks
            // renderers[2], while a count of 3 logs an error.
            if (placement != 0 && placement == 2) {
                if (cuePointCount < renderers.size() && cuePointCount > 0) {
                    renderer = (AdBreakRenderer) renderers.get(cuePointCount);
                } else {
                    String message = "[Control flow] "
                            .concat("Attempted to fetch an midroll AdBreakRenderer whose index is out of boundary. Preroll exists. Requested index = "
                            + cuePointCount + " but total size = " + renderers.size() + " fromcreateAdBreakRequestSlotFromCuePoint()");
                    ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad, message);
                }
            } else if (cuePointCount <= renderers.size() && cuePointCount > 0) {
                cuePointCount--;
                renderer = (AdBreakRenderer) renderers.get(cuePointCount);
            } else {
                String message = "[Control flow] "
                        .concat("Attempted to fetch an midroll AdBreakRenderer whose index is out of boundary.Requested index = "
                        + cuePointCount + " but total size = " + renderers.size() + " fromcreateAdBreakRequestSlotFromCuePoint()");
                ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad, message);
            }
        }

        // A missing renderer or a renderer with null metadata both fall back to
        // AdBreakMetadata.DEFAULT, so the slot always carries break metadata.
        AdBreakMetadata metadata;
        if (renderer != null) {
            metadata = renderer.metadata;
            if (metadata == null) {
                metadata = AdBreakMetadata.DEFAULT;
            }
        } else {
            metadata = AdBreakMetadata.DEFAULT;
        }

        ReadOnlyList fulfillmentTriggers = triggerSet.fulfillmentTriggers;
        ReadOnlyList entryTriggers = triggerSet.entryTriggers;
        ReadOnlyList exitTriggers = triggerSet.exitTriggers;
        SlotMetadata slotMetadata = SlotMetadata.fromEntries(triggers);
        Optional breakMetadata = Optional.of(metadata);
        Optional descriptorExtra = Optional.empty();
        SlotDescriptor descriptor = new SlotDescriptor(type, 1, descriptorExtra);
        Optional firstExtra = Optional.empty();
        Optional secondExtra = Optional.empty();
        ReadOnlyList noTriggers = ImmutableList.of();
        // The slot uses the trigger set chosen above plus an empty trigger list. Its type is
        // always the ad-break-request slot type.
        return Collections.singletonList(new ImmutableAdSlot(slotId, descriptor, 1, fulfillmentTriggers, entryTriggers, exitTriggers,
                slotMetadata, breakMetadata, firstExtra, false, secondExtra, noTriggers));
    }

    /**
     * Builds three exit triggers: slot exited, new playback after this video id, and slot
     * fulfilled empty. Each call takes fresh ids from the trigger factory.
     */
    private static ImmutableList exitTriggers(TriggerFactory triggerFactory, String videoId, String slotId) {
        AdTriggerType exitedType = AdTriggerType.TRIGGER_TYPE_SLOT_ID_EXITED;
        String exitedId = triggerFactory.newTriggerId(exitedType);
        SlotExitedTrigger exited = new SlotExitedTrigger(exitedId, exitedType, false, slotId);
        Object[] exit = new Object[3];
        exit[0] = exited;
        AdTriggerType newPlaybackType = AdTriggerType.TRIGGER_TYPE_ON_NEW_PLAYBACK_AFTER_CONTENT_VIDEO_ID;
        String newPlaybackId = triggerFactory.newTriggerId(newPlaybackType);
        exit[1] = new NewPlaybackAfterVideoIdTrigger(newPlaybackId, newPlaybackType, false, videoId, true);
        AdTriggerType emptyType = AdTriggerType.TRIGGER_TYPE_SLOT_ID_FULFILLED_EMPTY;
        String emptyId = triggerFactory.newTriggerId(emptyType);
        exit[2] = new SlotFulfilledEmptyTrigger(emptyId, emptyType, slotId);
        requireNonNullElements(exit, 3);
        return ImmutableList.copyOf(exit);
    }

    /**
     * Returns false when bit 0x20000 is clear. A null adConfig falls back to
     * AdPlaybackConfig.DEFAULT.
     */
    private static boolean usesAlternateTiming(PlayerResponseModel playerResponse) {
        PlayerConfigProto config = playerResponse.getPlayerConfig().proto;
        if ((config.bits & 0x20000) != 0) {
            AdPlaybackConfig adConfig = config.adConfig;
            return (adConfig == null ? AdPlaybackConfig.DEFAULT : adConfig).alternateTimingEnabled;
        }
        return false;
    }

    /**
     * Checks only the first count entries and throws a NullPointerException naming the first null
     * index, before the array is copied into an ImmutableList.
     */
    private static void requireNonNullElements(Object[] elements, int count) {
        for (int i = 0; i < count; i++) {
            if (elements[i] == null) {
                String message = StringConcat.concatInt(i, "at index ");
                throw new NullPointerException(message);
            }
        }
    }

    /** Returns the server config, or its default when none is available. */
    private static ServerConfig resolveServerConfig(LoadingConfigSource configHolder) {
        ServerConfig serverConfig;
        if (configHolder != null) {
            // With no cached config, currentConfig runs twice here, and each run subscribes and
            // waits, so the null check and the read can see different stream values.
            ClientConfig loadedConfig = currentConfig(configHolder);
            if (loadedConfig != null) {
                serverConfig = currentConfig(configHolder).serverConfig;
                if (serverConfig == null) {
                    serverConfig = ServerConfig.DEFAULT_INSTANCE;
                }
            } else {
                serverConfig = ServerConfig.DEFAULT_INSTANCE;
            }
        } else {
            serverConfig = ServerConfig.DEFAULT_INSTANCE;
        }
        return serverConfig;
    }

    /** Like {@link #resolveServerConfig}, but reads the stream through {@code observe}. */
    private static ServerConfig observeServerConfig(LoadingConfigSource configHolder) {
        ServerConfig serverConfig;
        if (configHolder != null) {
            // With no cached config, observeConfig runs twice here, and each run observes the
            // stream and waits for a value.
            ClientConfig loadedConfig = observeConfig(configHolder);
            if (loadedConfig != null) {
                serverConfig = observeConfig(configHolder).serverConfig;
                if (serverConfig == null) {
                    serverConfig = ServerConfig.DEFAULT_INSTANCE;
                }
            } else {
                serverConfig = ServerConfig.DEFAULT_INSTANCE;
            }
        } else {
            serverConfig = ServerConfig.DEFAULT_INSTANCE;
        }
        return serverConfig;
    }

    /** Returns the cached config, or blocks for the latest value from the config stream. */
    private static ClientConfig currentConfig(LoadingConfigSource configHolder) {
        // A cached config is returned at once. Without one, this subscribes and blocks in
        // awaitValue. A null result becomes ClientConfig.DEFAULT_INSTANCE.
        if (configHolder.config == null) {
            ConfigStream stream = configHolder.configFuture;
            Object fallback = ClientConfig.DEFAULT_INSTANCE;
            BlockingObserver observer = new LastValueObserver();
            try {
                SubscribeHook hook = ErrorReporter6.subscribeHook;
                stream.subscribe(observer);
            } catch (NullPointerException e) {
                // Null-pointer failures pass through unchanged. Any other throwable that
                // throwIfFatal lets through is reported via ErrorReporter6 and rethrown as a
                // NullPointerException carrying it as the cause.
                throw e;
            } catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                ErrorReporter6.onError(t);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(t);
                throw wrapped;
            }
            // Blocks the calling thread until the observer yields a value. A null value becomes
            // the default client config.
            Object value = observer.awaitValue();
            return (ClientConfig) (value != null ? value : fallback);
        }
        return configHolder.config;
    }

    /**
     * Same as currentConfig, but it reaches the stream through observe without the error wrapping,
     * so failures propagate as thrown.
     */
    private static ClientConfig observeConfig(LoadingConfigSource configHolder) {
        if (configHolder.config == null) {
            ConfigStream stream = configHolder.configFuture;
            Object fallback = ClientConfig.DEFAULT_INSTANCE;
            BlockingObserver observer = new LastValueObserver();
            stream.observe(observer);
            Object value = observer.awaitValue();
            return (ClientConfig) (value != null ? value : fallback);
        }
        return configHolder.config;
    }
}
