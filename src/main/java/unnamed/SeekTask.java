package unnamed;

import com.google.android.libraries.youtube.media.interfaces.Time;

/**
 * Forwards a seek target to the media fetch controller of {@link MediaFetchManager}.
 */
public final class SeekTask implements Runnable {

  public final MediaFetchManager host;
  public final Time time;

  public SeekTask(MediaFetchManager host, Time time) {
    this.host = host;
    this.time = time;
  }

  @Override
  public void run() {
    // Seeks directly; unlike SeekAndReleaseTask, no player value is reset afterwards.
    host.mediaFetchController.onSeek(time);
  }
}
