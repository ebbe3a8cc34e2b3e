package unnamed;

import com.google.android.libraries.youtube.media.interfaces.Time;

/**
 * Issues a seek to the media fetch controller and then, even if the seek fails, resets the
 * player's token to zero if it still holds this task's value.
 */
public final class SeekAndReleaseTask implements Runnable {

  public final MediaFetchManager host;
  public final Time time;
  public final SabrPlaybackDelegate track;
  public final long token;

  public SeekAndReleaseTask(MediaFetchManager host, Time time, SabrPlaybackDelegate track,
      long token) {
    this.host = host;
    this.time = time;
    this.track = track;
    this.token = token;
  }

  @Override
  public void run() {
    MediaFetchManager session = this.host;
    try {
      session.mediaFetchController.onSeek(time);
    } finally {
      // Compare-and-set clears the value only if it still equals this task's token, so a newer
      // value written after this task was queued is kept.
      track.currentPositionUs.compareAndSet(token, 0L);
    }
  }
}
