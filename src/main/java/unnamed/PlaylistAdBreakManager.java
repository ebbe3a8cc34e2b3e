/*
 * Tracks ad breaks across a playlist timeline. onEvent subscribes four observers to one event
 * stream: video changes, playback ends, segment loads paired with their playback, and position
 * updates. Each observer forwards to a consumer bound to this manager, and all four go into a
 * fresh DisposableBag, so onReset can dispose them together and clear the pending ad state.
 * acceptsPosition asks whether any tracked segment accepts a position. notifyTransition looks up
 * two videos in the playlist, builds a VideoTransitionEvent, posts it to the current video and
 * updates inAd on the current player response. The current video id, the playlist and the segment
 * start times are read here but assigned outside these methods.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.HashMap;
import java.util.Map;

public final class PlaylistAdBreakManager implements AdCueTracker {
    public final AppComponents config;
    public CueRangeManager listener;
    public String currentVideoId;
    private DisposableBag disposables;
    public AdSegment pendingSegment;
    public boolean pendingAdBreak;
    /**
     * Read by acceptsPosition. The field is volatile, so a replaced map is seen by the next call
     * on any thread.
     */
    volatile ConcurrentHashMap segments;
    public SingleVideo currentVideo;
    public TimingInfo currentPlayerResponse;
    /**
     * Maps a video id to a request start time in milliseconds. notifyTransition reads it only when
     * the target video is not the current one.
     */
    final Map segmentStartTimes;
    public PlaybackTimeline playlist;

    public PlaylistAdBreakManager(AppComponents appContext) {
        this.playlist = null;
        this.currentVideo = null;
        this.currentPlayerResponse = null;
        this.listener = null;
        this.segmentStartTimes = new HashMap();
        this.disposables = new DisposableBag(0);
        this.config = appContext;
        this.segments = new ConcurrentHashMap();
    }

    @Override
    public final void onReset() {
        this.pendingSegment = null;
        this.pendingAdBreak = false;
        // Disposes every observer added by the latest onEvent. The bag is replaced, not reused, on
        // the next onEvent.
        this.disposables.dispose();
    }

    @Override
    public final void onEvent(Observable2 events) {
        // A new bag is created for each call. The later sections read this.disposables again and
        // so add to this same bag.
        DisposableBag disposables = this.disposables = new DisposableBag(0);

        // Video changes
        EventPublisher videoChanges = new EventTypeTransformer(1).apply(events);
        Scheduler3 assemblyHook = ErrorReporter6.assemblyHook;
        VideoChangedConsumer videoChangedConsumer = new VideoChangedConsumer(this);
        ValueConsumer onError = Callbacks.emptyErrorConsumer;
        Action5 onComplete = bvnb.c;
        bwhv videoObserver = new bwhv(videoChangedConsumer, onError, onComplete);
        // NullPointerException passes through unchanged. Any other failure is first checked for
        // being fatal and reported, then rethrown wrapped as the cause of a NullPointerException,
        // as the message explains.
        try {
            SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
            ((Observable2) videoChanges).subscribe(videoObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            ErrorReporter6.onError(ex);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(ex);
            throw npe;
        }
        disposables.add(videoObserver);

        // Playback end
        DisposableBag endDisposables = this.disposables;
        Scheduler3 identity = bvnb.a;
        DistinctObservable distinctEvents = new DistinctObservable(events, identity);
        Scheduler3 endAssemblyHook = ErrorReporter6.assemblyHook;
        // VideoAtMapper turns each distinct event into the value PlaybackEndConsumer receives.
        VideoAtMapper playbackEndMapper = new VideoAtMapper();
        MappedObservable playbackEnds = new MappedObservable(distinctEvents, playbackEndMapper);
        Scheduler3 endMapperHook = ErrorReporter6.assemblyHook;
        PlaybackEndConsumer playbackEndConsumer = new PlaybackEndConsumer(this);
        CallbackObserver endObserver = new CallbackObserver(playbackEndConsumer, onError, onComplete);
        try {
            SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
            Scheduler3 mapper = playbackEnds.mapper;
            // Subscribes a MappingSubscriber straight to the mapped observable's source, doing by
            // hand what subscribing to playbackEnds would set up. The mapper still runs on every
            // item.
            MappingSubscriber mappingSubscriber = new MappingSubscriber(endObserver, mapper);
            playbackEnds.source.subscribeActual(mappingSubscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            ErrorReporter6.onError(ex);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(ex);
            throw npe;
        }
        endDisposables.add(endObserver);

        // Segment loads, paired with the playback they belong to
        DisposableBag segmentDisposables = this.disposables;
        FlagEMapper segmentLoadMapper = new FlagEMapper();
        Observable2 distinctForSegments = new DistinctObservable(events, identity);
        Scheduler3 segmentAssemblyHook = ErrorReporter6.assemblyHook;
        ItemPairMapper segmentPairMapper = new ItemPairMapper(segmentLoadMapper);
        int bufferSize = Observable2.BUFFER_SIZE;
        // Each distinct event is expanded through ItemPairMapper, which wraps FlagEMapper, with
        // BUFFER_SIZE as the buffer. EventTypeTransformer(1) is then applied, as it is to the
        // video-change stream.
        Observable2 segmentLoads = distinctForSegments.mapToEvents(segmentPairMapper, bufferSize);
        EventPublisher segmentLoadSource = new EventTypeTransformer(1).apply(segmentLoads);
        Scheduler3 segmentSourceHook = ErrorReporter6.assemblyHook;
        SegmentLoadConsumer segmentLoadConsumer = new SegmentLoadConsumer(this);
        bwhv segmentObserver = new bwhv(segmentLoadConsumer, onError, onComplete);
        try {
            SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
            ((Observable2) segmentLoadSource).subscribe(segmentObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            ErrorReporter6.onError(ex);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(ex);
            throw npe;
        }
        segmentDisposables.add(segmentObserver);

        // Position updates
        DisposableBag positionDisposables = this.disposables;
        PlayerItemMapper positionMapper = new PlayerItemMapper();
        Observable2 distinctForPositions = new DistinctObservable(events, identity);
        Scheduler3 positionAssemblyHook = ErrorReporter6.assemblyHook;
        // Position events go through PlayerItemMapper inside ItemEventMapper. Unlike the other
        // three streams, this one is subscribed without an EventTypeTransformer.
        Observable2 positions = distinctForPositions.mapToEvents(new ItemEventMapper(positionMapper), bufferSize);
        PositionEventConsumer positionEventConsumer = new PositionEventConsumer(this);
        bwhv positionObserver = new bwhv(positionEventConsumer, onError, onComplete);
        try {
            SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
            positions.subscribe(positionObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            ErrorReporter6.onError(ex);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(ex);
            throw npe;
        }
        positionDisposables.add(positionObserver);
    }

    @Override
    public final boolean acceptsPosition(long positionMicros) {
        // True if any tracked segment's PositionPredicate matches the position in microseconds.
        // With no segments it is false.
        return this.segments.values().stream().anyMatch(new PositionPredicate(positionMicros));
    }

    /**
     * Only VideoTimelineItem results count. Nothing happens unless the playlist is set, both ids
     * resolve to such items, and both items carry a player response.
     */
    public final void notifyTransition(String toVideoId, String otherVideoId, long positionMs, boolean skipForward, boolean skipBackward) {
        VideoTimelineItem targetItem = null;
        VideoTimelineItem targetItem2 = null;
        if (this.playlist != null) {
            TimelineItem targetItem3 = this.playlist.findItem(toVideoId);
            if (targetItem3 instanceof VideoTimelineItem) {
                targetItem2 = (VideoTimelineItem) targetItem3;
            }
        }
        if (this.playlist != null) {
            TimelineItem targetItem4 = this.playlist.findItem(otherVideoId);
            if (targetItem4 instanceof VideoTimelineItem) {
                targetItem = (VideoTimelineItem) targetItem4;
            }
        }
        if (targetItem2 != null && (targetItem != null && targetItem2.playerResponse != null)) {
            if (targetItem.playerResponse != null) {
                VideoTransitionEvent event;
                // The event's cpn is taken from the other video's player response, not from the
                // target's.
                String cpn = targetItem.playerResponse.H();
                // -1 means no recorded start. A recorded time is used only when the target differs
                // from the current video. Example: with current "A" and a recorded start of 5000
                // for "B", a transition to "B" gives 5000, while a transition to "A" gives -1.
                long requestStartTimeMs = -1;

                if (toVideoId == null || !toVideoId.equals(this.currentVideoId)) {
                    if (this.segmentStartTimes.containsKey(toVideoId)) {
                        requestStartTimeMs = (Long) this.segmentStartTimes.get(toVideoId);
                    }
                }

                event = new VideoTransitionEvent(toVideoId, otherVideoId, cpn, this.currentVideoId, positionMs, requestStartTimeMs, skipForward, skipBackward, false, targetItem2.playerResponse);
                // The event is posted only when a current video is set.
                if (this.currentVideo != null) {
                    this.currentVideo.getTransitionEventSink().post(event);
                }
                // Entering the current video marks inAd and starts the ad at the event's position;
                // entering another video clears inAd if it was set. Leaving the current video ends
                // an ad in progress and clears inAd; leaving another video sets inAd.
                if (this.currentPlayerResponse != null) {
                    if (event.entering) {
                        if (event.videoId.equals(this.currentVideoId)) {
                            this.currentPlayerResponse.inAd = true;
                            this.currentPlayerResponse.startAd(event.positionMs, event.videoId, event.playerResponse, 0);
                        } else if (!event.videoId.equals(this.currentVideoId) && this.currentPlayerResponse.inAd) {
                            this.currentPlayerResponse.inAd = false;
                        }
                    } else if (event.videoId.equals(this.currentVideoId)) {
                        if (this.currentPlayerResponse.inAd) {
                            this.currentPlayerResponse.endAd();
                            this.currentPlayerResponse.inAd = false;
                        }
                    } else {
                        this.currentPlayerResponse.inAd = true;
                    }
                }
            }
        }
    }
}
