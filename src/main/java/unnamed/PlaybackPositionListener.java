/*
 * Routes AudioTrack position callbacks into AudioTrackSink.fireCompletion, so completion fires
 * when the track reports the marker that drain set.
 */
package unnamed;

import android.media.AudioTrack;

public final class PlaybackPositionListener implements AudioTrack.OnPlaybackPositionUpdateListener {
  final AudioTrackSink sink;

  public PlaybackPositionListener(AudioTrackSink audioTrackSink) {
    this.sink = audioTrackSink;
  }

  @Override
  public final void onMarkerReached(AudioTrack audioTrack) {
    this.sink.fireCompletion();
  }

  @Override
  public final void onPeriodicNotification(AudioTrack audioTrack) {
    AudioTrackSink audioTrackSink = this.sink;
    synchronized (audioTrackSink) {
      if (!audioTrackSink.stopped) {
        if (audioTrackSink.completion != null) {
          // Covers a missed marker callback: every 2400 frames it fires once the head reaches the
          // written frames, but only while a completion waits.
          if (audioTrack.getPlaybackHeadPosition() >= audioTrackSink.notificationMarker) {
            audioTrackSink.fireCompletion();
          }
        }
      }
    }
  }
}
