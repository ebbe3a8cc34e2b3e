/*
 * Wraps a PlayerListener so that its event and command methods reach the delegate on the Android
 * main thread. Each such method captures its arguments in a Runnable. The Runnable runs inline
 * when the caller is already on the main looper, and is otherwise wrapped by TaskWrapper and
 * posted to a main-looper Handler. Callers on background threads therefore return before the
 * delegate has seen the call. Two kinds of call skip the hop and run on the calling thread: the
 * getters, and loadStream.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.youtube.proto.streaming.StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

/**
 * A PlayerListener implementation which forwards the playerListener events to its delegate on the
 * main thread. Calls made on the main thread are forwarded directly; calls from other threads are
 * posted to the main looper.
 */
public final class MainThreadPlayerListener implements PlayerListener {

  /**
   * Shared wrapper around PlayerListener.NO_OP, so callers needing a MainThreadPlayerListener can
   * avoid null.
   */
  public static final MainThreadPlayerListener defaultInstance = new MainThreadPlayerListener(PlayerListener.NO_OP);

  public final PlayerListener delegate;
  /**
   * Bound to the main looper at construction, so every post lands on the main thread whichever
   * thread built this object.
   */
  public final Handler mainHandler;

  public MainThreadPlayerListener(PlayerListener delegate) {
    this.delegate = delegate;
    mainHandler = new Handler(Looper.getMainLooper());
  }

  @Override
  public void setAudioSink(PlaybackVideoQuality config) {
    Runnable runnable = () -> delegate.setAudioSink(config);
    // Looper.myLooper() is null on threads without a looper; null never equals the main looper, so
    // such threads take the post branch. Calls posted from one thread keep their order, but a
    // later direct main-thread call can run before earlier posts still in the queue.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      runnable.run();
    } else {
      // post returns immediately, so arguments are captured by the lambda at call time; mutable
      // objects passed in may change before the delegate sees them.
      mainHandler.post(TaskWrapper.wrap(runnable));
    }
  }

  /**
   * All six arguments are captured together, so the delegate receives them as one call on the main
   * thread.
   */
  @Override
  public void loadVideo(
      long startTimeMillis, long endTimeMillis, PlaybackRequest segmentType, boolean enabled, long offsetMillis, SequentialPlaybackMode metadata) {
    Runnable runnable =
        () -> delegate.loadVideo(startTimeMillis, endTimeMillis, segmentType, enabled, offsetMillis, metadata);
    if (Looper.myLooper() == Looper.getMainLooper()) {
      runnable.run();
    } else {
      mainHandler.post(TaskWrapper.wrap(runnable));
    }
  }

  /**
   * Getters are not marshalled: the value must be returned synchronously, so the delegate is read
   * on whatever thread calls.
   */
  @Override
  public TrackRole getPlayerType() {
    return delegate.getPlayerType();
  }

  @Override
  public PlayerEventListener getTrackInfo() {
    return delegate.getTrackInfo();
  }

  @Override
  public void setIndex(int trackIndex) {
    Runnable runnable = () -> delegate.setIndex(trackIndex);
    if (Looper.myLooper() == Looper.getMainLooper()) {
      runnable.run();
    } else {
      mainHandler.post(TaskWrapper.wrap(runnable));
    }
  }

  @Override
  public void setPriority(int mode) {
    Runnable runnable = () -> delegate.setPriority(mode);
    if (Looper.myLooper() == Looper.getMainLooper()) {
      runnable.run();
    } else {
      mainHandler.post(TaskWrapper.wrap(runnable));
    }
  }

  @Override
  public void setTrackSelection(PlaybackError track) {
    Runnable runnable = () -> delegate.setTrackSelection(track);
    if (Looper.myLooper() == Looper.getMainLooper()) {
      runnable.run();
    } else {
      mainHandler.post(TaskWrapper.wrap(runnable));
    }
  }

  /**
   * The error and role are forwarded together in one posted task, keeping them paired for the
   * delegate.
   */
  @Override
  public void switchTrack(PlaybackError error, TrackRole role) {
    Runnable runnable = () -> delegate.switchTrack(error, role);
    if (Looper.myLooper() == Looper.getMainLooper()) {
      runnable.run();
    } else {
      mainHandler.post(TaskWrapper.wrap(runnable));
    }
  }

  @Override
  public void setListener(PlaybackListener listener) {
    Runnable runnable = () -> delegate.setListener(listener);
    if (Looper.myLooper() == Looper.getMainLooper()) {
      runnable.run();
    } else {
      mainHandler.post(TaskWrapper.wrap(runnable));
    }
  }

  @Override
  public void seekRange(long startVolume, long endVolume) {
    Runnable runnable = () -> delegate.seekRange(startVolume, endVolume);
    if (Looper.myLooper() == Looper.getMainLooper()) {
      runnable.run();
    } else {
      mainHandler.post(TaskWrapper.wrap(runnable));
    }
  }

  /**
   * Same inline-or-post rule; a call from a background thread returns before the delegate has
   * received the value.
   */
  @Override
  public void setUserAgent(String cpn) {
    Runnable runnable = () -> delegate.setUserAgent(cpn);
    if (Looper.myLooper() == Looper.getMainLooper()) {
      runnable.run();
    } else {
      mainHandler.post(TaskWrapper.wrap(runnable));
    }
  }

  @Override
  public void scheduleEvent(long startVolume, SeekSource endVolume) {
    Runnable runnable = () -> delegate.scheduleEvent(startVolume, endVolume);
    if (Looper.myLooper() == Looper.getMainLooper()) {
      runnable.run();
    } else {
      mainHandler.post(TaskWrapper.wrap(runnable));
    }
  }

  @Override
  public void setVolume(float volume) {
    Runnable runnable = () -> delegate.setVolume(volume);
    if (Looper.myLooper() == Looper.getMainLooper()) {
      runnable.run();
    } else {
      mainHandler.post(TaskWrapper.wrap(runnable));
    }
  }

  @Override
  public void setRole(TrackRole state) {
    Runnable runnable = () -> delegate.setRole(state);
    if (Looper.myLooper() == Looper.getMainLooper()) {
      runnable.run();
    } else {
      mainHandler.post(TaskWrapper.wrap(runnable));
    }
  }

  @Override
  public void setDuration(long positionMillis) {
    Runnable runnable = () -> delegate.setDuration(positionMillis);
    if (Looper.myLooper() == Looper.getMainLooper()) {
      runnable.run();
    } else {
      mainHandler.post(TaskWrapper.wrap(runnable));
    }
  }

  @Override
  public void setCaptions(CaptionSettings metadata) {
    Runnable runnable = () -> delegate.setCaptions(metadata);
    if (Looper.myLooper() == Looper.getMainLooper()) {
      runnable.run();
    } else {
      mainHandler.post(TaskWrapper.wrap(runnable));
    }
  }

  /**
   * Start value and seek source are forwarded as a pair in one posted task.
   */
  @Override
  public void onFirstFrame(long startVolume, SeekSource endVolume) {
    Runnable runnable = () -> delegate.onFirstFrame(startVolume, endVolume);
    if (Looper.myLooper() == Looper.getMainLooper()) {
      runnable.run();
    } else {
      mainHandler.post(TaskWrapper.wrap(runnable));
    }
  }

  @Override
  public void onBuffering(long startVolume, SeekSource endVolume) {
    Runnable runnable = () -> delegate.onBuffering(startVolume, endVolume);
    if (Looper.myLooper() == Looper.getMainLooper()) {
      runnable.run();
    } else {
      mainHandler.post(TaskWrapper.wrap(runnable));
    }
  }

  /**
   * Both the metadata list and the format model are captured by reference for the posted call.
   */
  @Override
  public void applyStitchedMetadata(
      StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList list, FormatStreamModel model) {
    Runnable runnable = () -> delegate.applyStitchedMetadata(list, model);
    if (Looper.myLooper() == Looper.getMainLooper()) {
      runnable.run();
    } else {
      mainHandler.post(TaskWrapper.wrap(runnable));
    }
  }

  /**
   * Unlike its neighbours, this runs on the caller's thread with no looper check, so the delegate
   * must tolerate loadStream from any thread.
   */
  @Override
  public void loadStream(
      FormatStreamModel videoFormat, long positionMillis, long bitsPerSecond, EmbeddedMetadata[] sounds) {
    delegate.loadStream(videoFormat, positionMillis, bitsPerSecond, sounds);
  }

  @Override
  public void flush() {
    // A method reference bound now to the final delegate field, run inline or posted like the
    // lambdas.
    Runnable runnable = delegate::flush;
    if (Looper.myLooper() == Looper.getMainLooper()) {
      runnable.run();
    } else {
      mainHandler.post(TaskWrapper.wrap(runnable));
    }
  }

  @Override
  public void reset() {
    Runnable runnable = delegate::reset;
    if (Looper.myLooper() == Looper.getMainLooper()) {
      runnable.run();
    } else {
      mainHandler.post(TaskWrapper.wrap(runnable));
    }
  }

  @Override
  public void play() {
    Runnable runnable = delegate::play;
    if (Looper.myLooper() == Looper.getMainLooper()) {
      runnable.run();
    } else {
      mainHandler.post(TaskWrapper.wrap(runnable));
    }
  }

  @Override
  public void stopPlayback() {
    Runnable runnable = delegate::stopPlayback;
    if (Looper.myLooper() == Looper.getMainLooper()) {
      runnable.run();
    } else {
      mainHandler.post(TaskWrapper.wrap(runnable));
    }
  }

  @Override
  public void prepare() {
    Runnable runnable = delegate::prepare;
    if (Looper.myLooper() == Looper.getMainLooper()) {
      runnable.run();
    } else {
      mainHandler.post(TaskWrapper.wrap(runnable));
    }
  }

  @Override
  public void finishPlayback() {
    Runnable runnable = delegate::finishPlayback;
    if (Looper.myLooper() == Looper.getMainLooper()) {
      runnable.run();
    } else {
      mainHandler.post(TaskWrapper.wrap(runnable));
    }
  }

  @Override
  public void pause() {
    Runnable runnable = delegate::pause;
    if (Looper.myLooper() == Looper.getMainLooper()) {
      runnable.run();
    } else {
      mainHandler.post(TaskWrapper.wrap(runnable));
    }
  }

  /**
   * release follows the same path; when posted from a background thread, it runs after any earlier
   * posts from that thread.
   */
  @Override
  public void release() {
    Runnable runnable = delegate::release;
    if (Looper.myLooper() == Looper.getMainLooper()) {
      runnable.run();
    } else {
      mainHandler.post(TaskWrapper.wrap(runnable));
    }
  }
}
