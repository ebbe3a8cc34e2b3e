/*
 * Turns ad cue updates from a playback event stream into AdSegment ranges in a CueRangeManager,
 * keeping them indexed by cue sequence number and by video id. onEvent subscribes several handlers
 * to the events observable and keeps each subscription in a DisposableBag, which onReset disposes.
 * One of those chains feeds (SingleVideo, CueUpdate) pairs into handleLoadedPair. That method
 * resets per-video state through clearAll when the video changes, records cue times, extends
 * earlier segments, creates or widens per-video segments and marks the end of a break.
 * onTransition posts a VideoTransitionEvent to the current video and switches the TimingInfo
 * reporter on or off. The map and set changes in handleLoadedPair, updateSegmentRange and clearAll
 * run under the instance lock, while acceptsPosition reads the concurrent prefetchedByVideoId map
 * without it.
 */
package unnamed;

import android.util.Pair;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import j$.util.Collection$_EL;
import j$.util.DesugarArrays;
import j$.util.Map$_EL;
import j$.util.Objects;
import j$.util.Optional;
import j$.util.concurrent.ConcurrentHashMap;
import j$.util.stream.Collectors;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class PlaybackCueManager implements PlaybackHandler {

    /**
     * Gives access to experiment flags through its network field; onEvent and handleLoadedPair
     * read flags from it.
     */
    public final AppComponents deps;
    /**
     * Set by handleLoadedPair when the video id changes; onTransition posts to its transition
     * event sink without a null check, so a pair must be handled before any transition arrives.
     */
    public SingleVideo currentVideo;
    /**
     * This class never assigns it; onTransition reads and writes its active flag and calls start
     * or stop on it, so it must be set before a transition.
     */
    public TimingInfo playbackReporter;
    public AdPlaybackKey pendingTransition;
    /**
     * Maps cue sequence number to cue time in ms. handleLoadedPair fills it for every update, and
     * updateSegmentRange looks up sequence + 1 to find where a placeholder segment ends.
     */
    final Map pendingCueTimes;
    /**
     * Maps cue sequence number to the placeholder segment that updateSegmentRange created for it;
     * the entry at sequence - 1 is extended when the next update arrives.
     */
    final Map segmentsBySequence;
    /**
     * Maps a video id to its AdSegment, only for videos other than currentVideoId; a repeat
     * listing widens the stored segment instead of adding a new one, and acceptsPosition scans its
     * values.
     */
    volatile ConcurrentHashMap prefetchedByVideoId;
    /**
     * This class never assigns it; handleLoadedPair and updateSegmentRange add and resize segments
     * in it, while clearAll skips it when null.
     */
    public CueRangeManager segmentStore;
    public PlaybackTimeline timeline;
    public int sequenceState;
    /**
     * Copied from flag 45710541 on each onEvent; changes how mapStateToLabel labels state codes 1
     * and 2.
     */
    private boolean predictionEnabled;
    /**
     * Video ids whose segment has begun in the current break and not yet ended: the last listed
     * video is added, the first is removed when several are listed, and all listed ids are removed
     * when the break finishes. onTransition uses membership to decide the event's flag.
     */
    final Set activeVideoIds;
    public long lastRequestedPosition;
    /**
     * Holds the subscriptions made by the latest onEvent; onReset disposes them.
     */
    private DisposableBag disposables;
    public String currentVideoId;
    /**
     * May return null, in which case diagnostic logging in handleLoadedPair is skipped.
     */
    public UntypedValueSupplier loggerProvider;
    public AdBreakSession adBreakSession;

    /**
     * Creates every collection and an empty DisposableBag up front, so clearAll and onReset work
     * even before onEvent has run.
     */
    public PlaybackCueManager(AppComponents deps) {
        this.deps = deps;
        this.sequenceState = 3;
        this.loggerProvider = new DefaultLoggerProvider();
        this.lastRequestedPosition = -1;
        this.pendingCueTimes = new HashMap<>();
        this.prefetchedByVideoId = new ConcurrentHashMap<>();
        this.segmentsBySequence = new HashMap<>();
        this.activeVideoIds = new HashSet<>();
        this.disposables = new DisposableBag(0);
    }

    /**
     * Builds a diagnostic label from a parsed cue state. Code 0 is always "prefetch", 3 is
     * "continue" and 4 is "stop". With prediction on, code 1 or a flagged code 2 is "predict" and
     * an unflagged code 2 is "start". With prediction off, codes 1 and 2 with negative positionMs
     * are "predict" and code 2 with positionMs >= 0 is "start"; for example code 2 at -500 gives
     * "predict" and at 1200 gives "start". Code 1 at 1200 with prediction off, and any other code,
     * give an empty Optional.
     */
    private final Optional mapStateToLabel(CueState state) {
        int code = state.stateCode;
        if (code == 0) return Optional.of("prefetch");
        if (predictionEnabled) {
            if (code == 1) return Optional.of("predict");
            if (code == 2 && state.flagged) return Optional.of("predict");
        } else {
            boolean offsetNonNeg = state.positionMs >= 0;
            if ((code == 1 || code == 2) && !offsetNonNeg) {
                return Optional.of("predict");
            }
        }
        boolean offsetNonNeg2 = state.positionMs >= 0;
        boolean ok = predictionEnabled ? (code == 2 && !state.flagged) : (code == 2 && offsetNonNeg2);
        if (ok) return Optional.of("start");
        if (code == 3) return Optional.of("continue");
        if (code == 4) return Optional.of("stop");
        return Optional.empty();
    }

    /**
     * Called by handleLoadedPair under its lock, only for new updates. The end of a new
     * placeholder segment is the recorded time of the next sequence if one has arrived, otherwise
     * the update's own time, which gives a zero-length range.
     */
    private final void updateSegmentRange(CueUpdate update) {
        synchronized (this) {
            long seq = update.sequence;
            long currentCueTime = (Long) Map$_EL.getOrDefault(pendingCueTimes, seq + 1, update.timeMs);
            AdSegment prev = (AdSegment) segmentsBySequence.get(seq - 1);
            if (prev != null) {
                long start = prev.startPoint.position;
                // Stretches the previous sequence's segment forward to at least this update's time
                // and never shrinks it: a segment at 1000–2000 becomes 1000–3500 for timeMs 3500,
                // and stays unchanged for timeMs 1500.
                long end = Math.max(prev.endPoint.position, update.timeMs);
                // Throws only if the stored segment already starts after both its end and the
                // update time.
                if (start > end) {
                    throw new IllegalArgumentException();
                }
                segmentStore.adjustBounds(prev, new FixedBounds(start, end));
            }
            // A placeholder for the current video is made only when the update lacks a header or a
            // body. For example, sequence 7 at 4000 ms with sequence 8 recorded at 6000 ms gives
            // 4000–6000, and it is stored under 7 so that sequence 8 can extend it.
            if (update.header == null || update.body == null) {
                String vid = currentVideoId;
                TimelineEntry entry = timeline.getNode(vid);
                // The player response stays null when the timeline entry for the video is not a
                // TimelineNode.
                PlayerResponseModel prm = (entry instanceof TimelineNode) ? ((TimelineNode) entry).playerResponse : null;
                AdSegment newSeg = new AdSegment(this, vid, prm, -1, update.timeMs, currentCueTime);
                segmentStore.add(newSeg);
                segmentsBySequence.put(seq, newSeg);
            }
        }
    }

    /**
     * Drops the pending transition and all cue state, then disposes the current subscriptions; a
     * later onEvent builds a fresh bag and subscribes again.
     */
    @Override
    public final void onReset() {
        pendingTransition = null;
        sequenceState = 3;
        clearAll();
        disposables.dispose();
    }

    /**
     * The order matters: a new bag first, then predictionEnabled from the flag, then four
     * subscriptions, each added to the bag only after it subscribes successfully, and a fifth only
     * when flag 45686127 is set. A flag counts as set only when its valueCase is 1 and its value
     * is true; a missing flag set falls back to DEFAULT_INSTANCE, and a null config source leaves
     * both flags off.
     */
    @Override
    public final void onEvent(Observable2 events) {
        // Replacing the bag means a later onReset disposes only the subscriptions made in this
        // call.
        disposables = new DisposableBag(0);
        // Reads experiment flag 45710541 from the current config.
        ExperimentFlags flags = deps.network;
        int counter = flags.counter;
        if (counter + 233 >= 0) {
            boolean ignored = GlobalFlags.holder.value;
        }
        BooleanHolder holder = GlobalFlags.holder;
        boolean holderValue = holder.value;
        ConfigSource source = flags.configSource;
        ExperimentFlag diagFlag = null;
        boolean flag45710541 = false;
        if (source != null) {
            ExperimentConfig flagSet = source.getConfig().flagSet;
            if (flagSet == null) {
                flagSet = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) flagSet.flags.get(45710541L);
            if (flag != null && flag.valueCase == 1) {
                flag45710541 = (Boolean) flag.value;
            }
        }
        predictionEnabled = flag45710541;

        DisposableBag db = disposables;
        bygr updates = new BufferTransformer(1).a(events);
        Scheduler3 s0 = ErrorReporter6.scheduler;

        // Sends buffered events to a SessionStateUpdater bound to this manager.
        ValueConsumer loadHandler = new SessionStateUpdater(this);
        ValueConsumer err = bvnb.e;
        Action5 action = bvnb.c;
        bwhv obs0 = new bwhv(loadHandler, err, action);
        // If subscribing fails, a NullPointerException passes through unchanged; any other
        // non-fatal throwable is reported to ErrorReporter6 and rethrown as the cause of a new
        // NullPointerException. The same pattern guards every subscription below.
        try {
            SubscribeHook hook1 = ErrorReporter6.registry;
            ((Observable2) updates).subscribe(obs0);
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            ErrorReporter6.onError(t);
            NullPointerException npe1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe1.initCause(t);
            throw npe1;
        }
        db.add(obs0);

        DisposableBag db2 = disposables;
        Observable2 base = new MappedObservable2(events, ObserverDefaults.mainScheduler);
        Scheduler3 s1 = ErrorReporter6.scheduler;
        SubscribeOn mapped = new SubscribeOn(base, new ResponseAtMapper());
        s1 = ErrorReporter6.scheduler;

        // Delivers the mapped events to a PlaybackResetter2 bound to this manager.
        ValueConsumer resetHandler = new PlaybackResetter2(this);
        err = ObserverDefaults.errorHandler;
        action = ObserverDefaults.completeAction;
        CallbackObserver obs1 = new CallbackObserver(resetHandler, err, action);
        try {
            SubscribeHook hook2 = ErrorReporter6.registry;
            mapped.source.subscribeTo(new SubscribeOnObserver(obs1, mapped.scheduler));
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            ErrorReporter6.onError(t);
            NullPointerException npe1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe1.initCause(t);
            throw npe1;
        }
        db2.add(obs1);

        DisposableBag db3 = disposables;
        Observable2 playerResp = new MappedObservable2(events, ObserverDefaults.mainScheduler);
        Scheduler3 s2 = ErrorReporter6.scheduler;
        ExtractorEMapper mapper2 = new ExtractorEMapper();
        int buf = Observable2.BUFFER_SIZE;
        // This chain flat-maps events with ExtractorEMapper into the (video, cue update) pairs
        // that drive handleLoadedPair.
        playerResp = playerResp.flatMap(new FlatMapWithResponse(mapper2), buf);
        bygr bufferedResp = new BufferTransformer(1).a(playerResp);
        s2 = ErrorReporter6.scheduler;

        ValueConsumer cueHandler = pair -> handleLoadedPair((Pair) pair);
        err = ObserverDefaults.errorHandler;
        action = ObserverDefaults.completeAction;
        bwhv obs2 = new bwhv(cueHandler, err, action);
        try {
            SubscribeHook hook3 = ErrorReporter6.registry;
            ((Observable2) bufferedResp).subscribe(obs2);
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            ErrorReporter6.onError(t);
            NullPointerException npe1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe1.initCause(t);
            throw npe1;
        }
        db3.add(obs2);

        DisposableBag db4 = disposables;
        Observable2 seqs = new MappedObservable2(events, ObserverDefaults.mainScheduler);
        Scheduler3 s3 = ErrorReporter6.scheduler;
        ListMapper mapper3 = new ListMapper();
        // Flat-maps events with ListMapper and passes each item to a StreamUpdateHandler bound to
        // this manager.
        seqs = seqs.flatMap(new MapperAdapter(mapper3), Observable2.BUFFER_SIZE);
        ValueConsumer slotHandler = new StreamUpdateHandler(this);
        err = ObserverDefaults.errorHandler;
        action = ObserverDefaults.completeAction;
        bwhv obs3 = new bwhv(slotHandler, err, action);
        try {
            SubscribeHook hook4 = ErrorReporter6.registry;
            seqs.subscribe(obs3);
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            ErrorReporter6.onError(t);
            NullPointerException npe1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe1.initCause(t);
            throw npe1;
        }
        db4.add(obs3);

        // Reads experiment flag 45686127 from the current config.
        counter += 195;
        if (counter >= 0) {
            boolean ignored = holder.value;
        }
        boolean holderValueAgain = holder.value;
        if (source != null) {
            ExperimentConfig flagSet = source.getConfig().flagSet;
            if (flagSet == null) {
                flagSet = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) flagSet.flags.get(45686127L);
            if (flag != null) {
                diagFlag = flag;
            }
            // The optional fifth chain runs events through ResultEMapper into a StateValueSetter;
            // the same flag gates the diagnostic logs in handleLoadedPair.
            if (diagFlag != null && diagFlag.valueCase == 1 && (Boolean) diagFlag.value) {
                DisposableBag db5 = disposables;
                Observable2 drift = new MappedObservable2(events, ObserverDefaults.mainScheduler);
                Scheduler3 s4 = ErrorReporter6.scheduler;
                ResultEMapper mapper4 = new ResultEMapper();
                drift = new FlatMapFlowable(drift, mapper4);
                s4 = ErrorReporter6.scheduler;

                ValueConsumer driftHandler = new StateValueSetter(this);
                err = ObserverDefaults.errorHandler;
                action = ObserverDefaults.completeAction;
                bwhv obs4 = new bwhv(driftHandler, err, action);
                try {
                    SubscribeHook hook5 = ErrorReporter6.registry;
                    drift.subscribe(obs4);
                } catch (NullPointerException npe) {
                    throw npe;
                } catch (Throwable t) {
                    Exceptions.throwIfFatal(t);
                    ErrorReporter6.onError(t);
                    NullPointerException npe1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe1.initCause(t);
                    throw npe1;
                }
                db5.add(obs4);
            }
        }
    }

    @Override
    public final boolean acceptsPosition(long playbackTimeMs) {
        return Collection$_EL.stream(prefetchedByVideoId.values())
                .anyMatch(new TimeRangeFilter(playbackTimeMs));
    }

    /**
     * Removes only AdSegment entries from segmentStore, so other range types stay in place, and
     * skips the store entirely if it has not been set.
     */
    public final synchronized void clearAll() {
        prefetchedByVideoId.clear();
        segmentsBySequence.clear();
        pendingCueTimes.clear();
        activeVideoIds.clear();
        adBreakSession = null;
        if (segmentStore != null) segmentStore.removeAllOfType(AdSegment.class);
    }

    /**
     * Reacts to a change of video id, including the first call, by adopting the new video and its
     * timeline and then clearing everything. This stops sequence numbers or video ids from the
     * previous video from extending segments of the new one.
     */
    public final void handleLoadedPair(Pair pair) {
        synchronized (this) {
            if (currentVideoId == null ||
                    !currentVideoId.equals(((SingleVideo) pair.first).getVideoId())) {
                currentVideoId = ((SingleVideo) pair.first).getVideoId();
                currentVideo = (SingleVideo) pair.first;
                timeline = ((SingleVideo) pair.first).getTimeline();
                clearAll();
            }

            CueUpdate cueUpdate = (CueUpdate) pair.second;
            HeaderInfo header = cueUpdate.header;
            SegmentBody data = cueUpdate.body;
            long seq = cueUpdate.sequence;

            // The time is recorded even for updates that are not new, so that updateSegmentRange
            // for the previous sequence can later use it as an end point.
            pendingCueTimes.put(seq, cueUpdate.timeMs);

            // Updates that are not new stop here: they change no segments and produce no logs.
            if (!cueUpdate.isNew) return;

            updateSegmentRange(cueUpdate);

            CueState state = null;
            if (header != null) {
                EmbeddedMetadata k = header.embedded;
                // Without a header the state stays null, so every state-based log below is skipped
                // and only the metadata entry can end the break.
                state = EmbeddedMetadataParser.parse(header.codec.value, k);
            }

            // Reads experiment flag 45686127 from the current config.
            ExperimentFlags flags = deps.network;
            int counter = flags.counter + 195;
            if (counter >= 0) {
                boolean ignored = GlobalFlags.holder.value;
            }
            BooleanHolder holder = GlobalFlags.holder;
            boolean holderValue = holder.value;
            ConfigSource source = flags.configSource;
            if (source != null) {
                ExperimentConfig flagSet = source.getConfig().flagSet;
                if (flagSet == null) {
                    flagSet = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = (ExperimentFlag) flagSet.flags.get(45686127L);
                // Logs "pcprcv" with an id such as "<cueId>-start" only when the flag is on, a
                // state was parsed, a logger is available and the state maps to a label.
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && state != null) {
                    LoggerHandle diag = (LoggerHandle) loggerProvider.get();
                    Optional label = mapStateToLabel(state);
                    if (diag != null && !label.isEmpty()) {
                        String eventId = state.cueId + "-" + (String) label.get();
                        diag.eventLogger.sink.log("pcprcv", eventId, false, diag.tag);
                    }
                }
            }

            // Per-video segments need both a header and a body.
            if (header != null && data != null) {
                SegmentInfo[] segs = data.getSegments();

                for (SegmentInfo si : segs) {
                    String svid = si.videoId;
                    if (prefetchedByVideoId.containsKey(svid)) {
                        AdSegment existing = (AdSegment) prefetchedByVideoId.get(svid);
                        if (existing != null) {
                            // Widens the stored segment to the union of both ranges: 2000–5000
                            // merged with 1500–4000 gives 1500–5000.
                            long s = Math.min(existing.startPoint.position, si.startPos);
                            long e = Math.max(existing.endPoint.position, si.endPos);
                            if (s > e) {
                                throw new IllegalArgumentException();
                            }
                            FixedBounds nb = new FixedBounds(s, e);
                            segmentStore.adjustBounds(existing, nb);
                        }
                    } else {
                        TimelineEntry entry = timeline.getNode(svid);
                        PlayerResponseModel prm = (entry instanceof TimelineNode)
                                ? ((TimelineNode) entry).playerResponse : null;
                        AdSegment seg = new AdSegment(this, svid, prm, si.startMs, si.startPos, si.endPos);
                        segmentStore.add(seg);
                        // Only segments of other videos are indexed here, which limits
                        // acceptsPosition to them.
                        if (!svid.equals(currentVideoId)) {
                            prefetchedByVideoId.put(svid, seg);
                        }
                    }
                }

                // When several videos are listed, the first is treated as finished and the last as
                // begun; for [A, B], A is removed and B is added, while for [A] only A is added.
                if (segs.length > 0) {
                    if (segs.length > 1) {
                        activeVideoIds.remove(segs[0].videoId);
                    }
                    String lastVid = segs[segs.length - 1].videoId;
                    boolean added = activeVideoIds.add(lastVid);

                    LoggerHandle diag = (LoggerHandle) loggerProvider.get();
                    // Logs "underdec" only when the last video has just become active under a
                    // state code other than 0, 1 or 2, for example
                    // "cpn.X;missing.begin;cuepoint.continue;seq.12". The label falls back to
                    // "unknown" when mapStateToLabel finds none.
                    if (added && state != null) {
                        int sc = state.stateCode;
                        if (sc != 2 && sc != 1 && sc != 0 && diag != null) {
                            if (counter >= 0) {
                                boolean ignored = holder.value;
                            }
                            boolean holderValueAgain = holder.value;
                            if (source != null) {
                                ExperimentConfig flagSet = source.getConfig().flagSet;
                                if (flagSet == null) {
                                    flagSet = ExperimentConfig.DEFAULT_INSTANCE;
                                }
                                ExperimentFlag flag = (ExperimentFlag) flagSet.flags.get(45686127L);
                                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                                    String label = (String) mapStateToLabel(state).orElse("unknown");
                                    String msg = "cpn." + lastVid
                                            + ";missing.begin;cuepoint." + label + ";seq." + seq;
                                    diag.eventLogger.sink.log("underdec", msg, false, diag.tag);
                                }
                            }
                        }
                    }
                }

                // The break ends when the metadata value is exactly "true" or the state code is 4.
                // All listed video ids are then removed from the active set, and a zero-length
                // segment for the current video is added at offset + 1, for example 9001–9001 for
                // offset 9000.
                boolean metaEnd = "true".equals(data.metadata.entries.get("Is-Ad-Break-Finished"));
                if (metaEnd || (state != null && state.stateCode == 4)) {
                    Set endedCpns = (Set) DesugarArrays.stream(segs)
                            .map(new KeyExtractor())
                            .collect(Collectors.toCollection(new HashSetFactory()));
                    activeVideoIds.removeAll(endedCpns);

                    String curVid = currentVideoId;
                    TimelineEntry entry = timeline.getNode(curVid);
                    PlayerResponseModel prm = (entry instanceof TimelineNode)
                            ? ((TimelineNode) entry).playerResponse : null;
                    long startPos = data.getOffset() + 1;
                    long endPos = data.getOffset() + 1;
                    AdSegment seg = new AdSegment(this, curVid, prm, -1, startPos, endPos);
                    segmentStore.add(seg);
                }
            }
        }
    }

    /**
     * Does nothing unless both keys carry a player response. The event's last flag is true only
     * when the move leaves a video that is active and not current, without enter, seek or skip. On
     * enter, the reporter starts at the transition media time if the event's currentCpn is the
     * current video, and is deactivated otherwise. Without enter, a matching currentCpn stops an
     * active reporter, and a different one marks the reporter active without calling start.
     */
    public final void onTransition(AdPlaybackKey from, AdPlaybackKey to,
                                   long transitionMidpointMs,
                                   boolean isEnter, boolean isSeek, boolean isSkip) {
        PlayerResponseModel fromResp = from.playerResponse;
        if (fromResp == null) return;
        PlayerResponseModel toResp = to.playerResponse;
        if (toResp == null) return;

        String fromCpn = from.videoId;
        String toCpn = to.videoId;
        String toH = toResp.getVideoId();

        boolean before = (Objects.equals(fromCpn, currentVideoId))
                || isEnter || isSkip || isSeek
                || !activeVideoIds.contains(fromCpn);

        VideoTransitionEvent evt = new VideoTransitionEvent(
                fromCpn, toCpn, toH, currentVideoId,
                transitionMidpointMs, from.startMs,
                isEnter, isSeek, isSkip, fromResp, !before);

        currentVideo.getTransitionEventSink().post(evt);

        String cpn = evt.currentCpn;
        boolean enter = evt.isEnter;

        if (enter) {
            if (!cpn.equals(currentVideoId)) {
                if (!cpn.equals(currentVideoId)) {
                    if (playbackReporter.active) {
                        playbackReporter.active = false;
                    }
                }
            } else {
                playbackReporter.active = true;
                playbackReporter.start(evt.transitionMediaTimeMs, cpn, evt.playerResponse, 0);
            }
        } else {
            boolean cpnMatch = cpn.equals(currentVideoId);
            if (cpnMatch) {
                if (playbackReporter.active) {
                    playbackReporter.stop();
                    playbackReporter.active = false;
                }
            } else {
                playbackReporter.active = true;
            }
        }
    }
}
