/*
 * Tracks caption (subtitle) state for one video and tells the player about it. Each player
 * response either finds DASH timed-text tracks or builds a CaptionTrackList, and the user's
 * settings, the OS captioning settings and the list's selected entry decide whether captions start
 * on and which track is picked. Every change from onPlayerResponse, selectTrack and reset goes
 * through dispatchTrackEvent, which records the change reason and previous track id, falls back to
 * a forced default track, hands the result to publishTrackChange and posts the event. Language
 * choices are saved through the resolver's settings updater and counted in LanguagePrefs, and
 * getAvailableTracks uses those counts to rank auto-translate languages. The playerResponse,
 * playerHost and captioningManager fields are set from outside and read by several methods, so
 * they should hold the current values before those methods run.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import android.content.Context;
import android.os.LocaleList;
import android.view.accessibility.CaptioningManager;

import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Collection$_EL;
import j$.util.Comparator$_CC;
import j$.util.Comparator$_EL;
import j$.util.Map$_EL;
import j$.util.Objects;
import j$.util.Optional;
import j$.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;
import dagger.Lazy;

/**
 * Keeps mutable selection state in plain fields with no locking, so its methods are expected to
 * run on one thread or be serialized by the caller.
 */
public final class CaptionController {
    /**
     * Fallback bus for enabled-flag and track events whenever playerHost is null.
     */
    public final EventBus eventBus;
    /**
     * Supplies the captions and auto-translate flag futures, the preferred language, and the
     * dependencies that setLanguagePreference passes to the settings updater.
     */
    public final TrackResolver trackResolver;
    private final Context context;
    public final ScheduledExecutorService scheduler;
    public final String videoId;
    public final Lazy backgroundExecutor;
    public final Executor mainExecutor;
    public final Executor callbackExecutor;
    public final AdConfig playerState;
    public final Lazy uiExecutor;
    /**
     * Once this completes, the constructor's TrackListener receives its result.
     */
    public final ListenableFuture initFuture;
    /**
     * Starts as NEW; getChangeReason compares its ordinal with PLAYBACK_INTERRUPTED.
     */
    public PlaybackState playbackState;
    /**
     * Weak-keyed set, so registering a listener does not keep it alive; listeners get
     * onTracksChanged after captions start enabled with a chosen track.
     */
    private final Set listeners;
    /**
     * Last value given to setCaptionsEnabled, which also publishes it.
     */
    public boolean captionsEnabled;
    /**
     * Set by setLanguagePreference and never cleared here; once true, onPlayerResponse follows the
     * auto-translate flag and resolveInitialTrack always tries the preferred language.
     */
    public boolean languageOverride;
    /**
     * When languageOverride is false, makes onPlayerResponse decide enabling from
     * isCaptionsEnabled rather than from the selected entry's caption kind.
     */
    public boolean autoEnableOnLoad;
    public PlayerHost playerHost;
    public PlayerResponseModel playerResponse;
    /**
     * Null when the last response had no usable caption data, in the DASH path, and after reset.
     */
    public CaptionTrackList trackList;
    /**
     * Track chosen by the last dispatchTrackEvent after the disable option is mapped to null and
     * the forced-default fallback is applied.
     */
    public SubtitleTrack selectedTrack;
    /**
     * OS captioning settings; may be null, and every read checks for that.
     */
    public CaptioningManager captioningManager;
    /**
     * Change reason sent with the next StateEvent: the last non-zero event index, or 3 for an
     * auto-selected track; cleared after a non-user-initiated publish.
     */
    private int reason;
    /**
     * Id of the track that was applied when the last non-zero event arrived, or "" when none was;
     * sent as the previous track in StateEvent.
     */
    private String lastTrackId;
    /**
     * Holds the system and caption languages, per-language selection counts and the last chosen
     * track whose id starts with "t".
     */
    public final LanguagePrefs languagePrefs;
    /**
     * Last track published to the surface bus; publishTrackChange compares against it to skip
     * repeats.
     */
    private SubtitleTrack appliedTrack;

    /**
     * Throws NullPointerException for a null event bus, resolver, scheduler, video id, listener
     * executor, callback executor, player state or init future; context, both lazies and
     * mainExecutor are stored without checks.
     */
    public CaptionController(EventBus eventBus, Context context, TrackResolver trackResolver, ScheduledExecutorService scheduledExecutorService, String videoId, ListenableFuture initFuture, Lazy backgroundExecutor, Executor mainExecutor, Executor listenerExecutor, Executor callbackExecutor, AdConfig playerState, Lazy uiExecutor) {
        // Backs the listener set with a WeakHashMap so entries vanish once their listeners are
        // garbage collected.
        this.listeners = Collections.newSetFromMap(new WeakHashMap<>());
        if (eventBus != null)
            this.eventBus = eventBus;
        else
            throw new NullPointerException();

        if (trackResolver != null)
            this.trackResolver = trackResolver;
        else
            throw new NullPointerException();

        this.context = context;
        if (scheduledExecutorService != null)
            this.scheduler = scheduledExecutorService;
        else
            throw new NullPointerException();

        if (videoId != null)
            this.videoId = videoId;
        else
            throw new NullPointerException();

        this.backgroundExecutor = backgroundExecutor;
        this.mainExecutor = mainExecutor;
        if (listenerExecutor != null) {
            if (callbackExecutor != null) {
                this.callbackExecutor = callbackExecutor;
                if (playerState != null)
                    this.playerState = playerState;
                else
                    throw new NullPointerException();

                this.uiExecutor = uiExecutor;
                if (initFuture != null) {
                    this.initFuture = initFuture;
                    // TrackListener gets the init future's result, and failures go to
                    // FutureUtils.errorConsumer.
                    TrackListener trackListener = new TrackListener(this);
                    Executor defaultExecutor = FutureUtils.defaultExecutor;
                    DirectExecutor directExecutor = DirectExecutor.INSTANCE;
                    ErrorAwareConsumer errorConsumer = FutureUtils.errorConsumer;
                    String captionLanguage = null;
                    FutureCallbackAdapter consumer = new FutureCallbackAdapter(trackListener, null, errorConsumer);
                    ThreadStateHolder tracingPair = ThreadStateSlot.DEFAULT_HOLDER;
                    ThreadStateSlot firstState = tracingPair.first;
                    ThreadStateSlot secondState = tracingPair.second;
                    long baseTime = TaskWrapper.baseTime;
                    TraceState traceState = (TraceState) TraceRegistry.current.get();
                    TraceSpan currentSpan = traceState.currentSpan;
                    // Reuses the current trace span, or creates a root span when there is none or
                    // it is the no-op trace, so the callback runs inside a trace.
                    TraceSpan span = currentSpan == null || currentSpan == NoopTrace.INSTANCE
                            ? RootTrace.createRoot(traceState) : currentSpan;
                    TracedFutureCallback tracedCallback = new TracedFutureCallback(span, consumer);
                    // Runs the traced callback once the init future completes.
                    Futures.addCallback(initFuture, tracedCallback, directExecutor);
                    CaptioningManager captioningManager = this.captioningManager;
                    // Takes the system language from the first locale in the device configuration;
                    // an empty locale list leaves it null.
                    LocaleList locales = context.getResources().getConfiguration().getLocales();
                    LocaleListCompat localeListWrapper = new LocaleListCompat(new
                            PlatformLocaleList(locales));
                    String systemLanguage = !localeListWrapper.platformList.localeList.isEmpty() ?
                            localeListWrapper.platformList.localeList.get(0).getLanguage() : null;
                    // Uses the OS caption locale's language only when a CaptioningManager is
                    // present and reports a locale.
                    if (captioningManager != null && captioningManager.getLocale() != null) {
                        Locale locale = captioningManager.getLocale();
                        if (locale != null && locale.getLanguage() != null)
                            captionLanguage = locale.getLanguage();
                    }
                    this.languagePrefs = new LanguagePrefs(systemLanguage, captionLanguage);
                    // Starts with no change reason and an empty previous-track id, matching what
                    // reset restores.
                    this.playbackState = PlaybackState.NEW;
                    this.reason = 0;
                    this.lastTrackId = "";
                } else
                    throw new NullPointerException();
            } else
                throw new NullPointerException();
        } else
            throw new NullPointerException();
    }

    /**
     * Logs a failed caption-preference update at error level with its cause.
     */
    static void logCaptionPreferenceFailure(Throwable e) {
        StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.atError(), "Failed to set caption preferences",
                "com/google/android/libraries/youtube/player/subtitles/CaptionController", "beginMonitoring", '\u00ff',
                "CaptionController.java", e);
    }

    /**
     * Logs, at error level with its cause, a failure to apply the OS caption settings.
     */
    static void logOsSettingsInitFailure(Throwable e) {
        StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.atError(), "Failed to initialize Captions settings with OS settings.",
                "com/google/android/libraries/youtube/player/subtitles/CaptionController", "beginMonitoring", '\u0107',
                "CaptionController.java", e);
    }

    /**
     * Logs a failed language-preference update at error level with its cause.
     */
    static void logLanguagePreferenceFailure(Throwable e) {
        StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.atError(), "Failed to set caption preferences",
                "com/google/android/libraries/youtube/player/subtitles/CaptionController", "setLanguagePreference",
                '\u03e8', "CaptionController.java", e);
    }

    /**
     * Blocks for up to one second per future. When the captions flag resolves true, the result is
     * the auto-translate flag; otherwise it is the OS captioning switch, false without a manager.
     * A timeout or failure counts as false, so a flag that is true but slow falls back to the OS
     * setting.
     */
    static boolean isCaptionsEnabled(TrackResolver trackResolver, CaptioningManager captioningManager) {
        ListenableFuture captionsFlagFuture = trackResolver.getCaptionsFlagFuture();
        TimeUnit unit = TimeUnit.SECONDS;
        Boolean fallback = Boolean.FALSE;
        return ((Boolean) FutureUtils.getWithTimeout(captionsFlagFuture, 1L, unit, fallback)).booleanValue() ? ((Boolean)
                FutureUtils.getWithTimeout(trackResolver.getAutoTranslateFuture(), 1L, TimeUnit.SECONDS, fallback)).booleanValue() :
                captioningManager != null && captioningManager.isEnabled();
    }

    /**
     * Publishes the new flag on the host's state bus when a host is attached, else posts it on the
     * shared EventBus.
     */
    private void setCaptionsEnabled(boolean enabled) {
        this.captionsEnabled = enabled;
        PlayerHost playerHost = this.playerHost;
        if (playerHost != null)
            playerHost.getStateBus().publish(new EnabledFlag2(this.captionsEnabled));
        else {
            EventBus eventBus = this.eventBus;
            EnabledFlag2 enabledFlag2 = new EnabledFlag2(enabled);
            Class cls = enabledFlag2.getClass();
            Object key = EventBus.defaultKey;
            cls.getSimpleName();
            // Posts the event directly, then again wrapped in an EventDispatcher task.
            eventBus.post(enabledFlag2);
            // This passes false to post, while dispatchTrackEvent passes true for track
            // events.
            eventBus.post(TaskWrapper.wrap(new EventDispatcher(eventBus, key, enabledFlag2)), false);
        }
    }

    /**
     * Reads the playerResponse field, not any argument; true only for streaming format types 8 to
     * 12 where the factory builds at least one track for the DASH_FMP4_TT_FMT3 itag.
     */
    private boolean hasDashTtTracks() {
        PlayerResponseModel playerResponseModel = this.playerResponse;
        boolean ret = false;
        if (playerResponseModel != null) {
            VideoStreamingData streamingData = playerResponseModel.getStreamingData();
            if (streamingData != null) {
                switch (streamingData.formatType) {
                    default:
                        break;
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                        if (!SubtitleTrackFactory.buildSubtitleTracks(playerResponseModel,
                                DashFormatType.DASH_FMP4_TT_FMT3.itag).isEmpty())
                            ret = true;
                        break;
                }
            }
        }
        return ret;
    }

    /**
     * Maps a selection to a reason code: 3 for an auto-selected track; 0 for a null track while
     * playbackState's ordinal is below PLAYBACK_INTERRUPTED's; otherwise 5 for
     * COMPOSITE_VIDEO_CHANGED and 1 for every other reason. A null track after that point with
     * COMPOSITE_VIDEO_CHANGED gives 5.
     */
    public final int getChangeReason(SubtitleTrack track, SubtitleTrackSelectionReason reason) {
        SubtitleTrack subtitleTrack = track;
        SubtitleTrackSelectionReason subtitleTrackSelectionReason = reason;
        if (subtitleTrack != null) {
            if (subtitleTrack.isAutoSelected()) {
                return 3;
            }
        } else if (this.playbackState.ordinal() < PlaybackState.PLAYBACK_INTERRUPTED.ordinal()) {
            return 0;
        }
        if (subtitleTrackSelectionReason == SubtitleTrackSelectionReason.COMPOSITE_VIDEO_CHANGED) {
            return 5;
        }
        return 1;
    }

    /**
     * Picks the track to start with, trying in turn the preferred-language track, the OS caption
     * locale's track, then the entry at the selected proto's index built as not forced. Returns
     * null with no track list or when no step matches.
     */
    public final SubtitleTrack resolveInitialTrack() {
        SubtitleTrack subtitleTrack = null;
        if (this.trackList != null) {
            boolean useLanguagePreference;
            CaptionTrackList captionTrackList = this.trackList;
            // A missing proto or an unmapped kind both become UNKNOWN, which turns on both
            // language lookups below.
            CaptionKind trackKind = captionTrackList.selectedTrack == null ? CaptionKind.UNKNOWN : CaptionKind.fromTrack(captionTrackList.selectedTrack);
            if (trackKind == null) {
                trackKind = CaptionKind.UNKNOWN;
            }
            if (this.languageOverride) {
                useLanguagePreference = true;
            } else {
                CaptionTrackProto captionTrackProto = captionTrackList.selectedTrack;
                useLanguagePreference = false;
                if (!(captionTrackProto == null || (captionTrackProto.flags & 128) == 0 || !captionTrackProto.autoGenerated)) {
                    useLanguagePreference = true;
                }
            }
            SubtitleTrack languageTrack = null;
            if (useLanguagePreference || trackKind == CaptionKind.UNKNOWN) {
                TrackResolver resolver = this.trackResolver;
                ListenableFuture languageFuture = resolver.getLanguageFuture();
                Provider configProvider = resolver.configProvider;
                FeatureGate featureGate = ((AdConfig) configProvider.get()).featureGate;
                int gateVersion = FeatureGateConstants.version;
                ListenableFuture preferredLanguage;
                // Leaving the labelled block "resolved" means preferredLanguage is set; "fallback"
                // means falling through to the resolver's language future.
                resolved: {
                    fallback: {
                        // With the feature gate on, the preferred language is read at once when
                        // the experiment flag is true and the resolver has no pending update and a
                        // ready account monitor, or when the flag is off and the monitor holds a
                        // present Optional.
                        if (featureGate.isEnabled(1073830464)) {
                            FlagSource captionFlags = ((AdConfig) configProvider.get()).captionFlags;
                            if (captionFlags.counter + 420 >= 0) {
                                boolean stateInitialized = Flags.state.initialized;
                            }
                            boolean stateInitialized = Flags.state.initialized;
                            ConfigSnapshotHolder snapshotHolder = captionFlags.holder;
                            ready: {
                                if (snapshotHolder != null) {
                                    ExperimentConfig flagMap = snapshotHolder.getConfig().flagMap;
                                    if (flagMap == null) {
                                        flagMap = ExperimentConfig.DEFAULT_INSTANCE;
                                    }
                                    ExperimentFlag flagValue = (ExperimentFlag) flagMap.flags.get(45874512L);
                                    if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                                        // When the flag is true but an update is pending or the
                                        // monitor is not ready, the slower future path is used
                                        // instead.
                                        if (!resolver.pendingUpdate.get() && resolver.accountMonitor.isReady()) {
                                            break ready;
                                        }
                                        break fallback;
                                    }
                                }
                                Object state = resolver.accountMonitor.valueRef.get();
                                // COMPLETE and FailedState count as no value, as does an empty
                                // Optional, and all three fall back to the future.
                                Optional optional = (Optional) (state == CompletionState.COMPLETE || state instanceof FailedState ? null : state);
                                if (optional == null || !optional.isPresent()) {
                                    break fallback;
                                }
                            }
                            String language = resolver.getPreferredLanguage();
                            preferredLanguage = Futures.immediateFuture(language);
                            break resolved;
                        }
                    }
                    // Without a language future the preferred language is read at once; otherwise
                    // a failed future falls back to getPreferredLanguage.
                    if (languageFuture == null) {
                        String language = resolver.getPreferredLanguage();
                        preferredLanguage = Futures.immediateFuture(language);
                    } else {
                        preferredLanguage = resolver.withFallback(languageFuture, () -> resolver.getPreferredLanguage());
                    }
                }
                // Waits up to one second; a timeout passes "" to findTrackByLanguage.
                languageTrack = captionTrackList.findTrackByLanguage((String) FutureUtils.getWithTimeout(preferredLanguage, 1L,
                        TimeUnit.SECONDS, ""));
            }
            CaptioningManager captioningManager = this.captioningManager;
            // The OS locale is tried only when the preference found nothing, the kind is UNKNOWN
            // and OS captions are switched on.
            if (languageTrack == null && trackKind == CaptionKind.UNKNOWN && captioningManager != null && captioningManager.isEnabled()) {
                Locale locale = captioningManager.getLocale();
                if (locale != null) {
                    languageTrack = captionTrackList.findTrackByLanguage(locale.getLanguage());
                }
            }
            if (languageTrack == null) {
                // Builds from the selected proto's index only when the index is flagged present
                // and lies within the entry list, so no out-of-range get can happen.
                if (!(captionTrackList.selectedTrack == null || !captionTrackList.selectedTrack.hasIndex || captionTrackList.selectedTrack.index < 0 || captionTrackList.selectedTrack.index >= captionTrackList.trackData.entries.size())) {
                    SubtitleTrackBuilder trackBuilder = captionTrackList.createTrackBuilder((CaptionTrackEntry) captionTrackList.trackData.entries.get(captionTrackList.selectedTrack.index));
                    SubtitleTrackBuilderImpl builderImpl = (SubtitleTrackBuilderImpl) trackBuilder;
                    // Marks the result as not forced and sets bit 8 of setFields, where
                    // dispatchTrackEvent marks its default track as forced.
                    builderImpl.isForcedTrack = false;
                    builderImpl.setFields |= 8;
                    subtitleTrack = trackBuilder.build();
                }
            } else {
                subtitleTrack = languageTrack;
            }
        }
        return subtitleTrack;
    }

    /**
     * Returns the translated tracks, each with autoTranslateRecommendedDisplayOrder set to its
     * language's position among up to three recommended languages, or -1; with no track list it
     * returns an empty list, not null.
     */
    public final List getAvailableTracks() {
        List availableTracks = new ArrayList<>();
        if (this.trackList != null) {
            // knownTrackIds holds what IdMapper gives for each translated track; the filter and
            // the last-track check both compare against it.
            final List knownTrackIds = (List) Collection$_EL.stream(this.trackList.getTranslatedTracks()).map(new IdMapper()).collect(Collectors.toCollection(new ListSupplier()));
            // Keeps count entries accepted by KnownTrackFilter, sorts them by CountComparator's
            // value in descending order and keeps their keys.
            List auto = (List) Collection$_EL.stream(this.languagePrefs.counts.entrySet()).filter(new KnownTrackFilter(knownTrackIds)).sorted(Comparator$_EL.reversed(Comparator$_CC.comparingInt(new CountComparator()))).map(new EntryToKey()).collect(Collectors.toCollection(new ListSupplier2()));
            SubtitleTrack lastTrack = this.languagePrefs.lastTrack;
            // The last chosen track goes first only if its language is among knownTrackIds and its
            // id starts with "t".
            if (!(lastTrack == null || !knownTrackIds.contains(lastTrack.getLanguageCode()) || !lastTrack.getTrackId().startsWith("t"))) {
                auto.add(0, this.languagePrefs.lastTrack.getLanguageCode());
            }
            // Drops repeats and keeps three. If the sorted keys are [fr, de, it] and the last
            // track's language is es, [es, fr, de, it] becomes [es, fr, de], so es gets 0 and it
            // gets -1.
            List autoTrackIds = (List) Collection$_EL.stream(auto).distinct().limit(3L).collect(Collectors.toCollection(new ListSupplier2()));
            CaptionTrackList captionTrackList = this.trackList;
            captionTrackList.getClass();
            List translatedTracks = captionTrackList.getTranslatedTracks();
            ArrayList arrayList = new ArrayList<>();
            for (SubtitleTrack availableTrack : (List<SubtitleTrack>) translatedTracks) {
                int recommendedDisplayOrder = autoTrackIds.contains(availableTrack.getLanguageCode()) ? autoTrackIds.indexOf(availableTrack.getLanguageCode()) : -1;
                SubtitleTrackBuilder subtitleTrackBuilder = availableTrack.toBuilder();
                SubtitleTrackBuilderImpl builderImpl = (SubtitleTrackBuilderImpl) subtitleTrackBuilder;
                builderImpl.autoTranslateRecommendedDisplayOrder = recommendedDisplayOrder;
                builderImpl.setFields |= 4;
                arrayList.add(subtitleTrackBuilder.build());
            }
            availableTracks = arrayList;
        }
        return availableTracks;
    }

    /**
     * For DASH timed text the menu is a disabled option labelled with the captions-off string,
     * then the factory tracks; otherwise it is the track list's display tracks, or null when there
     * is neither.
     */
    public final List getMenuTracks() {
        Context context = this.context;
        String captionsOffLabel = context.getString(2132018673);
        PlayerResponseModel playerResponseModel = this.playerResponse;
        if (playerResponseModel != null && hasDashTtTracks()) {
            List dashTracks = new ArrayList<>();
            dashTracks.add(SubtitleTrack.createDisabledOption(captionsOffLabel));
            dashTracks.addAll(SubtitleTrackFactory.buildSubtitleTracks(playerResponseModel,
                    DashFormatType.DASH_FMP4_TT_FMT3.itag));
            return dashTracks;
        }
        if (this.trackList != null) {
            return this.trackList.getDisplayTracks();
        }
        return null;
    }

    /**
     * Publishes a StateEvent to the host's surface bus only if the first experiment flag is true
     * or, failing that, the second one is; it returns early when no config snapshot exists.
     */
    public final void publishTrackChange(SubtitleTrack track, boolean isUserInitiated) {
        FlagSource playerFlags = this.playerState.playerFlags;
        int counter = playerFlags.counter;
        PlayerHost host = this.playerHost;
        if (counter + 112 >= 0) {
            boolean stateInitialized = Flags.state.initialized;
        }
        FlagLoadState flagState = Flags.state;
        boolean initialized = flagState.initialized;
        ConfigSnapshotHolder snapshotHolder = playerFlags.holder;
        ExperimentFlag fallbackFlag = null;
        // Leaving block "enabled" means publishing is allowed; each return inside it means both
        // flags are off or unavailable.
        enabled: {
            if (snapshotHolder != null) {
                ExperimentConfig flagMap = snapshotHolder.getConfig().flagMap;
                if (flagMap == null) {
                    flagMap = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag primaryFlag = (ExperimentFlag) flagMap.flags.get(45633863L);
                if (primaryFlag != null && primaryFlag.valueCase == 1 && (Boolean) primaryFlag.value) {
                    break enabled;
                }
            }
            counter += 137;
            if (counter >= 0) {
                boolean secondaryInitialized = flagState.initialized;
            }
            boolean secondaryInitialized = flagState.initialized;
            if (snapshotHolder == null) {
                return;
            }
            ExperimentConfig flagMap = snapshotHolder.getConfig().flagMap;
            if (flagMap == null) {
                flagMap = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag secondaryFlag = (ExperimentFlag) flagMap.flags.get(45646808L);
            if (secondaryFlag != null) {
                fallbackFlag = secondaryFlag;
            }
            if (fallbackFlag == null || fallbackFlag.valueCase != 1 || !(Boolean) fallbackFlag.value) {
                return;
            }
        }
        // Objects.equals makes null-to-null and same-track calls no-ops, so a repeat dispatch does
        // not republish.
        if (host != null && !Objects.equals(track, this.appliedTrack)) {
            // An auto-selected track always reports reason 3, whatever the triggering event's
            // index was.
            if (track != null && track.isAutoSelected()) {
                this.reason = 3;
            }
            this.appliedTrack = track;
            // Sends the track, the host's video id, the previous track id recorded by
            // dispatchTrackEvent and the current reason.
            host.getSurfaceBus().publish(new StateEvent(track, host.getVideoId(), this.lastTrackId, this.reason, isUserInitiated));
            // A user-initiated change keeps its reason; any other clears it so later automatic
            // changes do not reuse it.
            if (!isUserInitiated) {
                this.reason = 0;
            }
        }
    }

    /**
     * Handles a new player response. It clears the old track list, then either takes the DASH
     * timed-text path or builds a CaptionTrackList from the response's video id and trackData. It
     * then decides whether captions start on and dispatches either the initial track with index 2
     * or a null track with index 0.
     */
    public final void onPlayerResponse(PlayerResponseModel playerResponse, CaptionTrackListProto trackData) {
        this.trackList = null;
        VideoStreamingData streamingData = playerResponse.getStreamingData();
        // Format types 8 to 12 take the DASH path; hasDashTtTracks reads the playerResponse field,
        // so that field must already hold this response.
        boolean dashFormat = streamingData != null && streamingData.formatType >= 8 && streamingData.formatType <= 12;
        if (dashFormat) {
            // A DASH response without timed-text tracks, or with the experiment flag off, returns
            // without dispatching any event.
            if (hasDashTtTracks()) {
                setCaptionsEnabled(true);
                FlagSource playerFlags = this.playerState.playerFlags;
                if (playerFlags.counter + 197 >= 0) {
                    boolean stateInitialized = Flags.state.initialized;
                }
                boolean stateInitialized = Flags.state.initialized;
                ConfigSnapshotHolder snapshotHolder = playerFlags.holder;
                if (snapshotHolder != null) {
                    ExperimentConfig flagMap = snapshotHolder.getConfig().flagMap;
                    if (flagMap == null) {
                        flagMap = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag flagValue = (ExperimentFlag) flagMap.flags.get(45687782L);
                    if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                        // When captions should be on, selects the first menu track accepted by
                        // TrackPredicate (null if none) and tells listeners; otherwise it
                        // dispatches captions off.
                        if (isCaptionsEnabled(this.trackResolver, this.captioningManager)) {
                            SubtitleTrack selectTrack;
                            List menuTracks = getMenuTracks();
                            if (menuTracks == null) {
                                selectTrack = null;
                            } else {
                                selectTrack = (SubtitleTrack) Collection$_EL.stream(menuTracks).filter(new TrackPredicate()).findFirst().orElse(null);
                            }
                            dispatchTrackEvent(new ErrorEvent2(selectTrack, SubtitleTrackSelectionReason.DEFAULT, 2, this.playerHost == null ? null : this.playerHost.getVideoId()));
                            for (TrackChangeListener listener : (Set<TrackChangeListener>) this.listeners) {
                                listener.onTracksChanged();
                            }
                            return;
                        }
                        dispatchTrackEvent(new ErrorEvent2(null, SubtitleTrackSelectionReason.DEFAULT, 0, this.playerHost == null ? null : this.playerHost.getVideoId()));
                        return;
                    }
                    return;
                }
            }
            return;
        }
        Context context = this.context;
        String captionsOffLabel = context.getString(2132018673);
        String translateLabel = context.getString(2132017337);
        String responseVideoId = playerResponse.getVideoId();
        boolean live = playerResponse.isLive();
        CaptionTrackList createdTrackList;
        // A missing video id or missing trackData leaves no track list, which switches captions
        // off and dispatches a null track.
        if (responseVideoId != null && trackData != null) {
            createdTrackList = new CaptionTrackList(responseVideoId, live, trackData, captionsOffLabel, translateLabel);
        } else {
            createdTrackList = null;
        }
        this.trackList = createdTrackList;
        if (createdTrackList == null) {
            setCaptionsEnabled(false);
            dispatchTrackEvent(new ErrorEvent2(null, SubtitleTrackSelectionReason.DEFAULT, 0,
                    this.playerHost == null ? null : this.playerHost.getVideoId()));
            return;
        }
        // An empty display list leaves captionsEnabled unchanged rather than setting it false.
        if (!createdTrackList.getDisplayTracks().isEmpty()) {
            setCaptionsEnabled(true);
        }
        boolean startsEnabled = false;
        CaptionTrackList trackList = this.trackList;
        if (trackList != null) {
            boolean enable;
            // After a language override, only the auto-translate flag decides, with false on a
            // one-second timeout.
            if (this.languageOverride) {
                enable = (Boolean) FutureUtils.getWithTimeout(this.trackResolver.getAutoTranslateFuture(),
                        1L, TimeUnit.SECONDS, Boolean.FALSE);
            } else if (this.autoEnableOnLoad) {
                // Lets the captions/auto-translate flags and the OS switch decide, ignoring the
                // selected entry's kind.
                enable = isCaptionsEnabled(this.trackResolver, this.captioningManager);
            } else {
                CaptionKind defaultKind = CaptionKind.UNKNOWN;
                CaptionKind trackKind =
                        trackList.selectedTrack == null ? CaptionKind.UNKNOWN :
                                CaptionKind.fromTrack(trackList.selectedTrack);
                if (trackKind == null) {
                    trackKind = CaptionKind.UNKNOWN;
                }
                // By kind ordinal: 1 never enables, 2 always does, and 3 does unless the captions
                // flag is true; every other case, including 3 with the flag true, uses
                // isCaptionsEnabled, which then returns the auto-translate flag.
                int ordinal = trackKind.ordinal();
                if (ordinal == 1) {
                    enable = false;
                } else if (ordinal == 2
                        || ordinal == 3 && !((Boolean) FutureUtils.getWithTimeout(this.trackResolver.getCaptionsFlagFuture(), 1L, TimeUnit.SECONDS, Boolean.FALSE)).booleanValue()) {
                    enable = true;
                } else {
                    enable = isCaptionsEnabled(this.trackResolver, this.captioningManager);
                }
            }
            if (enable) {
                startsEnabled = true;
            }
        }
        if (startsEnabled) {
            // Index 2 is non-zero, so dispatchTrackEvent records it as the reason and saves the
            // previously applied track id.
            dispatchTrackEvent(new ErrorEvent2(resolveInitialTrack(), SubtitleTrackSelectionReason.DEFAULT, 2, this.playerHost != null ? this.playerHost.getVideoId() : null));
            for (TrackChangeListener listener : (Set<TrackChangeListener>) this.listeners) {
                listener.onTracksChanged();
            }
            return;
        }
        dispatchTrackEvent(new ErrorEvent2(null, SubtitleTrackSelectionReason.DEFAULT, 0, this.playerHost == null ? null : this.playerHost.getVideoId()));
    }

    /**
     * Builds the same menu as getMenuTracks but pushes it into the callback's sinks, hiding the
     * menu when there are no tracks. The callback must be a TrackMenuLoadCallback or the cast
     * throws.
     */
    @Deprecated
    public final void refreshTrackMenu(LoadCallback loadCallback) {
        Context context = this.context;
        String captionsOffLabel = context.getString(2132018673);
        PlayerResponseModel playerResponseModel = this.playerResponse;
        if (playerResponseModel == null || !hasDashTtTracks()) {
            if (this.trackList != null)
                ((TrackMenuLoadCallback) loadCallback).components.captionsEnabledSink.update(this.trackList.getDisplayTracks());
            else
                ((TrackMenuLoadCallback) loadCallback).components.menuSink.hide();
        } else {
            List dashTracks = new ArrayList<>();
            dashTracks.add(SubtitleTrack.createDisabledOption(captionsOffLabel));
            dashTracks.addAll(SubtitleTrackFactory.buildSubtitleTracks(playerResponseModel, DashFormatType.DASH_FMP4_TT_FMT3.itag));
            ((TrackMenuLoadCallback) loadCallback).components.captionsEnabledSink.update(dashTracks);
        }
    }

    /**
     * Clears the track list and the reason state before dispatching, so the index-0 event leaves
     * reason and lastTrackId at their reset values.
     */
    public final void reset() {
        this.trackList = null;
        this.reason = 0;
        this.lastTrackId = "";
        setCaptionsEnabled(false);
        // With no track list, dispatchTrackEvent has no forced default to fall back on, so
        // selectedTrack ends up null.
        dispatchTrackEvent(new ErrorEvent2(null, SubtitleTrackSelectionReason.DEFAULT, 0, this.playerHost == null ? null : this.playerHost.getVideoId()));
        this.playerResponse = null;
    }

    /**
     * Saves the chosen language as the user's caption setting: the disable option saves an empty
     * language with captions off, and any other track saves its code with captions on. The track
     * must be non-null.
     */
    public final void setLanguagePreference(SubtitleTrack track) {
        String lang;
        boolean enable;
        if ("DISABLE_CAPTIONS_OPTION".equals(track.getLanguageCode())) {
            lang = "";
            enable = false;
        } else {
            lang = track.getLanguageCode();
            enable = true;
        }
        TrackResolver trackResolver = this.trackResolver;
        Optional enabledOption = Optional.ofNullable(enable);
        // Sends the update without waiting for it; the traced callback below receives the outcome.
        ListenableFuture updateFuture = CaptionSettingsUpdater.update(trackResolver.settingsStore, trackResolver.accountMonitor,
                trackResolver.ioExecutor, trackResolver.configProvider, trackResolver.fetchRunner, trackResolver.requestLogger,
                enabledOption, lang);
        TrackResultListener resultListener = new TrackResultListener();
        Executor defaultExecutor = FutureUtils.defaultExecutor;
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        SuccessConsumer successCallback = FutureUtils.successCallback;
        FutureCallbackAdapter consumer = new FutureCallbackAdapter(successCallback, null, resultListener);
        ThreadStateHolder tracingPair = ThreadStateSlot.DEFAULT_HOLDER;
        ThreadStateSlot firstState = tracingPair.first;
        ThreadStateSlot secondState = tracingPair.second;
        long baseTime = TaskWrapper.baseTime;
        TraceState traceState = (TraceState) TraceRegistry.current.get();
        TraceSpan currentSpan = traceState.currentSpan;
        TraceSpan span = currentSpan == null || currentSpan == NoopTrace.INSTANCE
                ? RootTrace.createRoot(traceState) : currentSpan;
        TracedFutureCallback tracedCallback = new TracedFutureCallback(span, consumer);
        Futures.addCallback(updateFuture, tracedCallback, directExecutor);
        // Set right away, whether or not the update later succeeds.
        this.languageOverride = true;
    }

    /**
     * Applies a track picked by the user or player; the trigger becomes the event index, which
     * dispatchTrackEvent records as the reason when non-zero. The auto-translate menu entry is
     * ignored and dispatches nothing.
     */
    public final void selectTrack(SubtitleTrack track, SubtitleTrackSelectionReason reason, int trigger) {
        SubtitleTrack track2 = track;
        SubtitleTrackSelectionReason trackReason = reason;
        int i = trigger;
        if (track2 == null || !"AUTO_TRANSLATE_CAPTIONS_OPTION".equals(track2.getLanguageCode())) {
            ExperimentFlag flagValue = null;
            // Built before saving preferences; isPreferred is read from it afterwards.
            ErrorEvent2 trackEvent = new ErrorEvent2(track2, trackReason, i, this.playerHost == null ? null : this.playerHost.getVideoId());
            // A null track skips preference saving and counting and is only dispatched.
            if (track2 != null) {
                new Throwable();
                preference: {
                    // Trigger 4 saves the preference only when the experiment flag is not true and
                    // the feature gate is off; any other trigger always saves it, including the
                    // disable option.
                    if (i == 4) {
                        AdConfig playerState = this.playerState;
                        FlagSource captionFlags = playerState.captionFlags;
                        if (captionFlags.counter + 273 >= 0) {
                            boolean stateInitialized = Flags.state.initialized;
                        }
                        boolean stateInitialized = Flags.state.initialized;
                        ConfigSnapshotHolder snapshotHolder = captionFlags.holder;
                        if (snapshotHolder != null) {
                            ExperimentConfig flagMap = snapshotHolder.getConfig().flagMap;
                            if (flagMap == null) {
                                flagMap = ExperimentConfig.DEFAULT_INSTANCE;
                            }
                            ExperimentFlag skipFlag = (ExperimentFlag) flagMap.flags.get(45767901L);
                            if (skipFlag != null) {
                                flagValue = skipFlag;
                            }
                            if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                                break preference;
                            }
                        }
                        FeatureGate featureGate = playerState.featureGate;
                        int gateVersion = FeatureGateConstants.version;
                        if (!featureGate.isEnabled(1073830464)) {
                            setLanguagePreference(track2);
                        }
                    } else {
                        setLanguagePreference(track2);
                    }
                }
                // For preferred events, remembers the track as last chosen when its id starts with
                // "t" and adds one to its language's count, so a count of 2 becomes 3 and a new
                // language starts at 1.
                if (trackEvent.isPreferred) {
                    LanguagePrefs languagePrefs = this.languagePrefs;
                    if (track2.getTrackId().startsWith("t")) {
                        languagePrefs.lastTrack = track2;
                    }
                    Map counts = languagePrefs.counts;
                    String languageCode = track2.getLanguageCode();
                    counts.put(languageCode, ((Integer) Map$_EL.getOrDefault(counts, languageCode, 0)).intValue() + 1);
                }
            }
            dispatchTrackEvent(trackEvent);
        }
    }

    /**
     * Applies a track event. It updates reason and lastTrackId, maps the disable option to null,
     * falls back to the track list's forced default, and publishes to the surface bus via
     * publishTrackChange. It then posts an event carrying the final track on the host's error bus
     * or the shared EventBus.
     */
    public final void dispatchTrackEvent(ErrorEvent2 result) {
        // Index 0 leaves reason and lastTrackId alone. Otherwise lastTrackId takes the currently
        // applied track's id before publishTrackChange replaces it; with track "en" applied, index
        // 4 stores reason 4 and lastTrackId "en".
        if (result.index != 0) {
            this.reason = result.index;
            if (this.appliedTrack != null) {
                this.lastTrackId = this.appliedTrack.getTrackId();
            } else {
                this.lastTrackId = "";
            }
        }
        SubtitleTrack requestedTrack = result.track;
        this.selectedTrack = requestedTrack;
        if (requestedTrack != null && "DISABLE_CAPTIONS_OPTION".equals(requestedTrack.getLanguageCode())) {
            this.selectedTrack = null;
        }
        if (this.selectedTrack == null && this.trackList != null) {
            CaptionTrackList captionTrackList = this.trackList;
            SubtitleTrack initialTrack = null;
            // Uses the default entry only when defaultIndexFlag is set and defaultIndex is within
            // the entry list, building it as a forced track.
            if (!(captionTrackList.selectedTrack == null || !captionTrackList.selectedTrack.defaultIndexFlag || captionTrackList.selectedTrack.defaultIndex < 0 || captionTrackList.selectedTrack.defaultIndex >= captionTrackList.trackData.entries.size())) {
                SubtitleTrackBuilder createTrackBuilder = captionTrackList.createTrackBuilder((CaptionTrackEntry) captionTrackList.trackData.entries.get(captionTrackList.selectedTrack.defaultIndex));
                SubtitleTrackBuilderImpl builderImpl = (SubtitleTrackBuilderImpl) createTrackBuilder;
                builderImpl.isForcedTrack = true;
                builderImpl.setFields |= 8;
                initialTrack = createTrackBuilder.build();
            }
            this.selectedTrack = initialTrack;
        }
        // Counts as user-initiated only when a real track, not null and not the disable option,
        // was requested, so the forced fallback never is.
        publishTrackChange(this.selectedTrack, (requestedTrack != null) && (!"DISABLE_CAPTIONS_OPTION".equals(requestedTrack.getLanguageCode())));
        // Reports index 3 for an auto-selected final track, otherwise the incoming index, along
        // with the incoming reason.
        ErrorEvent2 trackEvent = new ErrorEvent2(this.selectedTrack, result.reason, (this.selectedTrack != null) && (this.selectedTrack.isAutoSelected()) ? 3 : result.index, (this.playerHost == null ? null : this.playerHost.getVideoId()));
        if (this.playerHost != null) {
            this.playerHost.getErrorBus().publish(trackEvent);
        } else {
            EventBus eventBus = this.eventBus;
            Class cls = trackEvent.getClass();
            Object key = EventBus.defaultKey;
            cls.getSimpleName();
            eventBus.post(trackEvent);
            eventBus.post(TaskWrapper.wrap(new EventDispatcher(eventBus, key, trackEvent)), true);
        }
    }
}
