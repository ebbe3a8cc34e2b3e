/*
 * Reads the cuepoint carried in each request's response, classifies it, and decides whether to arm
 * a PendingAd, re-signal the current one, or clear state. handleCuepoint is the entry point; it
 * hands a new or current PendingAd to its caller by throwing it, and its outer catch rethrows that
 * unchecked. The other public methods work on the same pendingAd under the instance lock:
 * onPlaybackTime may clamp its timeout near the end of its window, isPendingAdReady tests a
 * playback position against it, onAdDismissed records completion, and hasPendingAd and
 * isAdCompleted report state. Identifier sets, per-track counters and the last video and audio
 * request ids persist across calls, and reset clears only the pending ad, the current id and the
 * counters. Most decisions are gated by experiment flags looked up by numeric key, each with a
 * fixed default when the flag or its snapshot is absent.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Public methods that touch shared state hold this instance's monitor, so the counters, sets and
 * pendingAd change together; handleCuepoint holds it for its whole decision.
 */
public final class CuepointTracker {

    /**
     * Ad armed by the most recent start cue; null until one is created and again after reset. It
     * is the only PendingAd that onPlaybackTime, onAdDismissed, hasPendingAd and isPendingAdReady
     * inspect.
     */
    private PendingAd pendingAd;
    /**
     * Source of the network and storage flag groups read throughout; only its network and storage
     * fields are used here.
     */
    private final AppComponents adContext;
    /**
     * Timeline passed to the latest handleCuepoint call, kept so isPendingAdReady can check
     * whether the current cue id was already recorded there; null before the first call.
     */
    private PlaybackTimeline session;
    /**
     * Yields a PlayerInfo (or null) each time logEvent needs a player and video id; also handed to
     * the CuepointListener built in the constructor.
     */
    private final UntypedValueSupplier playerProvider;
    /**
     * Id of the last video request, written by updateSequenceIds; buildTrackingParams reports it
     * for audio requests as other_sq. Starts at -1 until a video request has been seen.
     */
    private long sequenceId;
    /**
     * Id of the last audio request, written by updateSequenceIds; buildTrackingParams reports it
     * for video requests as other_sq. Starts at -1.
     */
    private long otherSequenceId;
    /**
     * Identifiers for which handleCuepoint has already created a PendingAd; nothing in this class
     * removes entries, so an identifier is armed at most once per tracker.
     */
    private final Set servedIds;
    /**
     * Served identifiers whose ad was dismissed while inactive; filled by onAdDismissed and
     * queried by isAdCompleted.
     */
    private final Set completedIds;
    /**
     * Identifiers seen in a matched, recorded or newly served cue; handleCuepoint reads membership
     * beforehand as wasActive to refuse re-arming some repeats.
     */
    private final Set activeIds;
    /**
     * Number of PendingAds thrown for consecutive video requests; bounded by the cap flag in the
     * capped path and reported as deleted in tracking params. Reset to 0 by reset.
     */
    private int videoSequenceCount;
    /**
     * Video request id that last bumped videoSequenceCount, or -1; a different id resets the count
     * in the capped path, a repeated id ends the run in the uncapped path.
     */
    private long lastVideoSequenceId;
    /**
     * Audio counterpart of videoSequenceCount, with the same reset and cap rules.
     */
    private int audioSequenceCount;
    /**
     * Audio counterpart of lastVideoSequenceId; -1 means no run in progress.
     */
    private long lastAudioSequenceId;
    /**
     * Identifier whose cue produced the current pendingAd; lets a repeat of that identifier
     * re-throw the still-active ad, and lets onAdDismissed and isPendingAdReady refer back to it.
     * Cleared only when reset finds a pendingAd.
     */
    private String currentCuepointId;
    /**
     * Minimum delay, in milliseconds, for a newly served ad when its delay flag is on; fixed at
     * construction from flag 45688271.
     */
    private final long blockTimeoutMs;
    /**
     * Chooses how cue type 2 is split between start and predict: true uses the cue's isPrediction,
     * false uses a negative timeOffset. Fixed at construction.
     */
    private final boolean strictCueMode;
    /**
     * Single listener shared by every PendingAd this tracker creates.
     */
    private final Consumer listener;

    /**
     * Starts with no pending ad, empty sets and both last-request ids at -1, then reads two
     * network flags once, so later flag changes do not alter strictCueMode or blockTimeoutMs for
     * this instance.
     */
    public CuepointTracker(AppComponents adContext, UntypedValueSupplier playerProvider) {
        pendingAd = null;
        servedIds = new HashSet();
        completedIds = new HashSet();
        activeIds = new HashSet();
        otherSequenceId = -1L;
        sequenceId = -1L;
        this.adContext = adContext;
        this.playerProvider = playerProvider;
        // Network flag group; its snapshot supplies the flag map for both constructor lookups.
        FlagValues flags = adContext.network;
        if (flags.startOffset + 233 >= 0) {
            boolean cachedPresent = Flags.state.loaded;
        }
        FlagLoadState state = Flags.state;
        boolean cachedPresent = state.loaded;
        ConfigSource snapshot = flags.snapshot;

        boolean storedBoolean = false;
        // With no snapshot, or a flag that is missing or not boolean-typed (valueCase 1), strict
        // cue mode stays off.
        if (snapshot != null) {
            ExperimentConfig mutator = snapshot.getConfig().flagConfig;
            if (mutator == null) {
                // A null flagConfig falls back to the default config, so the map lookup below
                // always has a map to read.
                mutator = ExperimentConfig.DEFAULT_INSTANCE;
            }
            Map map = mutator.flags;
            ExperimentFlag flag = (ExperimentFlag) map.get(Long.valueOf(45710541L));
            flag = flag != null ? flag : null;
            // valueCase 1 marks a boolean payload; any other case is treated as off rather than
            // cast, which would fail.
            if (flag != null && flag.valueCase == 1) {
                storedBoolean = (Boolean) flag.value;
            } else {
                storedBoolean = false;
            }
        } else {
            storedBoolean = false;
        }
        // Decides for the life of this tracker which field isPlayableCue and the classifier use
        // for type-2 cues.
        strictCueMode = storedBoolean;

        FlagValues flags4 = adContext.network;
        if (flags4.midOffset + 26 >= 0) {
            boolean cachedPresent5 = state.loaded;
        }
        boolean cachedPresent2 = state.loaded;
        ConfigSource snapshot2 = flags4.snapshot;

        long longValue;
        if (snapshot2 != null) {
            ExperimentConfig mutator2 = snapshot2.getConfig().flagConfig;
            if (mutator2 == null) {
                mutator2 = ExperimentConfig.DEFAULT_INSTANCE;
            }
            Map map2 = mutator2.flags;
            ExperimentFlag flag2 = (ExperimentFlag) map2.get(Long.valueOf(45688271L));
            flag2 = flag2 != null ? flag2 : null;
            // Three outcomes for the timeout: flag present and long-typed (valueCase 2) gives its
            // value, present but another type gives 0, and absent flag or snapshot gives 5000 ms.
            if (flag2 != null) {
                if (flag2.valueCase == 2) {
                    longValue = (Long) flag2.value;
                } else {
                    longValue = 0L;
                }
            } else {
                longValue = 5000L;
            }
        } else {
            longValue = 5000L;
        }
        // Read only when flag 45688270 is on for a served ad; for example the default 5000 ms
        // becomes the floor that the interval-based delay must exceed.
        blockTimeoutMs = longValue;
        // Built once so every PendingAd reports to the same listener bound to the player provider.
        listener = new CuepointListener(playerProvider);
    }

    /**
     * Builds the key=value payload for the vtiwna and atiwna events; the other_sq and deleted
     * values come from the opposite-track id and this track's counter, read at call time.
     */
    private final String buildTrackingParams(CuepointRequest request, String adId) {
        long sq;
        int deleted;
        // A video request reports the last audio id and the video counter; an audio request
        // reports the last video id and the audio counter. Only isVideo is checked, so any
        // non-video request takes the audio side.
        if (request.isVideo) {
            sq = otherSequenceId;
            deleted = videoSequenceCount;
        } else {
            sq = sequenceId;
            deleted = audioSequenceCount;
        }
        long start = request.startMillis;
        // Example: video request 12 starting at 3000 ms, last audio id 11, ad id abc, video count
        // 1 gives "sq.12;start.3000;other_sq.11;ad_id.abc;deleted.1".
        return "sq." + request.id + ";start." + start + ";other_sq." + sq + ";ad_id." + adId + ";deleted." + deleted;
    }

    /**
     * Sends one named event to the current player's logger, but only when network flag 45686127 is
     * a true boolean; otherwise the call does nothing, so callers need not check the flag
     * themselves.
     */
    private final void logEvent(String eventName, String payload) {
        FlagValues flags = adContext.network;
        if (flags.startOffset + 195 >= 0) {
            boolean cachedPresent = Flags.state.loaded;
        }
        boolean cachedPresent = Flags.state.loaded;
        ConfigSource snapshot = flags.snapshot;
        // No snapshot means logging is treated as off.
        if (snapshot == null) {
            return;
        }
        ExperimentConfig mutator = snapshot.getConfig().flagConfig;
        if (mutator == null) {
            mutator = ExperimentConfig.DEFAULT_INSTANCE;
        }
        Map map = mutator.flags;
        ExperimentFlag flag = (ExperimentFlag) map.get(Long.valueOf(45686127L));
        flag = flag != null ? flag : null;
        // Missing flag, a non-boolean payload or false all skip logging.
        if (flag == null || flag.valueCase != 1 || !(Boolean) flag.value) {
            return;
        }
        // The provider may return null when no player is available; the event is then dropped.
        Object playerObj = playerProvider.get();
        PlayerInfo info = (PlayerInfo) playerObj;
        if (info == null) {
            return;
        }
        PlayerHandle player = info.player;
        String videoId = info.videoId;
        // The player's current video id is attached; the false argument is passed through
        // unchanged to the logger.
        player.logger.log(eventName, payload, false, videoId);
    }

    /**
     * Synchronized so it can be called from both locked and unlocked paths; within this class
     * every caller already holds the lock, and re-entry on the same monitor is allowed.
     */
    private final synchronized void reset() {
        PendingAd ad = pendingAd;
        // Only an existing ad is finished and dropped, and only then is currentCuepointId cleared;
        // with no pendingAd the id keeps its old value.
        if (ad != null) {
            ad.finish();
            pendingAd = null;
            currentCuepointId = null;
        }
        // Counters and last ids reset on every call, so the next video or audio request starts a
        // new run whatever its id.
        lastAudioSequenceId = -1L;
        lastVideoSequenceId = -1L;
        audioSequenceCount = 0;
        videoSequenceCount = 0;
    }

    /**
     * Records the id of the request just handled as the latest of its track, for the other track's
     * tracking params. isVideo takes precedence; a request that is neither video nor audio changes
     * nothing.
     */
    private final void updateSequenceIds(CuepointRequest request) {
        if (!request.isVideo) {
            if (request.isAudio) {
                otherSequenceId = request.id;
            }
        } else {
            sequenceId = request.id;
        }
    }

    /**
     * A cue can start an ad only if its type is 2; the second test depends on strictCueMode.
     * Example: type 2 with timeOffset -1 is playable in strict mode unless isPrediction is set,
     * but never in non-strict mode.
     */
    private final boolean isPlayableCue(Cuepoint cue) {
        if (strictCueMode) {
            return cue.type == 2 && !cue.isPrediction;
        }
        return cue.type == 2 && cue.timeOffset >= 0L;
    }

    /**
     * Processes one request: parses its cue, logs the received action, then ends in one of four
     * ways: state reset, a plain return after recording the request id, throwing a new PendingAd,
     * or re-throwing the current one. A thrown PendingAd is the call's result for the caller; it
     * escapes through the final catch unchanged. triggerUrlProvider and the interval bounds are
     * used only when an ad is created.
     */
    public final void handleCuepoint(CuepointRequest request, PlaybackTimeline timeline, PlayerResponseModel playerResponse, long intervalStartMs, long intervalDurationMs, Supplier triggerUrlProvider) {
        // The try spans the whole body so every throwable, including a PendingAd, passes through
        // sneakyThrow and need not be declared.
        try {
            synchronized (this) {
                // Remembered even if the response is null, so isPendingAdReady checks recorded ids
                // against the latest timeline.
                session = timeline;
                CuepointResponse response = request.response;
                if (response != null) {
                    EmbeddedMetadata embedded = response.headers;
                    // The identifier comes from a response header, separate from the cue's own id
                    // used in the blockrcv log.
                    String identifier = (String) embedded.entries.get("Cuepoint-Identifier");
                    // The parser may return null; a null cue is still handled below and leads to
                    // reset.
                    Cuepoint cue = CuepointParser.parse(response.body.payload, embedded);
                    boolean loggingEnabled = false;

                    if (cue != null) {
                        int cueType = cue.type;
                        boolean predicted;
                        String action;
                        String detail;

                        // Classifies the cue only for logging. Type 0 is prefetch; types 1 and
                        // certain type-2 cues are predict; type 2 that passes isPlayableCue is
                        // start; 3 is continue, 4 is stop, anything else unknown.
                        if (cueType == 0) {
                            predicted = false;
                            action = "prefetch";
                        } else if (strictCueMode) {
                            // In strict mode a type-2 cue is a prediction when isPrediction is
                            // set, regardless of timeOffset.
                            if (cueType == 1 || (cueType == 2 && cue.isPrediction)) {
                                predicted = true;
                            } else {
                                predicted = false;
                            }

                            if (predicted) {
                                action = "predict";
                            } else {
                                if (isPlayableCue(cue)) {
                                    action = "start";
                                } else if (cueType == 3) {
                                    action = "continue";
                                } else if (cueType == 4) {
                                    action = "stop";
                                } else {
                                    action = "unknown";
                                }
                            }
                        } else if (cueType == 1 || (cueType == 2 && cue.timeOffset < 0L)) {
                            predicted = true;
                            action = "predict";
                        } else {
                            predicted = false;
                            if (isPlayableCue(cue)) {
                                action = "start";
                            } else if (cueType == 3) {
                                action = "continue";
                            } else if (cueType == 4) {
                                action = "stop";
                            } else {
                                action = "unknown";
                            }
                        }

                        String eventKey = "blockrcv";
                        // Example: cue id 42 of type 3 is logged as "42-continue" under blockrcv
                        // (when logging is on).
                        detail = cue.id + "-" + action;
                        logEvent(eventKey, detail);
                    }

                    // A response without the identifier header or a parsable cue drops any pending
                    // ad and the current runs, and does not update the sequence ids.
                    if (identifier == null || cue == null) {
                        reset();
                    } else {
                        boolean playable = isPlayableCue(cue);
                        int cueType = cue.type;
                        // Only playable type-2 cues, continue (3) and stop (4) go further;
                        // prefetch, predictions and unknown types reset state.
                        if (!playable && cueType != 3 && cueType != 4) {
                            reset();
                        } else {
                            // Captured before any branch adds the identifier, so it reflects
                            // earlier requests only.
                            boolean wasActive = activeIds.contains(identifier);

                            // An override on the request, or an identifier the timeline already
                            // recorded, cancels any pending ad instead of arming one; the
                            // identifier is marked active so a later repeat counts as wasActive.
                            if (request.override != null || timeline.recordedIds.contains(identifier)) {
                                // pbltf when the timeline has recorded the identifier, pbltr when
                                // only the override triggered this path.
                                String eventName = true != timeline.recordedIds.contains(identifier) ? "pbltr" : "pbltf";
                                logEvent(eventName, identifier);
                                activeIds.add(identifier);
                                reset();
                                updateSequenceIds(request);
                                return;
                            }

                            // The request start is used to look up a timeline node; a match means
                            // the cue falls in a known node and goes through the per-track
                            // counting below instead of normal serving.
                            long startMs = request.startMillis;
                            FlagValues flags = timeline.appComponents.network;
                            if (flags.startOffset + 225 >= 0) {
                                boolean cached = Flags.state.loaded;
                            }
                            boolean cached = Flags.state.loaded;
                            ConfigSource snapshot = flags.snapshot;

                            boolean synchronizeEnabled = false;
                            if (snapshot != null) {
                                ExperimentConfig cfg = snapshot.getConfig().flagConfig;
                                if (cfg == null) {
                                    cfg = ExperimentConfig.DEFAULT_INSTANCE;
                                }
                                Map innerMap = cfg.flags;
                                // Flag 45705635 decides whether findNode runs under the timeline's
                                // own monitor; otherwise it runs holding only this tracker's lock.
                                ExperimentFlag flag = (ExperimentFlag) innerMap.get(Long.valueOf(45705635L));
                                flag = flag != null ? flag : null;
                                synchronizeEnabled = flag != null && flag.valueCase == 1 && (Boolean) flag.value;
                            }

                            CuepointNode matched;
                            if (synchronizeEnabled) {
                                synchronized (timeline) {
                                    matched = timeline.findNode(startMs);
                                }
                            } else {
                                matched = timeline.findNode(startMs);
                            }

                            // Lead time passed to PendingAd when the flag read below is skipped;
                            // the audio and newly-served paths overwrite it only when a network
                            // snapshot exists.
                            long leadTimeMs = 10000L;
                            // A matched node arms a zero-delay PendingAd once per run of requests
                            // per track; the video and audio branches apply the same rules with
                            // their own counters.
                            if (matched != null) {
                                activeIds.add(identifier);
                                if (request.isVideo) {
                                    FlagValues storage = adContext.storage;
                                    if (storage.startOffset + 310 >= 0) {
                                        boolean storageLoaded = Flags.state.loaded;
                                    }
                                    FlagLoadState state = Flags.state;
                                    boolean storageLoaded = state.loaded;
                                    LoadingConfigSource configSource = storage.configSource;
                                    // Storage flags are read here; without a loading config source
                                    // the capped path is skipped and the uncapped counting below
                                    // applies.
                                    if (configSource != null) {
                                        ConfigRoot configRoot;
                                        // When no config is cached yet, a FirstValueObserver is
                                        // passed to configFuture and blockingGet waits for its
                                        // value, so this call can block while holding the tracker
                                        // lock.
                                        if (configSource.config == null) {
                                            bvkf loader = configSource.configFuture;
                                            Object defaultInstance = ConfigRoot.DEFAULT_INSTANCE;
                                            BlockingObserver holder = new FirstValueObserver();
                                            try {
                                                SubscribeHook registry = ErrorReporter6.registry;
                                                loader.e(holder);
                                            } catch (NullPointerException e) {
                                                throw e;
                                            } catch (Throwable e) {
                                                Exceptions.throwIfFatal(e);
                                                ErrorReporter6.onError(e);
                                                NullPointerException error = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                                error.initCause(e);
                                                throw error;
                                            }
                                            Object result = holder.blockingGet();
                                            // A null result falls back to the default ConfigRoot,
                                            // so the flag lookup below always has a config.
                                            configRoot = (ConfigRoot) (result != null ? result : defaultInstance);
                                        } else {
                                            configRoot = configSource.config;
                                        }
                                        ExperimentConfig cfg3 = configRoot.experimentConfig;
                                        if (cfg3 == null) {
                                            cfg3 = ExperimentConfig.DEFAULT_INSTANCE;
                                        }
                                        Map flagMap = cfg3.flags;
                                        ExperimentFlag flag = (ExperimentFlag) flagMap.get(Long.valueOf(45765560L));
                                        flag = flag != null ? flag : null;
                                        // The capped path needs storage flag 45765560 true, a
                                        // non-null playerResponse, bit 0x20000 set in its ad data
                                        // flags, and an enabled AdConfig (AdConfig.DEFAULT when
                                        // null).
                                        if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && playerResponse != null) {
                                            PlayerAdData adData = playerResponse.g().data;
                                            if ((adData.flags & 0x20000) != 0) {
                                                AdConfig adCfg = adData.adConfig;
                                                if ((adCfg == null ? AdConfig.DEFAULT : adCfg).enabled) {
                                                    long lastVideoId = lastVideoSequenceId;
                                                    // A new request id restarts the count, while the
                                                    // same id keeps counting. Example: ids 7, 7, 8 give
                                                    // counts 1, 2, then a reset to 0 before 8 is
                                                    // counted.
                                                    if (lastVideoId != -1L && lastVideoId != request.id) {
                                                        videoSequenceCount = 0;
                                                    }
                                                    if (storage.midOffset + 53 >= 0) {
                                                        boolean midPresent = state.loaded;
                                                    }
                                                    boolean midPresent = state.loaded;
                                                    ConfigRoot configRoot2;
                                                    if (configSource.config == null) {
                                                        bvkf loader2 = configSource.configFuture;
                                                        Object defaultInstance2 = ConfigRoot.DEFAULT_INSTANCE;
                                                        BlockingObserver holder2 = new FirstValueObserver();
                                                        try {
                                                            SubscribeHook registry2 = ErrorReporter6.registry;
                                                            loader2.e(holder2);
                                                        } catch (NullPointerException e) {
                                                            throw e;
                                                        } catch (Throwable e) {
                                                            Exceptions.throwIfFatal(e);
                                                            ErrorReporter6.onError(e);
                                                            NullPointerException err2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                                            err2.initCause(e);
                                                            throw err2;
                                                        }
                                                        Object result2 = holder2.blockingGet();
                                                        configRoot2 = (ConfigRoot) (result2 != null ? result2 : defaultInstance2);
                                                    } else {
                                                        configRoot2 = configSource.config;
                                                    }
                                                    ExperimentConfig cfg5 = configRoot2.experimentConfig;
                                                    if (cfg5 == null) {
                                                        cfg5 = ExperimentConfig.DEFAULT_INSTANCE;
                                                    }
                                                    Map flagMap2 = cfg5.flags;
                                                    ExperimentFlag flag2 = (ExperimentFlag) flagMap2.get(Long.valueOf(45765561L));
                                                    flag2 = flag2 != null ? flag2 : null;
                                                    // The cap is storage flag 45765561 when long-typed,
                                                    // else 0, and a cap of 0 never arms anything.
                                                    long maxCount = flag2 != null && flag2.valueCase == 2
                                                            ? ((Long) flag2.value).longValue() : 0L;
                                                    int currentCount = videoSequenceCount;
                                                    // Arms while fewer than maxCount ads were thrown in
                                                    // this run. Example: cap 2 and ids 7, 7, 7 throw
                                                    // twice; the third logs kmwva and returns without
                                                    // resetting the count.
                                                    if (maxCount > currentCount) {
                                                        videoSequenceCount = currentCount + 1;
                                                        lastVideoSequenceId = request.id;
                                                        // Logged after the counter and last id are updated,
                                                        // so deleted shows the new count.
                                                        logEvent("vtiwna", buildTrackingParams(request, identifier));
                                                        FlagValues network = adContext.network;
                                                        if (network.midOffset + 27 >= 0) {
                                                            boolean baseLoaded = state.loaded;
                                                        }
                                                        boolean baseLoaded = state.loaded;
                                                        ConfigSource networkSnapshot = network.snapshot;
                                                        long videoLeadTimeMs;
                                                        if (networkSnapshot != null) {
                                                            ExperimentConfig secondaryCfg = networkSnapshot.getConfig().flagConfig;
                                                            if (secondaryCfg == null) {
                                                                secondaryCfg = ExperimentConfig.DEFAULT_INSTANCE;
                                                            }
                                                            Map mapSecondary = secondaryCfg.flags;
                                                            ExperimentFlag flagSecondary = (ExperimentFlag) mapSecondary.get(Long.valueOf(45700054L));
                                                            flagSecondary = flagSecondary != null ? flagSecondary : null;
                                                            // Lead time from network flag 45700054: its value
                                                            // when long-typed, 0 for another type, 10000 ms when
                                                            // the flag or snapshot is missing.
                                                            if (flagSecondary != null) {
                                                                videoLeadTimeMs = flagSecondary.valueCase == 2 ? ((Long) flagSecondary.value).longValue() : 0L;
                                                            } else {
                                                                videoLeadTimeMs = 10000L;
                                                            }
                                                        } else {
                                                            videoLeadTimeMs = 10000L;
                                                        }
                                                        int offset = network.startOffset;
                                                        if (offset + 195 >= 0) {
                                                            boolean midLoaded = state.loaded;
                                                        }
                                                        boolean midLoaded = state.loaded;
                                                        if (networkSnapshot != null) {
                                                            ExperimentConfig loggingCfg = networkSnapshot.getConfig().flagConfig;
                                                            if (loggingCfg == null) {
                                                                loggingCfg = ExperimentConfig.DEFAULT_INSTANCE;
                                                            }
                                                            Map nestedMap = loggingCfg.flags;
                                                            ExperimentFlag loggingFlag = (ExperimentFlag) nestedMap.get(Long.valueOf(45686127L));
                                                            loggingFlag = loggingFlag != null ? loggingFlag : null;
                                                            // loggingEnabled keeps false unless flag 45686127 is
                                                            // present and boolean-typed.
                                                            if (loggingFlag != null && loggingFlag.valueCase == 1) {
                                                                loggingEnabled = (Boolean) loggingFlag.value;
                                                            }
                                                        }
                                                        offset += 216;
                                                        Object expectedTimeout = PendingAd.DEFAULT_TIMEOUT;
                                                        if (offset >= 0) {
                                                            boolean offsetLoaded = Flags.state.loaded;
                                                        }
                                                        // Network flag 45700055 is read through isEnabled
                                                        // and passed to the new PendingAd unchanged.
                                                        boolean activeFlag = network.isEnabled(45700055L);
                                                        Consumer adListener = listener;
                                                        // Zero delay arms the ad at once; throwing it ends
                                                        // this call and hands it to the caller through the
                                                        // final catch.
                                                        throw new PendingAd(0L, cue, activeFlag, adListener, loggingEnabled, triggerUrlProvider, videoLeadTimeMs);
                                                    }
                                                    // Over the cap: records the skip with the request
                                                    // id, start and ad id, and returns after noting this
                                                    // request's id.
                                                    logEvent("kmwva", "sq." + request.id + ";start." + request.startMillis + ";ad_id." + identifier);
                                                    updateSequenceIds(request);
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                    long requestId = request.id;
                                    // Uncapped rule: the first request of a run arms an ad, and a
                                    // repeat of the same id ends the run. Example: ids 7 then 7
                                    // arm once, then reset to -1 and 0 with a kmwva log.
                                    if (requestId != lastVideoSequenceId) {
                                        lastVideoSequenceId = requestId;
                                        videoSequenceCount++;
                                        logEvent("vtiwna", buildTrackingParams(request, identifier));
                                        FlagValues network = adContext.network;
                                        if (network.midOffset + 27 >= 0) {
                                            boolean baseLoaded = state.loaded;
                                        }
                                        boolean baseLoaded = state.loaded;
                                        ConfigSource networkSnapshot = network.snapshot;
                                        long videoLeadTimeMs;
                                        if (networkSnapshot != null) {
                                            ExperimentConfig secondaryCfg = networkSnapshot.getConfig().flagConfig;
                                            if (secondaryCfg == null) {
                                                secondaryCfg = ExperimentConfig.DEFAULT_INSTANCE;
                                            }
                                            Map mapSecondary = secondaryCfg.flags;
                                            ExperimentFlag flagSecondary = (ExperimentFlag) mapSecondary.get(Long.valueOf(45700054L));
                                            flagSecondary = flagSecondary != null ? flagSecondary : null;
                                            if (flagSecondary != null) {
                                                videoLeadTimeMs = flagSecondary.valueCase == 2 ? ((Long) flagSecondary.value).longValue() : 0L;
                                            } else {
                                                videoLeadTimeMs = 10000L;
                                            }
                                        } else {
                                            videoLeadTimeMs = 10000L;
                                        }
                                        int offset = network.startOffset;
                                        if (offset + 195 >= 0) {
                                            boolean midLoaded = state.loaded;
                                        }
                                        boolean midLoaded = state.loaded;
                                        if (networkSnapshot != null) {
                                            ExperimentConfig loggingCfg = networkSnapshot.getConfig().flagConfig;
                                            if (loggingCfg == null) {
                                                loggingCfg = ExperimentConfig.DEFAULT_INSTANCE;
                                            }
                                            Map nestedMap = loggingCfg.flags;
                                            ExperimentFlag loggingFlag = (ExperimentFlag) nestedMap.get(Long.valueOf(45686127L));
                                            loggingFlag = loggingFlag != null ? loggingFlag : null;
                                            if (loggingFlag != null && loggingFlag.valueCase == 1) {
                                                loggingEnabled = (Boolean) loggingFlag.value;
                                            }
                                        }
                                        offset += 216;
                                        Object expectedTimeout = PendingAd.DEFAULT_TIMEOUT;
                                        if (offset >= 0) {
                                            boolean offsetLoaded = Flags.state.loaded;
                                        }
                                        boolean activeFlag = network.isEnabled(45700055L);
                                        Consumer adListener = listener;
                                        throw new PendingAd(0L, cue, activeFlag, adListener, loggingEnabled, triggerUrlProvider, videoLeadTimeMs);
                                    }
                                    // Reached only on a repeated id, so the next different request
                                    // starts again from a count of 0.
                                    lastVideoSequenceId = -1L;
                                    videoSequenceCount = 0;
                                    logEvent("kmwva", "sq." + requestId + ";start." + request.startMillis + ";ad_id." + identifier);
                                } else if (request.isAudio) {
                                    FlagValues storage = adContext.storage;
                                    if (storage.startOffset + 310 >= 0) {
                                        boolean storageLoaded = Flags.state.loaded;
                                    }
                                    FlagLoadState state = Flags.state;
                                    boolean storageLoaded = state.loaded;
                                    LoadingConfigSource configSource = storage.configSource;
                                    if (configSource != null) {
                                        ConfigRoot configRoot;
                                        if (configSource.config == null) {
                                            bvkf loader = configSource.configFuture;
                                            Object defaultInstance = ConfigRoot.DEFAULT_INSTANCE;
                                            BlockingObserver holder = new FirstValueObserver();
                                            try {
                                                SubscribeHook registry = ErrorReporter6.registry;
                                                loader.e(holder);
                                            } catch (NullPointerException e) {
                                                throw e;
                                            } catch (Throwable e) {
                                                Exceptions.throwIfFatal(e);
                                                ErrorReporter6.onError(e);
                                                NullPointerException error = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                                error.initCause(e);
                                                throw error;
                                            }
                                            Object result = holder.blockingGet();
                                            configRoot = (ConfigRoot) (result != null ? result : defaultInstance);
                                        } else {
                                            configRoot = configSource.config;
                                        }
                                        ExperimentConfig cfg3 = configRoot.experimentConfig;
                                        if (cfg3 == null) {
                                            cfg3 = ExperimentConfig.DEFAULT_INSTANCE;
                                        }
                                        Map flagMap = cfg3.flags;
                                        ExperimentFlag flag = (ExperimentFlag) flagMap.get(Long.valueOf(45765560L));
                                        flag = flag != null ? flag : null;
                                        if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && playerResponse != null) {
                                            PlayerAdData adData = playerResponse.g().data;
                                            if ((adData.flags & 0x20000) != 0) {
                                                AdConfig adCfg = adData.adConfig;
                                                if ((adCfg == null ? AdConfig.DEFAULT : adCfg).enabled) {
                                                    long lastAudioId = lastAudioSequenceId;
                                                    // Same restart rule as video: a new audio request id
                                                    // clears the audio count before the cap test.
                                                    if (lastAudioId != -1L && lastAudioId != request.id) {
                                                        audioSequenceCount = 0;
                                                    }
                                                    if (storage.midOffset + 53 >= 0) {
                                                        boolean midPresent = state.loaded;
                                                    }
                                                    boolean midPresent = state.loaded;
                                                    ConfigRoot configRoot2;
                                                    if (configSource.config == null) {
                                                        bvkf loader2 = configSource.configFuture;
                                                        Object defaultInstance2 = ConfigRoot.DEFAULT_INSTANCE;
                                                        BlockingObserver holder2 = new FirstValueObserver();
                                                        try {
                                                            SubscribeHook registry2 = ErrorReporter6.registry;
                                                            loader2.e(holder2);
                                                        } catch (NullPointerException e) {
                                                            throw e;
                                                        } catch (Throwable e) {
                                                            Exceptions.throwIfFatal(e);
                                                            ErrorReporter6.onError(e);
                                                            NullPointerException err2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                                            err2.initCause(e);
                                                            throw err2;
                                                        }
                                                        Object result2 = holder2.blockingGet();
                                                        configRoot2 = (ConfigRoot) (result2 != null ? result2 : defaultInstance2);
                                                    } else {
                                                        configRoot2 = configSource.config;
                                                    }
                                                    ExperimentConfig cfg5 = configRoot2.experimentConfig;
                                                    if (cfg5 == null) {
                                                        cfg5 = ExperimentConfig.DEFAULT_INSTANCE;
                                                    }
                                                    Map flagMap2 = cfg5.flags;
                                                    ExperimentFlag flag2 = (ExperimentFlag) flagMap2.get(Long.valueOf(45765561L));
                                                    flag2 = flag2 != null ? flag2 : null;
                                                    long maxCount = flag2 != null && flag2.valueCase == 2
                                                            ? ((Long) flag2.value).longValue() : 0L;
                                                    int currentCount = audioSequenceCount;
                                                    // Same cap test as video, against
                                                    // audioSequenceCount.
                                                    if (maxCount > currentCount) {
                                                        audioSequenceCount = currentCount + 1;
                                                        lastAudioSequenceId = request.id;
                                                        logEvent("atiwna", buildTrackingParams(request, identifier));
                                                        FlagValues network = adContext.network;
                                                        if (network.midOffset + 27 >= 0) {
                                                            boolean baseLoaded = state.loaded;
                                                        }
                                                        boolean baseLoaded = state.loaded;
                                                        ConfigSource networkSnapshot = network.snapshot;
                                                        // Unlike the video branch, the lead time is written
                                                        // to the shared leadTimeMs and stays at 10000 ms
                                                        // when there is no snapshot.
                                                        if (networkSnapshot != null) {
                                                            ExperimentConfig secondaryCfg = networkSnapshot.getConfig().flagConfig;
                                                            if (secondaryCfg == null) {
                                                                secondaryCfg = ExperimentConfig.DEFAULT_INSTANCE;
                                                            }
                                                            Map mapSecondary = secondaryCfg.flags;
                                                            ExperimentFlag flagSecondary = (ExperimentFlag) mapSecondary.get(Long.valueOf(45700054L));
                                                            flagSecondary = flagSecondary != null ? flagSecondary : null;
                                                            if (flagSecondary != null) {
                                                                if (flagSecondary.valueCase == 2) {
                                                                    leadTimeMs = (Long) flagSecondary.value;
                                                                } else {
                                                                    leadTimeMs = 0L;
                                                                }
                                                            } else {
                                                                leadTimeMs = 10000L;
                                                            }
                                                        }
                                                        int offset = network.startOffset;
                                                        if (offset + 195 >= 0) {
                                                            boolean midLoaded = state.loaded;
                                                        }
                                                        boolean midLoaded = state.loaded;
                                                        if (networkSnapshot != null) {
                                                            ExperimentConfig loggingCfg = networkSnapshot.getConfig().flagConfig;
                                                            if (loggingCfg == null) {
                                                                loggingCfg = ExperimentConfig.DEFAULT_INSTANCE;
                                                            }
                                                            Map nestedMap = loggingCfg.flags;
                                                            ExperimentFlag loggingFlag = (ExperimentFlag) nestedMap.get(Long.valueOf(45686127L));
                                                            loggingFlag = loggingFlag != null ? loggingFlag : null;
                                                            if (loggingFlag != null && loggingFlag.valueCase == 1) {
                                                                loggingEnabled = (Boolean) loggingFlag.value;
                                                            }
                                                        }
                                                        offset += 216;
                                                        Object expectedTimeout = PendingAd.DEFAULT_TIMEOUT;
                                                        if (offset >= 0) {
                                                            boolean offsetLoaded = Flags.state.loaded;
                                                        }
                                                        boolean activeFlag = network.isEnabled(45700055L);
                                                        Consumer adListener = listener;
                                                        // Zero-delay audio ad, thrown to the caller like the
                                                        // video one.
                                                        throw new PendingAd(0L, cue, activeFlag, adListener, loggingEnabled, triggerUrlProvider, leadTimeMs);
                                                    }
                                                    // Over the audio cap: the skip is logged and the
                                                    // request id recorded.
                                                    logEvent("kmwva", "sq." + request.id + ";start." + request.startMillis + ";ad_id." + identifier);
                                                    updateSequenceIds(request);
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                    long requestId = request.id;
                                    // A different audio id arms an ad; a repeat of the last one
                                    // ends the run below.
                                    if (requestId != lastAudioSequenceId) {
                                        lastAudioSequenceId = requestId;
                                        audioSequenceCount++;
                                        logEvent("atiwna", buildTrackingParams(request, identifier));
                                        FlagValues network = adContext.network;
                                        if (network.midOffset + 27 >= 0) {
                                            boolean baseLoaded = state.loaded;
                                        }
                                        boolean baseLoaded = state.loaded;
                                        ConfigSource networkSnapshot = network.snapshot;
                                        if (networkSnapshot != null) {
                                            ExperimentConfig secondaryCfg = networkSnapshot.getConfig().flagConfig;
                                            if (secondaryCfg == null) {
                                                secondaryCfg = ExperimentConfig.DEFAULT_INSTANCE;
                                            }
                                            Map mapSecondary = secondaryCfg.flags;
                                            ExperimentFlag flagSecondary = (ExperimentFlag) mapSecondary.get(Long.valueOf(45700054L));
                                            flagSecondary = flagSecondary != null ? flagSecondary : null;
                                            if (flagSecondary != null) {
                                                if (flagSecondary.valueCase == 2) {
                                                    leadTimeMs = (Long) flagSecondary.value;
                                                } else {
                                                    leadTimeMs = 0L;
                                                }
                                            } else {
                                                leadTimeMs = 10000L;
                                            }
                                        }
                                        int offset = network.startOffset;
                                        if (offset + 195 >= 0) {
                                            boolean midLoaded = state.loaded;
                                        }
                                        boolean midLoaded = state.loaded;
                                        if (networkSnapshot != null) {
                                            ExperimentConfig loggingCfg = networkSnapshot.getConfig().flagConfig;
                                            if (loggingCfg == null) {
                                                loggingCfg = ExperimentConfig.DEFAULT_INSTANCE;
                                            }
                                            Map nestedMap = loggingCfg.flags;
                                            ExperimentFlag loggingFlag = (ExperimentFlag) nestedMap.get(Long.valueOf(45686127L));
                                            loggingFlag = loggingFlag != null ? loggingFlag : null;
                                            if (loggingFlag != null && loggingFlag.valueCase == 1) {
                                                loggingEnabled = (Boolean) loggingFlag.value;
                                            }
                                        }
                                        offset += 216;
                                        Object expectedTimeout = PendingAd.DEFAULT_TIMEOUT;
                                        if (offset >= 0) {
                                            boolean offsetLoaded = Flags.state.loaded;
                                        }
                                        boolean activeFlag = network.isEnabled(45700055L);
                                        Consumer adListener = listener;
                                        throw new PendingAd(0L, cue, activeFlag, adListener, loggingEnabled, triggerUrlProvider, leadTimeMs);
                                    }
                                    // Same id seen twice in a row: log the skip and clear the
                                    // audio run.
                                    logEvent("kmwva", "sq." + requestId + ";start." + request.startMillis + ";ad_id." + identifier);
                                    lastAudioSequenceId = -1L;
                                    audioSequenceCount = 0;
                                }
                                // Matched-node requests that did not throw end here after
                                // recording their id for the other track's tracking params.
                                updateSequenceIds(request);
                                return;
                            }

                            // Unmatched cues arm a new PendingAd only the first time an identifier
                            // appears; later repeats fall through to the re-throw check below.
                            if (!servedIds.contains(identifier)) {
                                PlayerResponseModel adResponse;
                                // A previously active identifier is refused outright when the
                                // player response has ad flag 0x20000 and an enabled AdConfig; it
                                // clears state and returns instead of arming.
                                if (wasActive) {
                                    if (playerResponse == null) {
                                        adResponse = null;
                                    } else {
                                        PlayerAdData adData = playerResponse.g().data;
                                        if ((adData.flags & 0x20000) != 0) {
                                            AdConfig adCfg = adData.adConfig;
                                            if ((adCfg == null ? AdConfig.DEFAULT : adCfg).enabled) {
                                                reset();
                                                updateSequenceIds(request);
                                                return;
                                            }
                                        }
                                        adResponse = playerResponse;
                                    }
                                } else {
                                    adResponse = playerResponse;
                                }
                                // With an ad-enabled response, a continue or stop cue (not
                                // playable) cannot arm an ad; state is cleared instead.
                                if (adResponse != null) {
                                    PlayerAdData adData = adResponse.g().data;
                                    if ((adData.flags & 0x20000) != 0) {
                                        AdConfig adCfg = adData.adConfig;
                                        if ((adCfg == null ? AdConfig.DEFAULT : adCfg).enabled && !isPlayableCue(cue)) {
                                            reset();
                                            updateSequenceIds(request);
                                            return;
                                        }
                                    }
                                }
                                // Marked before the ad is built, so a later request with this
                                // identifier skips creation even if creation throws.
                                servedIds.add(identifier);
                                activeIds.add(identifier);

                                // Delay before the new ad: the PendingAd default unless the
                                // response is ad-enabled and network flag 45688270 is on, in which
                                // case it starts at blockTimeoutMs and may grow from the interval
                                // bounds.
                                long delayMs;
                                if (adResponse != null) {
                                    PlayerAdData adData = adResponse.g().data;
                                    if ((adData.flags & 0x20000) != 0) {
                                        AdConfig adCfg = adData.adConfig;
                                        if ((adCfg == null ? AdConfig.DEFAULT : adCfg).enabled) {
                                            FlagValues networkFlags = adContext.network;
                                            int netBase = networkFlags.startOffset;
                                            if (netBase + 199 >= 0) {
                                                boolean netBaseLoaded = Flags.state.loaded;
                                            }
                                            FlagLoadState netState = Flags.state;
                                            boolean netBaseLoaded = netState.loaded;
                                            ConfigSource netSnapshot = networkFlags.snapshot;
                                            if (netSnapshot != null) {
                                                ExperimentConfig netFlagsCfg = netSnapshot.getConfig().flagConfig;
                                                if (netFlagsCfg == null) {
                                                    netFlagsCfg = ExperimentConfig.DEFAULT_INSTANCE;
                                                }
                                                Map netMap = netFlagsCfg.flags;
                                                ExperimentFlag netFlag = (ExperimentFlag) netMap.get(Long.valueOf(45688270L));
                                                netFlag = netFlag != null ? netFlag : null;
                                                if (netFlag != null && netFlag.valueCase == 1 && (Boolean) netFlag.value) {
                                                    // Floor for the delay; with flag 45700053 off, the
                                                    // delay is exactly blockTimeoutMs.
                                                    delayMs = blockTimeoutMs;
                                                    netBase += 215;
                                                    if (netBase >= 0) {
                                                        boolean leadingLoaded = netState.loaded;
                                                    }
                                                    boolean leadingLoaded = netState.loaded;
                                                    ExperimentConfig netFlagsCfg2 = netSnapshot.getConfig().flagConfig;
                                                    if (netFlagsCfg2 == null) {
                                                        netFlagsCfg2 = ExperimentConfig.DEFAULT_INSTANCE;
                                                    }
                                                    Map netMap2 = netFlagsCfg2.flags;
                                                    ExperimentFlag netFlag2 = (ExperimentFlag) netMap2.get(Long.valueOf(45700053L));
                                                    netFlag2 = netFlag2 != null ? netFlag2 : null;
                                                    if (netFlag2 != null && netFlag2.valueCase == 1 && (Boolean) netFlag2.value) {
                                                        // Interval start minus its duration, then minus the
                                                        // lead time from flag 45700054 (10000 ms by
                                                        // default), with blockTimeoutMs as the lower bound.
                                                        // Example: 60000 - 20000 - 10000 = 30000, and
                                                        // max(5000, 30000) gives 30000.
                                                        long rawTime = intervalStartMs - intervalDurationMs;
                                                        if (networkFlags.midOffset + 27 >= 0) {
                                                            boolean netLoaded = netState.loaded;
                                                        }
                                                        boolean netLoaded = netState.loaded;
                                                        ExperimentConfig netFlagsCfg3 = netSnapshot.getConfig().flagConfig;
                                                        if (netFlagsCfg3 == null) {
                                                            netFlagsCfg3 = ExperimentConfig.DEFAULT_INSTANCE;
                                                        }
                                                        Map netMap3 = netFlagsCfg3.flags;
                                                        ExperimentFlag netFlag3 = (ExperimentFlag) netMap3.get(Long.valueOf(45700054L));
                                                        netFlag3 = netFlag3 != null ? netFlag3 : null;
                                                        delayMs = Math.max(delayMs,
                                                                rawTime - (netFlag3 != null
                                                                ? netFlag3.valueCase == 2 ? ((Long) netFlag3.value).longValue() : 0L
                                                                : 10000L));
                                                    }
                                                } else {
                                                    // Every fallback uses the PendingAd default timeout
                                                    // in milliseconds.
                                                    delayMs = PendingAd.DEFAULT_TIMEOUT.toMillis();
                                                }
                                            } else {
                                                delayMs = PendingAd.DEFAULT_TIMEOUT.toMillis();
                                            }
                                        } else {
                                            delayMs = PendingAd.DEFAULT_TIMEOUT.toMillis();
                                        }
                                    } else {
                                        delayMs = PendingAd.DEFAULT_TIMEOUT.toMillis();
                                    }
                                } else {
                                    delayMs = PendingAd.DEFAULT_TIMEOUT.toMillis();
                                }
                                // Logs the chosen delay as a decimal string, for example "30000".
                                logEvent("iblt", Long.toString(delayMs));

                                FlagValues networkFlags = adContext.network;
                                if (networkFlags.midOffset + 27 >= 0) {
                                    boolean net3Loaded = Flags.state.loaded;
                                }
                                FlagLoadState netState = Flags.state;
                                boolean net3Loaded = netState.loaded;
                                ConfigSource netSnapshot = networkFlags.snapshot;
                                if (netSnapshot != null) {
                                    ExperimentConfig net5Cfg = netSnapshot.getConfig().flagConfig;
                                    if (net5Cfg == null) {
                                        net5Cfg = ExperimentConfig.DEFAULT_INSTANCE;
                                    }
                                    Map net5Map = net5Cfg.flags;
                                    ExperimentFlag net5Flag = (ExperimentFlag) net5Map.get(Long.valueOf(45700054L));
                                    net5Flag = net5Flag != null ? net5Flag : null;
                                    // Same lead-time rule as before: long value, 0 for another
                                    // type, and leadTimeMs unchanged (10000 ms) when the flag or
                                    // snapshot is missing.
                                    if (net5Flag != null) {
                                        if (net5Flag.valueCase == 2) {
                                            leadTimeMs = (Long) net5Flag.value;
                                        } else {
                                            leadTimeMs = 0L;
                                        }
                                    }
                                }
                                int net5Offset = networkFlags.startOffset;
                                if (net5Offset + 195 >= 0) {
                                    boolean net5Loaded = netState.loaded;
                                }
                                boolean net5Loaded = netState.loaded;
                                // loggingEnabled becomes the boolean value of flag 45686127 when
                                // present, otherwise it stays false.
                                if (netSnapshot != null) {
                                    ExperimentConfig f2cfg = netSnapshot.getConfig().flagConfig;
                                    if (f2cfg == null) {
                                        f2cfg = ExperimentConfig.DEFAULT_INSTANCE;
                                    }
                                    Map f2Map = f2cfg.flags;
                                    ExperimentFlag f2Flag = (ExperimentFlag) f2Map.get(Long.valueOf(45686127L));
                                    f2Flag = f2Flag != null ? f2Flag : null;
                                    if (f2Flag != null && f2Flag.valueCase == 1) {
                                        loggingEnabled = (Boolean) f2Flag.value;
                                    }
                                }
                                net5Offset += 216;
                                Object defaultTimeout = PendingAd.DEFAULT_TIMEOUT;
                                if (net5Offset >= 0) {
                                    boolean limitLoaded = netState.loaded;
                                }
                                boolean waitFlag = networkFlags.isEnabled(45700055L);
                                Consumer adListener = listener;
                                // Unlike the matched-node path, this ad is stored in pendingAd
                                // with the computed delay, so onPlaybackTime, isPendingAdReady and
                                // onAdDismissed act on it.
                                PendingAd newPending = pendingAd = new PendingAd(delayMs, cue, waitFlag, adListener, loggingEnabled, triggerUrlProvider, leadTimeMs);
                                // Set together with pendingAd so later requests and dismissal can
                                // tie the ad back to this identifier.
                                currentCuepointId = identifier;
                                throw newPending;
                            }
                            // A repeat of the identifier behind the current ad re-throws the same
                            // object while it is still active, so the caller sees it again without
                            // a new ad being created.
                            if (servedIds.contains(identifier) && identifier.equals(currentCuepointId)) {
                                PendingAd current = pendingAd;
                                if (current != null && current.isActive()) {
                                    throw current;
                                }
                            }
                        }
                    }
                    // Any other repeat, or a continue or stop cue, returns normally after
                    // recording the request id.
                    updateSequenceIds(request);
                    return;
                }
                // Reached when the response is null: nothing is parsed or reset, and only the
                // sequence id is updated.
                updateSequenceIds(request);
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so the throw statement never runs; it only satisfies the
            // compiler that this path ends.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Called with the playback offset; once it passes the active ad's window minus the lead time,
     * the ad's timeout is clamped and a raub event records the prior timeout. Each later call past
     * that point repeats both while the ad stays active.
     */
    public final void onPlaybackTime(long offsetMs) {
        synchronized (this) {
            PendingAd ad = pendingAd;
            if (ad != null) {
                boolean active = ad.isActive();
                if (active) {
                    long windowLimit = ad.getWindowMs();
                    FlagValues experiment = adContext.network;
                    int midOffsetVal = experiment.midOffset;
                    if (midOffsetVal + 27 >= 0) {
                        boolean flagLoaded = Flags.state.loaded;
                    }
                    boolean flagLoaded = Flags.state.loaded;
                    ConfigSource snapshot = experiment.snapshot;
                    // Lead time defaults to 10000 ms when the snapshot or flag 45700054 is
                    // missing, and becomes 0 when the flag is not long-typed.
                    long threshold = 10000L;

                    if (snapshot != null) {
                        ExperimentConfig cfgContainer = snapshot.getConfig().flagConfig;
                        if (cfgContainer == null) {
                            cfgContainer = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        Map flagMap = cfgContainer.flags;
                        ExperimentFlag flag = (ExperimentFlag) flagMap.get(Long.valueOf(45700054L));
                        flag = flag != null ? flag : null;
                        if (flag != null) {
                            if (flag.valueCase == 2) {
                                threshold = (Long) flag.value;
                            } else {
                                threshold = 0L;
                            }
                        }
                    }

                    // Example: a 30000 ms window with the default 10000 ms lead gives a threshold
                    // of 20000, so an offset of 20001 triggers the clamp.
                    threshold = windowLimit - threshold;
                    if (offsetMs > threshold) {
                        // The timeout is captured before clampTimeout so the log shows the value
                        // being replaced.
                        String msg = Long.toString(ad.getTimeoutMillis());
                        logEvent("raub", msg);
                        ad.clampTimeout();
                    }
                }
            }
        }
    }

    /**
     * Records completion only for an ad that is no longer active and whose identifier was served,
     * then always clears the pending ad and counters. With no pendingAd the call does nothing, not
     * even reset.
     */
    public final synchronized void onAdDismissed() {
        PendingAd ad = pendingAd;
        if (ad != null) {
            boolean active = ad.isActive();
            if (!active) {
                String cueId = currentCuepointId;
                // The id is checked against servedIds so an identifier never armed in the normal
                // path is not marked complete.
                if (cueId != null && servedIds.contains(cueId)) {
                    logEvent("pbltt", currentCuepointId);
                    completedIds.add(currentCuepointId);
                }
            }
            reset();
        }
    }

    /**
     * True only when a pending ad exists and reports itself active; an inactive or absent ad gives
     * false.
     */
    public final boolean hasPendingAd() {
        synchronized (this) {
            PendingAd pending = pendingAd;
            if (pending != null) {
                return pending.isActive();
            }
        }

        return false;
    }

    /**
     * Answers from the set filled by onAdDismissed; an identifier never dismissed, or null, gives
     * false.
     */
    public final synchronized boolean isAdCompleted(String identifier) {
        return completedIds.contains(identifier);
    }

    /**
     * Tells whether the pending ad's window contains positionMillis within a tolerance. Returns
     * false with no ad, and also clears state when the current identifier has since been recorded
     * in the session timeline.
     */
    public final boolean isPendingAdReady(long positionMillis) {
        synchronized (this) {
            PendingAd ad = pendingAd;
            boolean ready = false;
            if (ad != null) {
                PlaybackTimeline timeline = session;
                if (timeline != null) {
                    String activeCueId = currentCuepointId;
                    // A cue the timeline has already recorded should not play again, so the ad is
                    // dropped here before any window check.
                    if (activeCueId != null && timeline.recordedIds.contains(activeCueId)) {
                        reset();
                        return false;
                    }
                }

                // Tolerance comes from storage flag 45631608: its value when it is a positive
                // long, otherwise 200 ms.
                FlagValues storage = adContext.storage;
                int updatedOffset = storage.midOffset + 32;
                if (updatedOffset >= 0) {
                    boolean flagPresent = Flags.state.loaded;
                }
                FlagLoadState state = Flags.state;
                boolean flagPresent = state.loaded;
                LoadingConfigSource configSource = storage.configSource;
                ExperimentFlag toleranceFlag = null;
                long toleranceMs = 0L;
                long ssdMin;

                // Same blocking config load as in handleCuepoint: it waits for the first config
                // value when none is cached and falls back to the default ConfigRoot on null.
                if (configSource != null) {
                    ConfigRoot promoCfg;
                    if (configSource.config == null) {
                        bvkf cfgLoader = configSource.configFuture;
                        Object defaultCfg = ConfigRoot.DEFAULT_INSTANCE;
                        BlockingObserver resultHolder = new FirstValueObserver();
                        try {
                            SubscribeHook registry = ErrorReporter6.registry;
                            cfgLoader.e(resultHolder);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            NullPointerException inner = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            inner.initCause(e);
                            throw inner;
                        }
                        Object loadedResult = resultHolder.blockingGet();
                        promoCfg = (ConfigRoot) (loadedResult != null ? loadedResult : defaultCfg);
                    } else {
                        promoCfg = configSource.config;
                    }

                    ExperimentConfig ssdConfig = promoCfg.experimentConfig;
                    if (ssdConfig == null) {
                        ssdConfig = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    Map ssdFlags = ssdConfig.flags;
                    ExperimentFlag ssdFlag = (ExperimentFlag) ssdFlags.get(Long.valueOf(45631608L));
                    ssdFlag = ssdFlag != null ? ssdFlag : null;
                    // A missing flag, a non-long payload or no config source leaves ssdMin at 0,
                    // which selects the 200 ms default below.
                    if (ssdFlag != null && ssdFlag.valueCase == 2) {
                        ssdMin = (Long) ssdFlag.value;
                    } else {
                        ssdMin = 0L;
                    }
                } else {
                    ssdMin = 0L;
                }

                // A positive value re-reads the same flag and uses it as the tolerance. Example:
                // 150 gives a 150 ms tolerance, while 0 or a negative value gives 200 ms.
                if (ssdMin > 0L) {
                    if (updatedOffset >= 0) {
                        boolean midLoaded = state.loaded;
                    }
                    boolean midLoaded = state.loaded;
                    if (configSource != null) {
                        ConfigRoot niofCfg;
                        if (configSource.config == null) {
                            bvkf cfgLoader2 = configSource.configFuture;
                            Object defaultCfg2 = ConfigRoot.DEFAULT_INSTANCE;
                            BlockingObserver resultHolder2 = new FirstValueObserver();
                            try {
                                SubscribeHook registry2 = ErrorReporter6.registry;
                                cfgLoader2.e(resultHolder2);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                Exceptions.throwIfFatal(e);
                                ErrorReporter6.onError(e);
                                NullPointerException inner2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                inner2.initCause(e);
                                throw inner2;
                            }
                            Object loaded2 = resultHolder2.blockingGet();
                            niofCfg = (ConfigRoot) (loaded2 != null ? loaded2 : defaultCfg2);
                        } else {
                            niofCfg = configSource.config;
                        }

                        ExperimentConfig niofConfig = niofCfg.experimentConfig;
                        if (niofConfig == null) {
                            niofConfig = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        Map niofFlags = niofConfig.flags;
                        ExperimentFlag niofFlag = (ExperimentFlag) niofFlags.get(Long.valueOf(45631608L));
                        if (niofFlag != null) {
                            toleranceFlag = niofFlag;
                        }
                        if (toleranceFlag != null && toleranceFlag.valueCase == 2) {
                            toleranceMs = (Long) toleranceFlag.value;
                        }
                    }
                } else {
                    toleranceMs = 200L;
                }

                // The window test belongs to the PendingAd, and this method only supplies the
                // position and tolerance.
                ready = ad.isWithinWindow(positionMillis, toleranceMs);
            }
            return ready;
        }
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not, leaves
        // unchanged, and its type is preserved for callers that catch it.
        throw (T) thrown;
    }
}
