/*
 * Gathers the event streams and state of one playback session into public fields for other code to
 * read, all set at construction. Most come straight from the SessionAccess getters. The quality
 * stream and the position stream come from PlaybackStreams instead. Two fields stay writable:
 * player, which the constructor never sets, and currentVideoId, which starts equal to
 * initialVideoId.
 */
package unnamed;

import java.util.HashMap;

import javax.inject.Provider;

public final class VideoPlaybackStreams {
    /**
     * Left null by the constructor; it must be assigned before anything reads it.
     */
    public PlayerStateTracker player;
    public String currentVideoId;
    public final String initialVideoId;
    public final EventRelay eventRelay;
    public final TimelineState timeline;
    /**
     * Starts empty for each instance; as a raw HashMap, it leaves its key and value types unfixed
     * here.
     */
    public final HashMap startTimes;
    public final Observable2 stateStream;
    public final Observable2 seekStream;
    public final Observable2 errorStream;
    public final Observable2 bufferStream;
    public final Observable2 loadStream;
    public final Observable2 formatStream;
    public final Observable2 segmentStream;
    public final bvkq eventSubject;
    public final Observable2 timeStream;
    public final Observable2 adStream;
    public final Observable2 subtitleStream;
    public final Observable2 sizeStream;
    public final Observable2 qualityStream;
    public final Observable2 positionStream;
    public final Provider sessionProvider;
    public final PlaybackTimeline timelineManager;
    public final AppComponents streamSettings;
    public final DisposableBag subscriptions;

    public VideoPlaybackStreams(SessionAccess sessionAccess, Provider sessionProvider, PlaybackStreams playbackStreams, AppComponents streamSettings) {
        // getVideoId is called once for each field; currentVideoId may be reassigned later, while
        // initialVideoId keeps the session's first id.
        currentVideoId = sessionAccess.getVideoId();
        initialVideoId = sessionAccess.getVideoId();
        eventRelay = sessionAccess.getEventRelay();
        timeline = sessionAccess.getTimelineState();
        startTimes = new HashMap<>();
        stateStream = sessionAccess.getStateStream();
        this.seekStream = sessionAccess.getSeekStream();
        errorStream = sessionAccess.getErrorStream();
        bufferStream = sessionAccess.getBufferStream();
        loadStream = sessionAccess.getLoadStream();
        formatStream = sessionAccess.getFormatStream();
        segmentStream = sessionAccess.getSegmentStream();
        eventSubject = sessionAccess.getEventSubject();
        timeStream = sessionAccess.getTimeStream();
        adStream = sessionAccess.getAdStream();
        subtitleStream = sessionAccess.getSubtitleStream();
        this.sizeStream = sessionAccess.getSizeStream();
        // Despite its name, this is filled from the modality events of PlaybackStreams, not from a
        // SessionAccess getter.
        qualityStream = playbackStreams.modalityEvents;
        bwja audioOnlyEvents = playbackStreams.audioOnlyEvents;
        bvtc wrappedEvents = new bvtc(audioOnlyEvents);
        Scheduler3 assemblyHook = ErrorReporter6.j;
        // Wraps the audio-only events of PlaybackStreams in a bvtc rather than taking a session
        // stream.
        positionStream = wrappedEvents;
        this.sessionProvider = sessionProvider;
        timelineManager = sessionAccess.getPlaybackTimeline();
        this.streamSettings = streamSettings;
        // Each instance gets a new, empty bag of its own.
        subscriptions = new DisposableBag(0);
    }
}
