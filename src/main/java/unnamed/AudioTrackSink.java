/*
 * Streams 24000 Hz PCM through an AudioTrack and runs a completion once the audio written so far
 * has played out. Writers add frames to notificationMarker, and drain arms a track marker at that
 * count plus a timed fallback. Whichever of onMarkerReached, the periodic check or the fallback
 * reaches fireCompletion first consumes the completion, which is then cleared. Once stop sets
 * stopped nothing here clears it, so later drain, setVolume, resume and fireCompletion calls
 * return at once.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class AudioTrackSink implements AudioSink {
  /**
   * Fallback timer armed by drain; fireCompletion and stop cancel it, so at most one is live.
   */
  private ScheduledFuture pendingTask;
  public Runnable completion;
  /**
   * Total frames written to the track, added by the response handler and compared with the
   * playback head in drain.
   */
  public int notificationMarker;
  private final ScheduledExecutorService scheduler;
  public volatile boolean stopped;
  public final AudioTrack track;

  public AudioTrackSink(ScheduledExecutorService scheduledExecutorService) {
    this.scheduler = scheduledExecutorService;
    // At two bytes per frame, as noted where audio is written, 48000 bytes holds one second at
    // 24000 frames per second.
    int max = Math.max(AudioTrack.getMinBufferSize(24000, 4, 2), 48000);
    AudioTrack build = new AudioTrack.Builder().setAudioAttributes(new AudioAttributes.Builder().setUsage(1).setContentType(1).build()).setAudioFormat(new AudioFormat.Builder().setEncoding(2).setSampleRate(24000).setChannelMask(4).build()).setBufferSizeInBytes(max).setTransferMode(1).build();
    this.track = build;
    // 2400 frames is 100 ms at 24000 Hz, the interval at which the listener rechecks the marker.
    this.track.setPositionNotificationPeriod(2400);
    this.track.setPlaybackPositionUpdateListener(new PlaybackPositionListener(this), Handler.createAsync(Looper.getMainLooper()));
  }

  @Override
  public final void drain(Runnable runnable) {
    synchronized (this) {
      if (this.stopped) {
        return;
      }
      this.completion = runnable;
      // A zero marker means nothing was written, and a head already at or past the marker means
      // playback is done; both complete immediately.
      if (this.notificationMarker != 0) {
        if (this.track.getPlaybackHeadPosition() < this.notificationMarker) {
          AudioTrack audioTrack = this.track;
          audioTrack.setNotificationMarkerPosition(this.notificationMarker);
          // Example: marker 48000 and head 24000 leave 24000 frames, so the fallback waits
          // 24000*1000/24000 + 150 = 1150 ms.
          int positionNotificationPeriod = Math.max(0, this.notificationMarker - this.track.getPlaybackHeadPosition());
          try {
            this.track.stop();
          } catch (IllegalStateException unused) {
          }
          // Fallback in case the marker callback never arrives.
          this.pendingTask = this.scheduler.schedule(new PendingFireTask(this), (((long) positionNotificationPeriod) * 1000) / 24000 + 150, TimeUnit.MILLISECONDS);
          return;
        }
      }
      fireCompletion();
    }
  }

  @Override
  public final synchronized void release() {
    stop();
    try {
      this.track.release();
    } catch (IllegalStateException unused) {
    }
  }

  @Override
  public final void setVolume(float f) {
    synchronized (this) {
      if (this.stopped) {
        return;
      }
      try {
        if (this.track.getState() == 1) {
          this.track.setVolume(f);
        }
      } catch (IllegalStateException unused) {
      }
    }
  }

  @Override
  public final synchronized void stop() {
    this.stopped = true;
    ScheduledFuture scheduledFuture = this.pendingTask;
    if (scheduledFuture != null) {
      scheduledFuture.cancel(false);
    }
    this.pendingTask = null;
    this.completion = null;
    try {
      if (this.track.getState() == 1) {
        this.track.pause();
        this.track.flush();
      }
    } catch (IllegalStateException unused) {
    }
  }

  public final void resume() {
    synchronized (this) {
      if (this.stopped) {
        return;
      }
      try {
        if (this.track.getState() == 1) {
          if (this.track.getPlayState() != 3) {
            this.track.play();
          }
        }
      } catch (IllegalStateException unused) {
      }
    }
  }

  public final void fireCompletion() {
    synchronized (this) {
      if (this.stopped) {
        return;
      }
      ScheduledFuture scheduledFuture = this.pendingTask;
      if (scheduledFuture != null) {
        scheduledFuture.cancel(false);
      }
      this.pendingTask = null;
      Runnable runnable = this.completion;
      this.completion = null;
      if (runnable != null) {
        // The completion must be a CompletionScheduler; its sink and controller are unpacked to
        // post a CompletionRunnable to the controller's executor.
        AudioSink audioSink = ((CompletionScheduler) runnable).sink;
        TextToSpeechController textToSpeechController = ((CompletionScheduler) runnable).controller;
        Runnable completionRunnable = TaskWrapper.wrap(new CompletionRunnable(textToSpeechController, audioSink));
        textToSpeechController.executor.execute(completionRunnable);
      }
    }
  }
}
