/*
 * Sets the tracker's mode from a timing snapshot, and does so only while the mode is still
 * StreamType.UNKNOWN. A snapshot with an end time is classed as LIVE or WINDOWED_LIVE by comparing
 * the clock with the computed end position. A snapshot without an end time is classed as VOD, and
 * the chosen mode is published on the tracker's subject.
 */
package unnamed;

public final class LiveStateConsumer implements ValueConsumer {
  public final PlaybackModeTracker controller;

  public LiveStateConsumer(PlaybackModeTracker controller) {
    this.controller = controller;
  }

  @Override
  public final void accept(Object notification) {
    TimingSnapshot snapshot = (TimingSnapshot) notification;
    PlaybackModeTracker controller = this.controller;
    // Once a mode is set, later snapshots are ignored until something resets currentMode to
    // StreamType.UNKNOWN.
    if (controller.currentMode != StreamType.UNKNOWN) {
      return;
    }
    long startTimeMs = snapshot.startTimeMs;
    // Snapshots with a non-positive start time carry no usable timing, so the mode stays unknown
    // and nothing is published.
    if (startTimeMs <= 0) {
      return;
    }
    TimeSource clock = controller.clock;
    long endTimeMs = snapshot.endTimeMs;
    StreamType streamType;
    if (endTimeMs > 0) {
      long currentTimeMillis = clock.now().toEpochMilli();
      long bufferedTimeMs = snapshot.bufferedTimeMs;
      long durationMs = snapshot.durationMs;
      LiveVideoTimeEvent liveVideoTimeEvent = new LiveVideoTimeEvent();
      liveVideoTimeEvent.sequenceNumber = startTimeMs;
      liveVideoTimeEvent.durationMillis = bufferedTimeMs;
      liveVideoTimeEvent.bufferedMillis = durationMs;
      liveVideoTimeEvent.currentPositionUtcMillis = endTimeMs;
      liveVideoTimeEvent.startPositionUtcMillis = endTimeMs - (startTimeMs - bufferedTimeMs);
      // Shifts the end time by the gap between duration and start. For example, endTimeMs
      // 1,000,000, durationMs 60,000 and startTimeMs 50,000 give 1,010,000.
      long endPositionMs = endTimeMs + (durationMs - startTimeMs);
      liveVideoTimeEvent.endPositionUtcMillis = endPositionMs;
      // Using the example above, a clock reading at or before 1,010,000 plus
      // Timeouts2.oneMinuteMillis gives LIVE. Anything later gives WINDOWED_LIVE.
      if (currentTimeMillis <= endPositionMs + Timeouts2.oneMinuteMillis) {
        streamType = StreamType.LIVE;
      } else {
        streamType = StreamType.WINDOWED_LIVE;
      }
    } else {
      // A start time with no positive end time is treated as on-demand content.
      streamType = StreamType.VOD;
    }
    // The mode is assigned before publishing so that subscribers reading getSession() see the new
    // value.
    controller.currentMode = streamType;
    controller.stateSubject.publish(controller.currentMode);
  }
}
