package unnamed;

/**
 * Gives VideoPlaybackStreams the pieces of one playback session: its video id, event relay,
 * timeline and the session's event streams.
 */
public interface SessionAccess {
  String getVideoId();

  EventRelay getEventRelay();

  TimelineState getTimelineState();

  Observable2 getStateStream();

  Observable2 getSeekStream();

  Observable2 getErrorStream();

  Observable2 getBufferStream();

  Observable2 getLoadStream();

  Observable2 getFormatStream();

  Observable2 getSegmentStream();

  bvkq getEventSubject();

  Observable2 getTimeStream();

  Observable2 getAdStream();

  Observable2 getSubtitleStream();

  Observable2 getSizeStream();

  PlaybackTimeline getPlaybackTimeline();
}
