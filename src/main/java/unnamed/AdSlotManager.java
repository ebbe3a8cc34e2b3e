/*
 * Keeps per-content ad-break bookkeeping in a concurrent map of CueState objects and sends each
 * break either into a playback timeline as inserted or scheduled segments, or through a separate
 * playback controller session. A null content CPN is stored under the key "", and most lookups
 * through getStatesFor read both the content's own state and that shared "" state. startBreak and
 * scheduleBreaks are the entry points; they record listeners, break groups and cue-id mappings
 * that the query methods (isIdle, isAnyLoading, hasReadyPlayback, getPendingBreak) read back.
 * finishPending, flushPending and drainPendingListeners resolve waiting cues, and rollbackBreak,
 * finishAndResume and removeState undo state after failures or teardown. Errors are logged or
 * turned into ControlResult values rather than swallowed silently.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

import j$.util.Map$_EL;
import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Holds no playback state of its own besides contentStates; everything else is obtained from the
 * injected providers each time it is needed.
 */
public final class AdSlotManager {
    /**
     * Content CPN to CueState, with null CPNs stored under "". Entries are created lazily with
     * computeIfAbsent and CueStateFactory, so any write path may add a state, while read paths use
     * get and never create one.
     */
    public final Map contentStates;
    public final LoadingConfigSource clientConfig;
    public final FlagSnapshot serverConfig;
    public final ControlFlowLog adEventSink;
    public final Executor executor;
    /**
     * Read only as a TimelineAdInserterProvider, which builds segments and inserts or schedules
     * them on the timeline.
     */
    public final Provider layoutFactoryProvider;
    /**
     * Supplies the PlaybackController whose isActive result decides between playing a break
     * directly and first starting a session.
     */
    public final Provider playbackControllerProvider;
    /**
     * Read only as a DelegatingProvider; its delegate must be set before any non-video dispatch or
     * watch-data lookup, or those calls throw IllegalStateException.
     */
    public final Provider playbackTimelineProvider;
    /**
     * Its snapshot decides, through one experiment flag, whether startBreak uses the
     * result-returning inserter calls.
     */
    public final GaplessFlowConfig gaplessFlowConfig;
    /**
     * Supplies the AdBreakListener that registers cue ranges for non-video breaks and is told when
     * mapped cues are cancelled.
     */
    public final Provider adQueueProvider;
    public final Context context;
    public final Provider configProvider;

    /**
     * Only stores the dependencies and creates an empty state map; no provider is called here, so
     * nothing needs to be ready at construction time.
     */
    public AdSlotManager(Context context, Provider layoutFactoryProvider, Provider playbackControllerProvider, Provider playbackTimelineProvider, Provider adQueueProvider, Provider configProvider, LoadingConfigSource clientConfig, FlagSnapshot serverConfig, ControlFlowLog adEventSink, Executor executor, GaplessFlowConfig gaplessFlowConfig) {
        this.contentStates = new ConcurrentHashMap<>();
        this.context = context;
        this.layoutFactoryProvider = layoutFactoryProvider;
        this.playbackControllerProvider = playbackControllerProvider;
        this.playbackTimelineProvider = playbackTimelineProvider;
        this.adQueueProvider = adQueueProvider;
        this.configProvider = configProvider;
        this.clientConfig = clientConfig;
        this.serverConfig = serverConfig;
        this.adEventSink = adEventSink;
        this.executor = executor;
        this.gaplessFlowConfig = gaplessFlowConfig;
    }

    /**
     * Logs an error only when the result is a failure (flag false); successful results are
     * ignored, so callers can pass every startBreak result through here.
     */
    public static final void logTimelineRejection(ControlResult controlResult, String contentCpn, String action) {
        if (!controlResult.flag) {
            ControlErrorCode errorCode = controlResult.payload;
            String detail;
            if (errorCode != null) {
                // The stored number is converted, a 0 from forNumber is treated as 1, and 2 is
                // subtracted; for example 0 becomes 1 and then -1, and 7 becomes 5.
                int code = ErrorCodeConverter.forNumber(errorCode.code_);
                if (code == 0) {
                    code = 1;
                }
                code -= 2;
                detail = Integer.toString(code) + " (" + errorCode.message_ + ")";
            } else {
                // A failed result with no payload still gets logged, just without a code or
                // message.
                detail = "unknown error";
            }
            String logMessage = "[Control flow] ".concat("CisaShimLegacyGaplessFlow: PlaybackTimeline rejected " + action + " for contentCpn=" + contentCpn + ": " + detail);
            ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad, logMessage);
        }
    }

    /** Returns the index of the first entry at or after {@code start} that has a player response, or -1. */
    private static final int indexOfNextPlayable(List list, int start) {
        // The list is read through SizedList's size field, so callers must pass that list type;
        // for [non-video, video, video] and start 0 the result is 1.
        for (int index = start; index < ((SizedList) list).size; index++) {
            if (((BreakEntry) list.get(index)).playerResponse != null) {
                return index;
            }
        }
        return -1;
    }

    /**
     * Resolves, with true, every cue waiting on the content's own state and on the shared ""
     * state, and clears the interrupted flag and load future, so isAnyLoading and hasReadyPlayback
     * stop reporting a load in progress.
     */
    public final void finishPending(String contentCpn) {
        for (CueState cueState : (List<CueState>) getStatesFor(contentCpn)) {
            List waiting = cueState.waitingCues;
            List drained;
            // The copy and clear happen under the list's lock while the callbacks run after it is
            // released, so a callback can queue a new cue without deadlocking, and a cue added
            // during the drain is neither lost nor resolved twice.
            synchronized (waiting) {
                cueState.interrupted = false;
                if (waiting.isEmpty()) {
                    drained = Collections.EMPTY_LIST;
                } else {
                    drained = new ArrayList<>(waiting);
                    waiting.clear();
                }
            }
            // Cleared outside the lock; after this hasReadyPlayback skips this state.
            cueState.loadFuture = null;
            for (PendingCue pendingCue : (List<PendingCue>) drained) {
                pendingCue.schedule.onPendingResolved(pendingCue, true);
            }
        }
    }

    /**
     * Like finishPending, but sets started instead of clearing interrupted and leaves loadFuture
     * alone, so the load is still seen as in progress while the waiting cues are released with
     * true.
     */
    private final void flushPending(String contentCpn) {
        for (CueState cueState : (List<CueState>) getStatesFor(contentCpn)) {
            List waiting = cueState.waitingCues;
            List drained;
            synchronized (waiting) {
                cueState.started = true;
                if (waiting.isEmpty()) {
                    drained = Collections.EMPTY_LIST;
                } else {
                    drained = new ArrayList<>(waiting);
                    waiting.clear();
                }
            }
            for (PendingCue pendingCue : (List<PendingCue>) drained) {
                pendingCue.schedule.onPendingResolved(pendingCue, true);
            }
        }
    }

    /**
     * Handles breaks that bypass the timeline: the entries are played one after another through
     * the playback controller, either at once or after a session starts.
     */
    public final void scheduleBreaks(List entries, PlaybackContext playbackContext, String contentCpn, boolean interruptible) throws AdClientException {
        // Null content CPNs share the "" slot, as in every other lookup.
        String key = contentCpn != null ? contentCpn : "";
        CueState stateFor = (CueState) Map$_EL.computeIfAbsent(this.contentStates, key, new CueStateFactory());
        // Recording the list makes isIdle return false until rollbackBreak or clearPendingSchedule
        // removes it; any earlier deferred request for this content is dropped.
        stateFor.pendingCues = entries;
        stateFor.playback = null;
        ListCursor cursor = ((EntryList) entries).listIterator(0);
        while (cursor.hasNext()) {
            BreakEntry breakEntry = (BreakEntry) cursor.next();
            // Entries with no player response are non-video breaks; they are registered as
            // listeners so isPendingCpn and isIdle treat them as outstanding until removed.
            if (breakEntry.playerResponse == null) {
                String cpn = breakEntry.cpn;
                ((CueState) Map$_EL.computeIfAbsent(this.contentStates, contentCpn != null ? contentCpn : "", new CueStateFactory())).listeners.add(cpn);
            }
        }
        // With an active controller the chain starts right away from index 0; a failure undoes the
        // listener and pending bookkeeping above before the exception is rethrown.
        if (((PlaybackController) this.playbackControllerProvider.get()).isActive()) {
            try {
                if (interruptible) {
                    flushPending(contentCpn);
                }
                playBreakChain(entries, 0, new FallbackInterstitialListener(this, contentCpn));
            } catch (AdClientException | RuntimeException e) {
                rollbackBreak(entries, contentCpn);
                throw e;
            }
        } else {
            // Otherwise the request is parked on the state, where startPendingFallback can pick it
            // up once the controller becomes active.
            stateFor.playback = new PlaybackRequest(entries, contentCpn, interruptible);
            // A session is started only when no state for this content is interrupted; while one
            // is loading, the parked request just waits.
            if (!isAnyLoading(contentCpn)) {
                try {
                    ((PlaybackController) this.playbackControllerProvider.get()).startSession(playbackContext, new ResumeAfterInterruptListener(this, contentCpn, entries));
                } catch (AdClientException | RuntimeException e) {
                    rollbackBreak(entries, contentCpn);
                    throw e;
                }
            }
        }
    }

    /**
     * Turns one ad break into timeline work: video entries become segments that are inserted now,
     * scheduled for later, or inserted after a session starts, and a break made only of non-video
     * entries is dispatched now or placed on a cue range.
     */
    public final ControlResult startBreak(List entries, AdSchedule schedule, PlaybackContext playbackContext, boolean interruptible, boolean postroll, String contentCpn) throws AdClientException {
        AdPlacement placement = schedule.placement;
        AdTimeRange range = placement.range;
        // A placement with no range falls back to the default range's start and end.
        long startMs = (range == null ? AdTimeRange.DEFAULT_INSTANCE : range).startMs;
        AdTimeRange endRange = placement.range;
        long endMs = (endRange == null ? AdTimeRange.DEFAULT_INSTANCE : endRange).endMs;
        // A postroll is placed at the content duration instead of the placement start.
        long insertAtMs = postroll ? playbackContext.getDurationMs() : startMs;
        boolean embedded = schedule.embedded;
        List allCpns = new ArrayList<>();
        ListCursor cursor = ((EntryList) entries).listIterator(0);
        while (cursor.hasNext()) {
            allCpns.add(((BreakEntry) cursor.next()).cpn);
        }
        // The placement offset is passed on negated; for example an offset of 2000 ms becomes
        // -2000.
        long offsetMs = -placement.offsetMs;
        Provider controllerProvider = this.playbackControllerProvider;
        // Read once here; every later branch uses this value even if the controller changes state
        // meanwhile.
        boolean active = ((PlaybackController) controllerProvider.get()).isActive();
        FlagReader flagReader = this.gaplessFlowConfig;
        if (flagReader.configVersion + 7 >= 0) {
            boolean gateEnabled = FlagGate.DEFAULT.enabled;
        }
        boolean gateEnabled = FlagGate.DEFAULT.enabled;
        boolean useResultApi = false;
        ConfigSource snapshot = flagReader.snapshot;
        if (snapshot != null) {
            ExperimentConfig flags = snapshot.getConfig().experimentConfig;
            if (flags == null) {
                flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            // The flag counts only when present and holding a boolean (value case 1); a missing
            // snapshot or flag leaves the plain inserter calls in use.
            ExperimentFlag flagValue = (ExperimentFlag) flags.flags.get(45882455L);
            if (flagValue != null && flagValue.valueCase == 1) {
                useResultApi = (Boolean) flagValue.value;
            } else {
                useResultApi = false;
            }
        }
        // The default success result, returned by every path that does not use the
        // result-returning inserter calls.
        ControlResult result = new ControlResult(true, null);
        try {
            List segments = new ArrayList<>();
            List playableCpns = new ArrayList<>();
            List nonVideoEntries = new ArrayList<>();
            int size = ((SizedList) entries).size;
            for (int index = 0; index < size; index++) {
                BreakEntry breakEntry = (BreakEntry) entries.get(index);
                PlayerResponseModel playerResponse = breakEntry.playerResponse;
                if (playerResponse == null) {
                    nonVideoEntries.add(breakEntry);
                } else {
                    SegmentOptions options;
                    // A video entry directly after a non-video entry gets options marked
                    // afterNonVideo, with bit 8 recorded in setBits; for [non-video, video A,
                    // video B], A gets these options and B gets the defaults.
                    if (index > 0 && ((BreakEntry) entries.get(index - 1)).playerResponse == null) {
                        SegmentOptionsBuilder builder = SegmentOptions.builder();
                        ((AutoSegmentOptionsBuilder) builder).afterNonVideo = true;
                        int setBits = ((AutoSegmentOptionsBuilder) builder).setBits | 8;
                        ((AutoSegmentOptionsBuilder) builder).setBits = (byte) setBits;
                        options = builder.build();
                    } else {
                        options = SegmentOptions.DEFAULT;
                    }
                    TimelineAdInserter inserter = ((TimelineAdInserterProvider) this.layoutFactoryProvider).get();
                    String cpn = breakEntry.cpn;
                    // The last argument is true for breaks not marked embedded.
                    segments.add(inserter.createSegment(playerResponse, cpn, playbackContext, options, !embedded));
                    playableCpns.add(cpn);
                }
            }
            // With no video segments, only the non-video entries are handled; an empty entry list
            // falls through to the success result with nothing done.
            if (segments.isEmpty()) {
                if (!nonVideoEntries.isEmpty()) {
                    List nonVideoCpns = new ArrayList<>(nonVideoEntries.size());
                    for (BreakEntry breakEntry : (List<BreakEntry>) nonVideoEntries) {
                        nonVideoCpns.add(breakEntry.cpn);
                    }
                    String firstCpn = (String) nonVideoCpns.get(0);
                    // A non-postroll break is due now when it is at position 0 or playback has
                    // already reached its start.
                    if (!postroll && (insertAtMs == 0L || playbackContext.getCurrentPositionMs() >= insertAtMs)) {
                        if (interruptible) {
                            flushPending(contentCpn);
                        }
                        // Without an active controller and with nothing loading, enqueueBreaks
                        // opens a session for the whole group; otherwise the cpns are registered
                        // and only the first one is dispatched to the timeline store.
                        if (!active && !isAnyLoading(contentCpn)) {
                            enqueueBreaks(playbackContext, nonVideoCpns, contentCpn);
                        } else {
                            for (String cpn : (List<String>) nonVideoCpns) {
                                ((CueState) Map$_EL.computeIfAbsent(this.contentStates, contentCpn != null ? contentCpn : "", new CueStateFactory())).listeners.add(cpn);
                            }
                            ComponentSupplier componentSupplier = ((DelegatingProvider) this.playbackTimelineProvider).delegate;
                            if (componentSupplier == null) {
                                throw new IllegalStateException();
                            }
                            ((PlaybackSequenceStore) componentSupplier.get()).dispatchNonVideo(new NonVideoComponentEvent(firstCpn));
                        }
                    } else {
                        // One cue id, built from the first non-video cpn, is shared by the whole
                        // group.
                        String cueId = "cisa_shim_nvc_".concat(String.valueOf((String) nonVideoCpns.get(0)));
                        if (postroll) {
                            // One less than Long.MAX_VALUE, a position later than any real
                            // playback time, used for both start and end of a postroll cue range.
                            insertAtMs = 9223372036854775806L;
                        }
                        long cueEndMs = !postroll ? endMs : 9223372036854775806L;
                        // Each cpn is mapped to the shared cue id so removeMapping and
                        // cancelMappings can find the cue range later.
                        for (String cpn : (List<String>) nonVideoCpns) {
                            ((CueState) Map$_EL.computeIfAbsent(this.contentStates, contentCpn != null ? contentCpn : "", new CueStateFactory())).resultsByKey.put(cpn, cueId);
                        }
                        ((AdBreakListener) this.adQueueProvider.get()).registerCueRange(new NonVideoCueTask(this, nonVideoCpns, contentCpn, playbackContext, cueId), playbackContext, insertAtMs, cueEndMs, 2, 1, cueId);
                    }
                }
                return result;
            }
            boolean endsWithNonVideo;
            if (!nonVideoEntries.isEmpty()) {
                // True only when the last entry is non-video; for [video, non-video] it is true,
                // for [non-video, video] it is false.
                endsWithNonVideo = ((BreakEntry) entries.get(size - 1)).playerResponse == null;
            } else {
                endsWithNonVideo = false;
            }
            long positionMs = playbackContext.getCurrentPositionMs();
            // Breaks that are not due yet are scheduled on the timeline instead of inserted now.
            boolean scheduleLater = !interruptible && (postroll || insertAtMs > positionMs + 1000L);
            // Every cpn in the break maps to one shared EntryPair, so removeBreakEntries can drop
            // the whole group given any one of its cpns.
            if (!allCpns.isEmpty()) {
                CueState cueState = (CueState) Map$_EL.computeIfAbsent(this.contentStates, contentCpn != null ? contentCpn : "", new CueStateFactory());
                EntryPair entryPair = new EntryPair(new ArrayList<>(allCpns), new ArrayList<>(playableCpns));
                for (String cpn : (List<String>) allCpns) {
                    cueState.breaksByCpn.put(cpn, entryPair);
                }
            }
            TimelineSegment[] segmentArray = (TimelineSegment[]) segments.toArray(new TimelineSegment[0]);
            // Waiting cues are released before the segments are scheduled or inserted.
            if (interruptible) {
                flushPending(contentCpn);
            }
            if (scheduleLater) {
                Provider inserterProvider = this.layoutFactoryProvider;
                if (useResultApi) {
                    // Only the result-returning call can make this method report a rejection; the
                    // plain call always yields success.
                    return ((TimelineAdInserterProvider) inserterProvider).get().scheduleSegmentsWithResult(playbackContext, insertAtMs, endsWithNonVideo, offsetMs, segmentArray);
                }
                ((TimelineAdInserterProvider) inserterProvider).get().scheduleSegments(playbackContext, insertAtMs, endsWithNonVideo, offsetMs, segmentArray);
                return result;
            }
            // The insertion is deferred to DeferredInsertTask, which receives the same arguments,
            // and success is returned before any segment is inserted.
            if (!active && !isAnyLoading(contentCpn)) {
                PlaybackController playbackController = (PlaybackController) controllerProvider.get();
                DeferredInsertTask deferredInsertTask = new DeferredInsertTask(this, useResultApi, playbackContext, endsWithNonVideo, offsetMs, segmentArray, contentCpn);
                playbackController.startSession(playbackContext, deferredInsertTask);
                return result;
            }
            ((CueState) Map$_EL.computeIfAbsent(this.contentStates, contentCpn != null ? contentCpn : "", new CueStateFactory())).closed = true;
            Provider inserterProvider = this.layoutFactoryProvider;
            if (useResultApi) {
                result = ((TimelineAdInserterProvider) inserterProvider).get().insertSegmentsWithResult(playbackContext, endsWithNonVideo, offsetMs, segmentArray);
            } else {
                ((TimelineAdInserterProvider) inserterProvider).get().insertSegments(playbackContext, endsWithNonVideo, offsetMs, segmentArray);
            }
            // An interruptible break resolves the waiting cues as soon as its segments are
            // inserted.
            if (interruptible) {
                finishPending(contentCpn);
                return result;
            }
            return result;
        } catch (Throwable throwable) {
            finishAndResume(contentCpn);
            throw throwable;
        }
    }

    /**
     * Plays the entries from start as a chain: each playable entry starts a stream, and while
     * another playable entry follows, the stream's listener is a RetryingCueTask that carries on
     * from that next index.
     */
    public final void playBreakChain(List list, int start, AdStateListener adStateListener) throws AdClientException {
        int playableIndex = indexOfNextPlayable(list, start);
        if (playableIndex == -1) {
            // With nothing playable left, a non-video entry at start is dispatched to the timeline
            // store; otherwise, including a start past the end, the listener's onAdStart is
            // called.
            if (start >= 0 && start < ((SizedList) list).size && ((BreakEntry) list.get(start)).playerResponse == null) {
                String cpn = ((BreakEntry) list.get(start)).cpn;
                ComponentSupplier componentSupplier = ((DelegatingProvider) this.playbackTimelineProvider).delegate;
                if (componentSupplier == null) {
                    throw new IllegalStateException();
                }
                ((PlaybackSequenceStore) componentSupplier.get()).dispatchNonVideo(new NonVideoComponentEvent(cpn));
            } else {
                adStateListener.onAdStart();
            }
        } else {
            BreakEntry breakEntry = (BreakEntry) list.get(playableIndex);
            PlayerResponseModel playerResponseModel = breakEntry.playerResponse;
            if (playerResponseModel == null) {
                adStateListener.onAdEnd();
            } else {
                int followingIndex = indexOfNextPlayable(list, playableIndex + 1);
                Provider controllerProvider = this.playbackControllerProvider;
                // The last playable entry gets the caller's listener directly; for [video 0,
                // non-video 1, video 2] from start 0, entry 0 plays with a task for index 2, and
                // entry 1 is skipped by this search.
                if (followingIndex == -1) {
                    ((PlaybackController) controllerProvider.get()).startStream(playerResponseModel, breakEntry.cpn, adStateListener);
                } else {
                    ((PlaybackController) controllerProvider.get()).startStream(playerResponseModel, breakEntry.cpn, new RetryingCueTask(this, list, followingIndex, adStateListener));
                }
            }
        }
    }

    /**
     * The list must not be empty, since its first cpn identifies the RequestTask; every cpn is
     * registered as a listener before the session is started.
     */
    public final void enqueueBreaks(PlaybackContext playbackContext, List list, String contentCpn) throws AdClientException {
        for (String cpn : (List<String>) list) {
            ((CueState) Map$_EL.computeIfAbsent(this.contentStates, contentCpn != null ? contentCpn : "", new CueStateFactory())).listeners.add(cpn);
        }
        String firstCpn = (String) list.get(0);
        ((PlaybackController) this.playbackControllerProvider.get()).startSession(playbackContext, new RequestTask(this, firstCpn, list, contentCpn));
    }

    /**
     * Removes the cpn from both the content's own and the shared state, so it no longer counts
     * toward isIdle or isPendingCpn.
     */
    public final void removeQueuedBreak(String cpn, String contentCpn) {
        for (CueState cueState : (List<CueState>) getStatesFor(contentCpn)) {
            cueState.listeners.remove(cpn);
        }
    }

    /**
     * Looks only at the exact state for the key, not the shared "" state; a cpn that is not mapped
     * there changes nothing.
     */
    public final void removeBreakEntries(String contentCpn, String cpn) {
        String key = contentCpn == null ? "" : contentCpn;
        CueState cueState = (CueState) this.contentStates.get(key);
        if (cueState != null) {
            Map breaksByCpn = cueState.breaksByCpn;
            EntryPair entryPair = (EntryPair) breaksByCpn.get(cpn);
            if (entryPair != null) {
                // Removing every cpn of the group, not just the one given, keeps the shared
                // EntryPair from staying reachable through the other cpns.
                for (String relatedCpn : (List<String>) entryPair.allCpns) {
                    breaksByCpn.remove(relatedCpn);
                }
            }
        }
    }

    /**
     * Resolves all waiting cues with false, unlike finishPending and flushPending, and leaves the
     * state's flags untouched.
     */
    public static void drainPendingListeners(CueState cueState) {
        List waiting = cueState.waitingCues;
        List drained;
        synchronized (waiting) {
            if (waiting.isEmpty()) {
                drained = Collections.EMPTY_LIST;
            } else {
                drained = new ArrayList<>(waiting);
                waiting.clear();
            }
        }
        for (PendingCue pendingCue : (List<PendingCue>) drained) {
            pendingCue.schedule.onPendingResolved(pendingCue, false);
        }
    }

    final void removeState(String contentCpn) {
        Map states = this.contentStates;
        // A non-null CPN removes only that state and does not touch the shared "" state.
        if (contentCpn != null) {
            CueState removed = (CueState) states.remove(contentCpn);
            if (removed != null) {
                drainPendingListeners(removed);
                cancelMappings(contentCpn, removed);
            }
        } else {
            // A null CPN tears down every state: waiting cues are rejected and cue mappings
            // cancelled for each, then the map is emptied.
            for (Map.Entry entry : (Set<Map.Entry>) states.entrySet()) {
                drainPendingListeners((CueState) entry.getValue());
                cancelMappings((String) entry.getKey(), (CueState) entry.getValue());
            }
            states.clear();
        }
    }

    /**
     * Replays ad breaks that were parked on a state through startBreak once a usable timeline
     * exists; a null CPN repeats this for every key.
     */
    public final void processParkedBreaks(String contentCpn, PlaybackContext fallbackContext) {
        Map states = this.contentStates;
        if (contentCpn == null) {
            // The keys are copied first, so the recursive calls cannot disturb the iteration.
            for (Iterator iterator = new HashSet<>(states.keySet()).iterator(); iterator.hasNext();) {
                String key = (String) iterator.next();
                processParkedBreaks(key, fallbackContext);
            }
        } else {
            CueState cueState = (CueState) states.get(contentCpn);
            if (cueState != null) {
                List parked = cueState.queuedCues;
                if (!parked.isEmpty()) {
                    ComponentSupplier componentSupplier = ((DelegatingProvider) this.playbackTimelineProvider).delegate;
                    if (componentSupplier == null) {
                        throw new IllegalStateException();
                    }
                    // Watch data from the timeline store is preferred, and the caller's context is
                    // used only when the store has none for this content.
                    PlaybackContext playbackContext = ((PlaybackSequenceStore) componentSupplier.get()).getWatchData(contentCpn);
                    if (playbackContext == null) {
                        playbackContext = fallbackContext;
                    }
                    if (playbackContext != null) {
                        PlayerTimeline timeline = playbackContext.getTimeline();
                        // Parked breaks are replayed only while the timeline's current segment is
                        // a TimelineSegment and either nothing is loading or the controller is
                        // active; otherwise they stay parked for a later call.
                        if (timeline != null && timeline.getCurrentSegment() instanceof TimelineSegment && (!isAnyLoading(contentCpn) || ((PlaybackController) this.playbackControllerProvider.get()).isActive())) {
                            List parkedCopy;
                            // Taking and clearing the list under its lock means a break parked
                            // during the replay stays for the next call instead of being replayed
                            // twice or lost.
                            synchronized (parked) {
                                parkedCopy = new ArrayList<>(parked);
                                parked.clear();
                            }
                            int size = parkedCopy.size();
                            for (int index = 0; index < size; index++) {
                                ParkedBreak parkedBreak = (ParkedBreak) parkedCopy.get(index);
                                try {
                                    List parkedEntries = parkedBreak.entries;
                                    AdSchedule parkedSchedule = parkedBreak.schedule;
                                    boolean parkedInterruptible = parkedBreak.interruptible;
                                    boolean parkedPostroll = parkedBreak.postroll;
                                    // A rejected result is logged, and an exception is logged
                                    // inside the loop, so one failing break does not stop the
                                    // others.
                                    logTimelineRejection(startBreak(parkedEntries, parkedSchedule, playbackContext, parkedInterruptible, parkedPostroll, contentCpn), contentCpn, "queueing a parked ad break");
                                } catch (AdClientException | RuntimeException e) {
                                    String message = "CisaShimLegacyGaplessFlow: Failed to execute pending timeline schedule: ".concat(e.toString());
                                    ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad, "[Control flow] ".concat(message));
                                }
                            }
                            // Once the replay leaves nothing outstanding and every load future
                            // holds a value, the loading phase is ended through finishAndResume.
                            if (isAnyLoading(contentCpn) && hasReadyPlayback(contentCpn) && isIdle(contentCpn)) {
                                finishAndResume(contentCpn);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Always returns a new list, so callers can iterate while the map changes; for a CPN it holds
     * at most two states, its own first and then the shared "" state, with the shared state not
     * added twice when the CPN is "".
     */
    public final List getStatesFor(String contentCpn) {
        List list;
        if (contentCpn == null) {
            list = new ArrayList<>(this.contentStates.values());
        } else {
            list = new ArrayList<>(2);
            CueState cueState = (CueState) this.contentStates.get(contentCpn);
            if (cueState != null) {
                list.add(cueState);
            }
            CueState sharedState = (CueState) this.contentStates.get("");
            if (sharedState != null && sharedState != cueState) {
                list.add(sharedState);
            }
        }
        return list;
    }

    public final boolean isIdle(String contentCpn) {
        for (CueState cueState : (List<CueState>) getStatesFor(contentCpn)) {
            // Any listener, parked cue, closed flag or recorded pending entry list counts as
            // outstanding work; with no states at all the result is true.
            if (!cueState.listeners.isEmpty() || !cueState.queuedCues.isEmpty() || cueState.closed || cueState.pendingCues != null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Starts at most one request parked by scheduleBreaks, and only while the controller is
     * active; it returns true once a request is taken, even if starting it fails.
     */
    public final boolean startPendingFallback(String contentCpn) {
        boolean isActive = ((PlaybackController) this.playbackControllerProvider.get()).isActive();
        if (isActive) {
            for (CueState cueState : (List<CueState>) getStatesFor(contentCpn)) {
                PlaybackRequest playbackRequest = cueState.playback;
                if (playbackRequest == null) {
                    continue;
                }
                // The request is removed before it is played, so it is not started again even when
                // playback throws.
                cueState.playback = null;
                try {
                    if (playbackRequest.interruptible) {
                        flushPending(playbackRequest.key);
                    }
                    playBreakChain(playbackRequest.entries, 0, new FallbackInterstitialListener(this, playbackRequest.key));
                } catch (AdClientException | RuntimeException e) {
                    String message = "CisaShimLegacyGaplessFlow: Failed to start pending fallback interstitial: ".concat(e.toString());
                    ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad, "[Control flow] ".concat(message));
                    // On failure the listener and pending bookkeeping are undone and the waiting
                    // cues resolved, so the content is not left waiting on a chain that never
                    // began.
                    rollbackBreak(playbackRequest.entries, playbackRequest.key);
                    finishAndResume(playbackRequest.key);
                }
                return true;
            }
        }
        return false;
    }

    public final boolean isPendingCpn(String cpn) {
        // Searches every state, not just one content and the shared slot, so a listener registered
        // under any content matches.
        for (CueState cueState : (List<CueState>) new ArrayList<>(this.contentStates.values())) {
            if (cueState.listeners.contains(cpn)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when the content's own state or the shared state is interrupted; finishPending is the
     * method here that clears the flag.
     */
    public final boolean isAnyLoading(String contentCpn) {
        for (CueState cueState : (List<CueState>) getStatesFor(contentCpn)) {
            if (cueState.interrupted) {
                return true;
            }
        }
        return false;
    }

    /**
     * States without a load future are skipped, so the result is true when no future exists; one
     * future still empty or holding a ForwardingMarker makes it false.
     */
    public final boolean hasReadyPlayback(String contentCpn) {
        for (CueState cueState : (List<CueState>) getStatesFor(contentCpn)) {
            if (cueState.loadFuture == null) {
                continue;
            }
            // A load counts as done once its future holds a value that is not a pending forward.
            Object value = ((CompletionFuture) cueState.loadFuture).delegate.value;
            if (value == null || value instanceof ForwardingMarker) {
                return false;
            }
        }
        return true;
    }

    /**
     * The exact state is tried first, then every state in map order, so a cpn recorded under
     * another content can still be found.
     */
    public final EntryPair getPendingBreak(String contentCpn, String cpn) {
        String key = contentCpn == null ? "" : contentCpn;
        CueState cueState = (CueState) this.contentStates.get(key);
        EntryPair found = cueState != null ? (EntryPair) cueState.breaksByCpn.get(cpn) : null;
        if (found != null) {
            return found;
        }
        for (Object state : this.contentStates.values()) {
            found = (EntryPair) ((CueState) state).breaksByCpn.get(cpn);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public final void cancelMappings(String contentCpn, CueState cueState) {
        Map resultsByKey = cueState.resultsByKey;
        // With no cue-id mappings there is nothing to cancel.
        if (resultsByKey.isEmpty()) {
            return;
        }
        PlaybackContext playbackContext;
        // The shared "" state has no watch data, so its mappings are never reported; the same
        // happens when the store has no data for this content.
        if (!contentCpn.isEmpty()) {
            ComponentSupplier componentSupplier = ((DelegatingProvider) this.playbackTimelineProvider).delegate;
            if (componentSupplier == null) {
                throw new IllegalStateException();
            }
            playbackContext = ((PlaybackSequenceStore) componentSupplier.get()).getWatchData(contentCpn);
        } else {
            playbackContext = null;
        }
        if (playbackContext == null) {
            return;
        }
        // Several cpns can share one cue id, so the ids are collected into a set and each distinct
        // cue is reported once; the mappings themselves are left in place.
        for (String cueId : new HashSet<String>(resultsByKey.values())) {
            ((AdBreakListener) this.adQueueProvider.get()).onBreakLoaded(playbackContext, cueId);
        }
    }

    /**
     * Undoes what scheduleBreaks recorded for these entries: the pending list and parked request
     * are cleared only when BreakLists.containsAny reports an overlap, so unrelated work recorded
     * later survives.
     */
    public final void rollbackBreak(List list, String contentCpn) {
        String key = contentCpn != null ? contentCpn : "";
        CueState cueState = (CueState) this.contentStates.get(key);
        if (cueState != null) {
            if (BreakLists.containsAny(list, cueState.pendingCues)) {
                cueState.pendingCues = null;
            }
            PlaybackRequest playbackRequest = cueState.playback;
            if (playbackRequest != null && BreakLists.containsAny(list, playbackRequest.entries)) {
                cueState.playback = null;
            }
        }
        // Non-video entries are removed from the listeners of both the own and the shared state.
        ListCursor cursor = ((EntryList) list).listIterator(0);
        while (cursor.hasNext()) {
            BreakEntry breakEntry = (BreakEntry) cursor.next();
            if (breakEntry.playerResponse == null) {
                removeQueuedBreak(breakEntry.cpn, contentCpn);
            }
        }
    }

    /**
     * Drops recorded entry lists and parked requests for the content and the shared state without
     * resolving any waiting cue.
     */
    public final void clearPendingSchedule(String contentCpn) {
        for (CueState cueState : (List<CueState>) getStatesFor(contentCpn)) {
            cueState.pendingCues = null;
            cueState.playback = null;
        }
    }

    /**
     * Resolves waiting cues first and then resets the controller only when it is active, so it can
     * be called after a failure whatever the controller state.
     */
    public final void finishAndResume(String contentCpn) {
        finishPending(contentCpn);
        Provider controllerProvider = this.playbackControllerProvider;
        if (((PlaybackController) controllerProvider.get()).isActive()) {
            ((PlaybackController) controllerProvider.get()).reset();
        }
    }

    public final String findContentCpnOf(String cpn) {
        if (cpn == null) {
            return null;
        }
        // Returns the key of the first state mapping the cpn; map order is not fixed, so with
        // several matches any one may be returned.
        for (Map.Entry entry : (Set<Map.Entry>) this.contentStates.entrySet()) {
            if (((CueState) entry.getValue()).breaksByCpn.containsKey(cpn)) {
                String key = (String) entry.getKey();
                // The shared slot maps back to null, mirroring how null CPNs are stored.
                if (key.isEmpty()) {
                    return null;
                }
                return key;
            }
        }
        return null;
    }

    public final String removeMapping(String cpn, String contentCpn) {
        String removedValue = null;
        // The mapping is removed from both the own and the shared state; if both held it, the
        // shared state's value is the one returned because it is visited last.
        for (CueState cueState : (List<CueState>) getStatesFor(contentCpn)) {
            String removed = (String) cueState.resultsByKey.remove(cpn);
            if (removed != null) {
                removedValue = removed;
            }
        }
        return removedValue;
    }

    /**
     * Builds a failed ControlResult whose payload holds the given code and a message built from
     * the exception.
     */
    public static ControlResult buildErrorResult(int code, Exception exception) {
        String message;
        String codeName;
        if (exception instanceof AdClientException) {
            AdClientException adClientException = (AdClientException) exception;
            // The error code only selects a readable name for the message; 97 and any number not
            // listed produce the literal "null".
            switch (adClientException.errorCode) {
                case 1:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_UNSPECIFIED";
                    break;
                case 2:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_INVALID_SLOT";
                    break;
                case 3:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_INVALID_LAYOUT";
                    break;
                case 4:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_INVALID_TRIGGER";
                    break;
                case 5:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_SLOT_IS_NULL";
                    break;
                case 6:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_FULFILLMENT_ADAPTER_IS_NULL";
                    break;
                case 7:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_DUPLICATE_SLOT";
                    break;
                case 8:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_EMPTY_SLOT_ENTRY_TRIGGER";
                    break;
                case 9:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_EMPTY_SLOT_FULFILLMENT_TRIGGER";
                    break;
                case 10:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_EMPTY_SLOT_EXPIRATION_TRIGGER";
                    break;
                case 11:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_NO_TRIGGER_ADAPTER_REGISTERED_FOR_TYPE";
                    break;
                case 12:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_REGISTER_DUPLICATE_TRIGGER";
                    break;
                case 13:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_BUILD_FULFILLMENT_ADAPTER_FAILED";
                    break;
                case 14:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_BUILD_SLOT_ADAPTER_FAILED";
                    break;
                case 15:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_SLOT_STATE_IS_NULL";
                    break;
                case 16:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_ILLEGAL_SLOT_STATE";
                    break;
                case 17:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_NO_SLOT_ADAPTER_REGISTERED";
                    break;
                case 18:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_SLOT_WAS_UNREGISTERED";
                    break;
                case 19:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_CUE_RANGE_REGISTRATION_API_ERROR";
                    break;
                case 20:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_LAYOUT_WAS_UNREGISTERED";
                    break;
                case 21:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_SLOT_HAS_NO_VIDEO_PLAYBACK";
                    break;
                case 22:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_NO_BELOW_PLAYER_SPACE_ACQUIRER_API_AVAILABLE";
                    break;
                case 23:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_EXTERNAL_API_ERROR";
                    break;
                case 24:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_AUTO_GEN_ERROR";
                    break;
                case 25:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_RUNTIME_ERROR";
                    break;
                case 26:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_CONFLICT_LAYOUT";
                    break;
                case 27:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_SLOT_HAS_MULTIPLE_LAYOUT";
                    break;
                case 28:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_UNSUPPORTED_TRIGGER";
                    break;
                case 29:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_REDUNDANT_FULFILLMENT_REQUEST";
                    break;
                case 30:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_EMPTY_LAYOUT_EXIT_TRIGGER";
                    break;
                case 31:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_UNRECOGNIZED_PING_TRACKER_REQUIREMENTS";
                    break;
                case 32:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_NO_LAYOUT_TRACKING_MAP_AVAILABLE";
                    break;
                case 33:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_ADS_ENGAGEMENT_PANEL_API_ERROR";
                    break;
                case 34:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_NO_ADS_ENGAGEMENT_PANEL_API_AVAILABLE";
                    break;
                case 35:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_AD_OVERLAY_API_ERROR";
                    break;
                case 36:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_WATCHNEXT_RESPONSE_IS_NULL";
                    break;
                case 37:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_CTA_RENDERER_IS_NULL";
                    break;
                case 38:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_PLAYBACK_TIMELINE_API_ERROR";
                    break;
                case 39:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_INVALID_CURR_INDEX";
                    break;
                case 40:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_UNEXPECTED_LAYOUT_EXIT_REASON";
                    break;
                case 41:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_SUBLAYOUT_HAS_NO_VALID_PLAYERAD";
                    break;
                case 42:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_TARGET_INDEX_NOT_FOUND";
                    break;
                case 43:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_VIDEO_INTERRUPT_API_ERROR";
                    break;
                case 44:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_CUSTOM_DISPLAY_ERROR";
                    break;
                case 45:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_UNRECOGNIZED_SCENARIO_FOR_CUSTOM_DISPLAY";
                    break;
                case 46:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_INTERNAL_MEDIA_ERROR";
                    break;
                case 47:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_EXIT_WRONG_SUBLAYOUT";
                    break;
                case 48:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_NO_VIEW_AVAILABLE";
                    break;
                case 49:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_NO_PRESENT_CONTEXT_AVAILABLE";
                    break;
                case 50:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_BUILD_LAYOUT_RENDERING_ADAPTER_FAILED";
                    break;
                case 51:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_UNSUPPORTED_SLOT";
                    break;
                case 52:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_INVALID_METADATA";
                    break;
                case 53:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_FULLSCREEN_ENGAGEMENT_LAYOUT_EVENT_LISTENER_IS_NULL";
                    break;
                case 54:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_ELEMENTS_RENDERING_API_FACTORY_IS_NULL";
                    break;
                case 55:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_REEL_EXTERNAL_API_IS_NULL";
                    break;
                case 56:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_INVALID_ELEMENTS_RENDERING_API";
                    break;
                case 57:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_COMPANION_API_IS_NULL";
                    break;
                case 58:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_CTA_OVERLAY_API_IS_NO_OP";
                    break;
                case 59:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_CANNOT_FIND_MATCHING_LAYOUT_RENDERING_ADAPTER_FACTORY";
                    break;
                case 60:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_PAGE_ENTRY_STATE_UPDATE_NOT_SUPPORTED";
                    break;
                case 61:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_FORCED_FAILURE";
                    break;
                case 62:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_PARALLEL_FULFILLMENT_REQUESTED";
                    break;
                case 63:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_ONGOING_FULFILLMENT_TASK_EXIST";
                    break;
                case 64:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_MACRO_VALUE_IS_NULL";
                    break;
                case 65:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_VIDEO_PLAYBACK_IS_NULL";
                    break;
                case 66:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_VIDEO_INTERRUPT_CONTROLLER_IS_NULL";
                    break;
                case 67:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_VIDEO_INTERRUPT_ALREADY_ACQUIRED";
                    break;
                case 68:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_VIDEO_INTERRUPT_IS_NULL_WHEN_STOP_INTERSTITIAL_VIDEO";
                    break;
                case 69:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_VIDEO_INTERRUPT_IS_NULL_WHEN_START_INTERSTITIAL_VIDEO";
                    break;
                case 70:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_ACTIVE_PANEL_IS_NULL";
                    break;
                case 71:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_OVERRIDE_LISTENER";
                    break;
                case 72:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_PLAYBACK_TIMELINE_IS_NULL_FOR_AD_QUEUE";
                    break;
                case 73:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_PLAYBACK_TIMELINE_IS_NULL_FOR_AD_QUEUE_VIA_INTERRUPT";
                    break;
                case 74:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_PLAYBACK_TIMELINE_IS_NULL_IN_AD_QUEUE_CHECK";
                    break;
                case 75:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_PLAYBACK_TIMELINE_IS_NULL_IN_CONTENT_SEGEMENT_CREATION";
                    break;
                case 76:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_PLAYBACK_TIMELINE_IS_NULL_FOR_AD_SKIP";
                    break;
                case 77:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_CONTENT_SEGMENT_IS_NULL";
                    break;
                case 78:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_CONVERTER_EXCEPTION_IN_APPLY_MACROS";
                    break;
                case 79:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_AD_STATS_MACROS_CONVERTER_IS_NULL";
                    break;
                case 80:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_CUE_RANGE_REGISTER_IS_NULL";
                    break;
                case 81:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_INVALID_URI";
                    break;
                case 82:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_FULFILLED_PING_IS_NULL";
                    break;
                case 83:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_INVALID_LAYOUT_ID_EXITED_TRIGGER";
                    break;
                case 84:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_INVALID_LAYOUT_EXITED_FOR_REASON_TRIGGER";
                    break;
                case 85:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_INVALID_LAYOUT_EXITED_FOR_OTHER_REASON_TRIGGER";
                    break;
                case 86:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_INVALID_SLOT_ID_EXITED_TRIGGER";
                    break;
                case 87:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_CONTENT_PLAYBACK_INFO_IS_NOT_AVAILABLE";
                    break;
                case 88:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_AD_WATCH_NEXT_REQUEST_ERROR";
                    break;
                case 89:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_SLOT_COLLISION";
                    break;
                case 90:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_REGISTER_SLOT_ENTRY_TRIGGER_FAILED";
                    break;
                case 91:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_REGISTER_SLOT_FULFILLMENT_TRIGGER_FAILED";
                    break;
                case 92:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_REGISTER_SLOT_EXPIRATION_TRIGGER_FAILED";
                    break;
                case 93:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_LAYOUT_IS_NULL";
                    break;
                case 94:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_INVALID_LAYOUT_EXIT_NORMAL_TRIGGER";
                    break;
                case 95:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_INVALID_LAYOUT_EXIT_USER_SKIPPED_TRIGGER";
                    break;
                case 96:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_INVALID_LAYOUT_EXIT_USER_MUTED_TRIGGER";
                    break;
                case 98:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_AD_BREAK_RESPONSE_IS_NULL";
                    break;
                case 99:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_LOAD_COMPANION_AD_SECTION_CONTROLLER_FAILED";
                    break;
                case 100:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_CTA_VIEW_CONTROLLER_OR_PARENT_RESPONDER_IS_NULL";
                    break;
                case 101:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_PLAYBACK_LOCKSCREEN_CONTROLLER_AND_PLAYING_INFO_CENTER_OBSERVER_ARE_NULL";
                    break;
                case 102:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_NO_FULFILLMENT_ADAPTER_REGISTERED";
                    break;
                case 103:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_AD_PLACEMENT_END_SHOULD_GREATER_THAN_START";
                    break;
                case 104:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_AD_BREAK_REQUEST_ERROR";
                    break;
                case 105:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_INVALID_FULFILLMENT_CANCELLATION_REQUEST";
                    break;
                case 106:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_CANCEL_SLOT_FULFILLMENT_FAILURE";
                    break;
                case 107:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_BUILD_DUPLICATE_LAYOUT_RENDERING_ADAPTER";
                    break;
                case 108:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_UNKNOWN_LAYOUT";
                    break;
                case 109:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_PLAYER_STUCK_DURING_ADNOTIFY";
                    break;
                case 110:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_PLAYER_ERROR_DURING_ADNOTIFY";
                    break;
                case 111:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_AD_INFO_NOT_READY";
                    break;
                case 112:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_AD_UI_UNSTABLE";
                    break;
                case 113:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_MEDIA_LAYOUT_LOAD_TIMEOUT";
                    break;
                case 114:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_PLAYER_ERROR";
                    break;
                case 115:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_UNEXPECTED_ERROR";
                    break;
                case 116:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_TRIGGER_CONSTRUCTION_ERROR";
                    break;
                case 117:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_LAYOUT_CONSTRUCTION_ERROR";
                    break;
                case 118:
                    codeName = "ADS_CLIENT_ERROR_MESSAGE_PLAYBACK_TIMELINE_IS_NULL_FOR_PLAY_NEXT_IN_QUEUE";
                    break;
                default:
                    codeName = "null";
                    break;
            }
            message = codeName + ": " + adClientException.getMessage();
        } else {
            // Other exceptions keep their own message, or a fixed text when they have none.
            message = exception.getMessage() != null ? exception.getMessage() : "Unknown exception";
        }
        // Each change goes through copyOnWrite on the builder's instance before a field is set.
        ControlErrorCodeBuilder builder = (ControlErrorCodeBuilder) ControlErrorCode.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        ControlErrorCode controlErrorCode = (ControlErrorCode) builder.instance;
        // The code is stored minus 2; for example 40 is stored as 38, and logTimelineRejection
        // applies its own conversion when reading it back.
        controlErrorCode.code_ = code - 2;
        // Bits 1 and 2 of bitField0_ record that the code and the message were set.
        controlErrorCode.bitField0_ |= 1;
        builder.copyOnWrite();
        ControlErrorCode controlErrorCode2 = (ControlErrorCode) builder.instance;
        message.getClass();
        controlErrorCode2.bitField0_ |= 2;
        controlErrorCode2.message_ = message;
        ControlErrorCode controlErrorCode3 = (ControlErrorCode) builder.build();
        controlErrorCode3.getClass();
        return new ControlResult(false, controlErrorCode3);
    }
}
