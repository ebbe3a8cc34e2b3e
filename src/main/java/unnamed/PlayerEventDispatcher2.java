/*
 * Fans player events out to a set of PlayerListener objects and then to a per-video
 * PlayerEventChannels object or the shared EventBus. Except in notifyAdEvent, listeners are called
 * before the event is published, so they see it before channel subscribers do. Several methods
 * take an int level that gates one or both halves; notifyUpdateAt, for instance, treats 2 as
 * listeners only, 3 as publishing only and 4 as both. Timing snapshots are split by listener
 * priority, and onPlayerReleased closes a video's channels at the end of its life.
 */
package unnamed;

import java.util.Set;

public final class PlayerEventDispatcher2 {
    /**
     * Iterated by the notify methods; its iteration order decides which listener hears an event
     * first.
     */
    public final Set listeners;
    public final EventBus eventBus;
    public final EventSink viewStore;
    public final EventSink stateStore;
    private final EventSink actionStore;
    public final EventSink historyStore;
    public final EventSink queueStore;
    public final AppComponents clock;

    /**
     * Each getClass() call throws NullPointerException for a null argument, so construction fails
     * fast. The parameter order, stateStore, actionStore, viewStore, queueStore, historyStore,
     * differs from the field order.
     */
    public PlayerEventDispatcher2(EventBus eventBus, Set set, EventSink stateStore, EventSink actionStore, EventSink viewStore, EventSink queueStore, EventSink historyStore, AppComponents appComponents) {
        eventBus.getClass();
        this.eventBus = eventBus;
        set.getClass();
        this.listeners = set;
        stateStore.getClass();
        this.stateStore = stateStore;
        actionStore.getClass();
        this.actionStore = actionStore;
        viewStore.getClass();
        this.viewStore = viewStore;
        queueStore.getClass();
        this.queueStore = queueStore;
        historyStore.getClass();
        this.historyStore = historyStore;
        appComponents.getClass();
        this.clock = appComponents;
    }

    /**
     * Like notifyStreamError, notifyTrackChanged, notifyProgress, notifyVideoLoading and
     * notifyVideoChanged, this only calls listeners and publishes nothing.
     */
    public final void notifyIdle() {
        for (PlayerListener listener : (Set<PlayerListener>) this.listeners) {
            listener.onIdle();
        }
    }

    public final void notifyStreamError(StreamErrorInfo streamErrorInfo, String str) {
        for (PlayerListener listener : (Set<PlayerListener>) this.listeners) {
            listener.onStreamError(streamErrorInfo, str);
        }
    }

    /**
     * Unlike the other notifiers, this publishes to the layout channel before any listener runs.
     * hasDetails picks which listener callback fires, and that choice is the same for every
     * listener of one event.
     */
    public final void notifyAdEvent(LayoutEvent layoutEvent, PlayerEventChannels events) {
        events.layoutEventSubject().emit(layoutEvent);
        for (PlayerListener listener : (Set<PlayerListener>) this.listeners) {
            if (layoutEvent.hasDetails) {
                listener.onLayoutEventWithDetails(layoutEvent.layout, events.videoId(), layoutEvent.details);
                continue;
            }
            listener.onLayoutEvent(layoutEvent.layout, events.videoId());
        }
    }

    /**
     * Listeners hear the state only at level 4, but the playback-state channel receives it at
     * every level: level 1 emits only, level 4 does both.
     */
    public final void notifyStateAt(CaptionEvent captionEvent, PlayerEventChannels events, int i) {
        if (i == 4) {
            for (PlayerListener listener : (Set<PlayerListener>) this.listeners) {
                listener.onPlaybackStateChanged(captionEvent);
            }
        }
        events.playbackStateSubject().emit(captionEvent);
    }

    /**
     * Levels gate two halves: 2 or 4 reaches listeners, 3 or 4 publishes. Example: level 3 skips
     * listeners and publishes; level 1 does nothing. With null channels the event goes to the
     * shared EventBus instead.
     */
    public final void notifyUpdateAt(YouTubePlayerStateEvent playerStateEvent, int i, PlayerEventChannels events) {
        if (i == 2 || i == 4) {
            for (PlayerListener listener : (Set<PlayerListener>) this.listeners) {
                listener.onPlayerStateEvent(playerStateEvent);
            }
        }
        if (i == 3 || i == 4) {
            if (events != null) {
                events.playerStateEventSubject().emit(playerStateEvent);
            } else {
                EventBus eventBus = this.eventBus;
                // prepareEvent runs before the post, and the event is delivered through an
                // EventDispatcher bound to EventBus.defaultKey, wrapped by TaskWrapper.
                playerStateEvent.getClass().getSimpleName();
                eventBus.prepareEvent(playerStateEvent);
                eventBus.post(TaskWrapper.wrap(new EventDispatcher(eventBus, EventBus.defaultKey, playerStateEvent)), false);
            }
        }
    }

    /**
     * Only listeners with non-zero priority get the snapshot here; postActionEvent and
     * notifyActionBuffered cover priority 0, so a listener's priority decides which group of
     * methods reaches it.
     */
    final void notifyPriorityListeners(TimingSnapshot timingSnapshot) {
        for (PlayerListener listener : (Set<PlayerListener>) this.listeners) {
            if (listener.priority != 0) {
                listener.onTimingSnapshot(timingSnapshot);
            }
        }
    }

    public final void dispatchRequest(AdCueRange adCueRange, PlayerEventChannels events) {
        for (PlayerListener listener : (Set<PlayerListener>) this.listeners) {
        }
        events.adCueRangeSubject().emit(adCueRange);
    }

    /**
     * Reads videoId and sessionToken from the channels on each listener call; nothing is
     * published.
     */
    public final void notifyVideoLoaded(PlayerEventChannels events) {
        for (PlayerListener listener : (Set<PlayerListener>) this.listeners) {
            listener.onVideoLoaded(events.videoId(), events.sessionToken());
        }
    }

    /**
     * Always both halves: every listener, then the shared EventBus, with no channels object
     * involved.
     */
    public final void postUpdate(YouTubePlayerStateEvent playerStateEvent) {
        for (PlayerListener listener : (Set<PlayerListener>) this.listeners) {
            listener.onPlayerStateEvent(playerStateEvent);
        }
        EventBus eventBus = this.eventBus;
        playerStateEvent.getClass().getSimpleName();
        eventBus.prepareEvent(playerStateEvent);
        eventBus.post(TaskWrapper.wrap(new EventDispatcher(eventBus, EventBus.defaultKey, playerStateEvent)), false);
    }

    public final void notifyNetworkChange(NetworkChangeEvent networkChangeEvent, PlayerEventChannels events) {
        for (PlayerListener listener : (Set<PlayerListener>) this.listeners) {
        }
        events.networkChangeSubject().emit(networkChangeEvent);
    }

    /**
     * Priority-0 listeners only, then the shared EventBus; non-zero-priority listeners are served
     * by notifyPriorityListeners and notifyActionAt.
     */
    public final void postActionEvent(TimingSnapshot timingSnapshot) {
        for (PlayerListener listener : (Set<PlayerListener>) this.listeners) {
            if (listener.priority == 0) {
                listener.onTimingSnapshot(timingSnapshot);
            }
        }
        EventBus eventBus = this.eventBus;
        timingSnapshot.getClass().getSimpleName();
        eventBus.prepareEvent(timingSnapshot);
        eventBus.post(TaskWrapper.wrap(new EventDispatcher(eventBus, EventBus.defaultKey, timingSnapshot)), false);
    }

    final void notifyAudioTrack(AdStartEvent adStartEvent, PlayerEventChannels events) {
        for (PlayerListener listener : (Set<PlayerListener>) this.listeners) {
            events.refresh();
        }
        events.adStartEventSubject().emit(adStartEvent);
    }

    /**
     * Non-zero-priority listeners receive the snapshot at any level; the action-timing channel
     * gets it only at level 4.
     */
    public final void notifyActionAt(PlayerEventChannels events, TimingSnapshot timingSnapshot, int i) {
        for (PlayerListener listener : (Set<PlayerListener>) this.listeners) {
            if (listener.priority != 0) {
                listener.onTimingSnapshot(timingSnapshot);
            }
        }
        if (i == 4) {
            events.actionTimingSubject().emit(timingSnapshot);
        }
    }

    public final void notifyTrackChanged(String str, String str2, boolean z, String str3) {
        for (PlayerListener listener : (Set<PlayerListener>) this.listeners) {
            listener.onTrackChanged(str, str2, z, str3);
        }
    }

    /**
     * Same listener call as notifyVideoStage, but published on the shared EventBus rather than a
     * channel.
     */
    public final void postStateEvent(VideoStageChangedEvent videoStageChangedEvent) {
        for (PlayerListener listener : (Set<PlayerListener>) this.listeners) {
            listener.onVideoStageChanged(videoStageChangedEvent);
        }
        EventBus eventBus = this.eventBus;
        videoStageChangedEvent.getClass().getSimpleName();
        eventBus.prepareEvent(videoStageChangedEvent);
        eventBus.post(TaskWrapper.wrap(new EventDispatcher(eventBus, EventBus.defaultKey, videoStageChangedEvent)), false);
    }

    public final void notifyVideoStage(VideoStageChangedEvent videoStageChangedEvent, PlayerEventChannels events) {
        for (PlayerListener listener : (Set<PlayerListener>) this.listeners) {
            listener.onVideoStageChanged(videoStageChangedEvent);
        }
        // Channels may be null here; listeners are still notified and publishing is skipped.
        if (events != null) {
            events.videoStageSubject().emit(videoStageChangedEvent);
        }
    }

    /**
     * Mirror of notifyActionAt for priority-0 listeners, publishing to the buffered-timing
     * channel, again only at level 4.
     */
    public final void notifyActionBuffered(PlayerEventChannels events, TimingSnapshot timingSnapshot, int i) {
        for (PlayerListener listener : (Set<PlayerListener>) this.listeners) {
            if (listener.priority == 0) {
                listener.onTimingSnapshot(timingSnapshot);
            }
        }
        if (i == 4) {
            events.bufferedTimingSubject().emit(timingSnapshot);
        }
    }

    /**
     * Teardown for one video's channels. Listeners are told first, using events.videoId() before
     * any subject is completed; then each subject is completed, the end relay gets a
     * PlaybackEndEvent, a SingleVideoEvent goes to the action store, and the channels' release
     * event is posted on the bus.
     */
    public final void onPlayerReleased(PlayerEventChannels events) {
        for (PlayerListener listener : (Set<PlayerListener>) this.listeners) {
            listener.onPlayerReleased(events.videoId());
        }
        events.videoFormatSubject().complete();
        events.audioFormatSubject().complete();
        events.bufferedTimingSubject().complete();
        events.actionTimingSubject().complete();
        events.bufferingSubject().complete();
        events.playbackErrorSubject().complete();
        events.videoStageSubject().complete();
        events.loadingSubject().complete();
        events.adProgressSubject().complete();
        events.layoutEventSubject().complete();
        events.floatHolderSubject().complete();
        events.mediaProgressSubject().complete();
        events.mediaTimeSubject().complete();
        events.playbackRateSubject().complete();
        events.networkChangeSubject().complete();
        events.subtitleSubject().complete();
        events.playerStateEventSubject().complete();
        events.adCueRangeSubject().complete();
        events.playbackStateSubject().complete();
        events.clockEventSubject().complete();
        events.qualitySubject().complete();
        events.volumeSubject().complete();
        events.adBreakSubject().complete();
        events.interstitialSubject().complete();
        events.adCompleteSubject().complete();
        events.networkQualitySubject().complete();
        events.seekSubject().complete();
        events.queueSubject().complete();
        events.playlistEventSubject().complete();
        events.audioTrackSubject().complete();
        events.adSkipSubject().complete();
        events.sequencerSubject().complete();
        events.adStartEventSubject().complete();
        events.fullscreenSubject().complete();
        events.orientationSubject().complete();
        events.mediaTimeSubject().complete();
        events.captionsSubject().complete();
        events.playbackEndRelay().post(new PlaybackEndEvent());
        this.actionStore.emit(new SingleVideoEvent(events));
        this.eventBus.post(events.releaseEvent());
    }

    /**
     * Listeners get only the video id, not the event; the full ClockEvent goes to the clock
     * channel.
     */
    final void notifyVolumeChange(ClockEvent clockEvent, PlayerEventChannels events) {
        for (PlayerListener listener : (Set<PlayerListener>) this.listeners) {
            listener.onClockUpdate(events.videoId());
        }
        events.clockEventSubject().emit(clockEvent);
    }

    public final void notifyProgress(String str, long j, long j2) {
        for (PlayerListener listener : (Set<PlayerListener>) this.listeners) {
            listener.onProgress(str, j, j2);
        }
    }

    /**
     * Each listener receives the FloatHolder with the channels' current playback position, read
     * once per listener.
     */
    public final void notifySeek(FloatHolder floatHolder, PlayerEventChannels events) {
        for (PlayerListener listener : (Set<PlayerListener>) this.listeners) {
            listener.onSeek(floatHolder, events.playbackPosition());
        }
        events.floatHolderSubject().emit(floatHolder);
    }

    public final void notifyVideoLoading(String str) {
        for (PlayerListener listener : (Set<PlayerListener>) this.listeners) {
            listener.onVideoLoading(str);
        }
    }

    public final void notifyVideoChanged(String str, String str2) {
        for (PlayerListener listener : (Set<PlayerListener>) this.listeners) {
            listener.onVideoChanged(str, str2);
        }
    }

    /**
     * Listeners get the error with the video id, then the error channel receives it.
     */
    public final void notifyStreamSelected(PlaybackError playbackError, PlayerEventChannels events) {
        for (PlayerListener listener : (Set<PlayerListener>) this.listeners) {
            listener.onPlaybackError(playbackError, events.videoId());
        }
        events.playbackErrorSubject().emit(playbackError);
    }

    /**
     * Has no channels parameter, so after listeners it always posts the error on the shared
     * EventBus.
     */
    public final void notifyError(PlayerErrorEvent playerErrorEvent, String str) {
        for (PlayerListener listener : (Set<PlayerListener>) this.listeners) {
            listener.onError(playerErrorEvent, str);
        }
        EventBus eventBus = this.eventBus;
        playerErrorEvent.getClass().getSimpleName();
        eventBus.prepareEvent(playerErrorEvent);
        eventBus.post(TaskWrapper.wrap(new EventDispatcher(eventBus, EventBus.defaultKey, playerErrorEvent)), false);
    }
}
