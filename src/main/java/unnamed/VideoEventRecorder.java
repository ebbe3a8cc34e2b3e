/*
 * Collects media-view and surface lifecycle events in a bounded queue and writes them out as
 * compact text batches. Each callback maps to one VideoEventType and goes through record, which
 * queues directly on the main thread and otherwise posts a task to the main-looper handler;
 * surface failure and update reports are posted as tasks too. flush drains the queue into batches
 * of up to six and logs each through an EventWriter under the key "dedi". record sets the
 * recording flag, flush clears it, and isRecording exposes it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import androidx.media3.exoplayer.video.PlaceholderSurface;

import com.google.android.libraries.youtube.net.config.playertype.PlayerType;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/** Records media view and surface events on the main thread and logs them in batches. */
public final class VideoEventRecorder implements VideoEventSink {
  private final Clock3 clock;
  /**
   * Oldest event at the head; record caps it at 512 and flush empties it.
   */
  private final Deque<VideoEvent> events;
  /**
   * Bound to the main looper; events recorded off the main thread and surface reports are posted
   * here.
   */
  private final Handler handler;
  /**
   * Only checked for null, by ensureListener.
   */
  private SurfaceListener listener;
  /**
   * Volatile so isRecording sees the latest value from any thread; true from a record call until
   * the next flush.
   */
  public volatile boolean recording;

  public VideoEventRecorder(Clock3 clock) {
    this.clock = clock;
    this.events = new ArrayDeque<>();
    this.handler = new Handler(Looper.getMainLooper());
  }

  @Override
  public final void ensureListener(EventWriter eventWriter) {
    // With no listener set, the anomaly is recorded and flushed at once instead of waiting for a
    // later flush.
    if (listener == null) {
      record(VideoEventType.UNEXPECTED_NULL_MEDIA_VIEW_LISTENER, PlayerType.ANDROID_EXOPLAYER_V2, 0,
          SurfaceType.NONE, null, null);
      flush(eventWriter);
    }
  }

  @Override
  public final void flush(EventWriter eventWriter) {
    List<VideoEvent> list = new ArrayList<>();
    Deque<VideoEvent> deque = events;
    while (!deque.isEmpty()) {
      list.add(deque.remove());
      // Events are written in batches of at most six.
      if (list.size() == 6 || deque.isEmpty()) {
        EventBatch2 eventBatch = new EventBatch2(list);
        // One reference time per batch; every offset in the batch is measured from it.
        long now = eventWriter.now();
        StringBuilder stringBuilder = new StringBuilder();
        for (VideoEvent event : (List<VideoEvent>) eventBatch.events) {
          if (stringBuilder.length() > 0) {
            stringBuilder.append(';');
          }
          // Only times at or after now get an offset, written as the difference divided by 1000;
          // earlier events start directly with '-'. Example: time 1500 and now 1000 give 0.5.
          long time = event.getTime() - now;
          if (event.getTime() >= now) {
            stringBuilder.append(time / 1000.0d);
          }
          stringBuilder.append('-');
          // One letter per event type; some add detail: e adds the view type value and a string
          // payload, g, s and t add the index, h and u add a string payload, r adds the decoder
          // error's offset.
          switch (event.getType()) {
            case ATTACH_MEDIA_VIEW:
              stringBuilder.append('a');
              break;
            case DETACH_MEDIA_VIEW:
              stringBuilder.append('b');
              break;
            case SET_LISTENER:
              stringBuilder.append('c');
              break;
            case SET_NULL_LISTENER:
              stringBuilder.append('d');
              break;
            case SET_MEDIA_VIEW_TYPE:
              stringBuilder.append('e').append(event.getViewType().value).append('-');
              if (event.getPayload() instanceof String) {
                stringBuilder.append((String) event.getPayload());
              }
              break;
            case RESET_MEDIA_VIEW_TYPE:
              stringBuilder.append('f');
              break;
            case SET_SURFACE:
              stringBuilder.append('g').append(event.getIndex());
              break;
            case SET_NULL_SURFACE:
              stringBuilder.append("h-");
              if (event.getPayload() instanceof String) {
                stringBuilder.append((String) event.getPayload());
              }
              break;
            case SET_SURFACE_HOLDER:
              stringBuilder.append('i');
              break;
            case LOAD_VIDEO:
              stringBuilder.append('j');
              break;
            case STOP_VIDEO:
              stringBuilder.append('k');
              break;
            case BLOCKING_STOP_VIDEO:
              stringBuilder.append('l');
              break;
            case SURFACE_CREATED:
              stringBuilder.append('m');
              break;
            case SURFACE_DESTROYED:
              stringBuilder.append('n');
              break;
            case SURFACE_ERROR:
              stringBuilder.append('o');
              break;
            case UNEXPECTED_NULL_MEDIA_VIEW_LISTENER:
              stringBuilder.append('p');
              break;
            case NOT_ON_MAIN_THREAD:
              stringBuilder.append('q');
              break;
            case DECODER_ERROR:
              stringBuilder.append('r');
              Object payload = event.getPayload();
              if (payload instanceof DecoderError) {
                // Unlike the event time offset, this one is written even when negative.
                stringBuilder.append((((DecoderError) payload).timestamp - now) / 1000.0d);
              }
              break;
            case UNEXPECTED_INVALID_SURFACE:
              stringBuilder.append('s').append(event.getIndex());
              break;
            case SURFACE_BECOMES_VALID:
              stringBuilder.append('t').append(event.getIndex());
              break;
            case SET_OUTPUT_SURFACE:
              stringBuilder.append('u');
              if (event.getPayload() instanceof String) {
                stringBuilder.append((String) event.getPayload());
              }
              break;
            case SWAP_MISSING_SURFACE:
              stringBuilder.append('v');
              break;
          }
          PlayerType type = PlayerType.NATIVE_MEDIA_PLAYER;
          // Player type is encoded by ordinal: 0 gives A, 1 gives B, 2 gives C, anything else D.
          int ordinal = event.getPlayerType().ordinal();
          if (ordinal == 0) {
            stringBuilder.append('A');
          } else if (ordinal != 1) {
            if (ordinal != 2) {
              stringBuilder.append('D');
            } else {
              stringBuilder.append('C');
            }
          } else {
            stringBuilder.append('B');
          }
        }
        // Example: one SET_SURFACE event with index 42, player ordinal 1, time 1500 and now 1000
        // gives "e;0.5-g42B"; further entries are joined with ';'.
        stringBuilder.insert(0, "e;");
        eventWriter.logEvent("dedi", stringBuilder.toString());
        // Eight queued events produce two log calls, with six and then two entries; an empty queue
        // logs nothing.
        if (!deque.isEmpty()) {
          // A fresh list per batch, because EventBatch2 keeps the list it was given and reusing it
          // would alter a batch already built.
          list = new ArrayList<>();
        }
      }
    }
    // Cleared even when nothing was queued.
    recording = false;
  }

  @Override
  public final void onBlockingStop(PlayerType playerType) {
    record(VideoEventType.BLOCKING_STOP_VIDEO, playerType, 0, SurfaceType.NONE, null, null);
  }

  @Override
  public final void onDecoderError(PlayerType playerType, DecoderError decoderError) {
    record(VideoEventType.DECODER_ERROR, playerType, 0, SurfaceType.NONE, decoderError, null);
  }

  @Override
  public final void onDetachMediaView(PlayerType playerType) {
    record(VideoEventType.DETACH_MEDIA_VIEW, playerType, 0, SurfaceType.NONE, null, null);
  }

  @Override
  public final void onLoadVideo(PlayerType playerType) {
    record(VideoEventType.LOAD_VIDEO, playerType, 0, SurfaceType.NONE, null, null);
  }

  @Override
  public final void setListener(SurfaceListener mediaViewListener, PlayerType playerType) {
    listener = mediaViewListener;
    if (mediaViewListener == null) {
      record(VideoEventType.SET_NULL_LISTENER, playerType, 0, SurfaceType.NONE, null, null);
    } else {
      record(VideoEventType.SET_LISTENER, playerType, 0, SurfaceType.NONE, null, null);
    }
  }

  @Override
  public final void onAttachMediaView(PlayerType playerType) {
    record(VideoEventType.ATTACH_MEDIA_VIEW, playerType, 0, SurfaceType.NONE, null, null);
  }

  @Override
  public final void onSetMediaViewType(SurfaceType surfaceType, PlayerType playerType) {
    // The payload is the caller's formatted stack trace, which flush writes after the view type
    // value.
    record(VideoEventType.SET_MEDIA_VIEW_TYPE, playerType, 0, surfaceType,
        StackTraceFormatter.formatStackTrace(Thread.currentThread().getStackTrace()), null);
  }

  @Override
  public final void onSurfaceFailure(PlayerType playerType, Surface surface, Exception exception) {
    StringBuilder sb = new StringBuilder();
    // Suffix flags: a placeholder surface with an exception gives "-placeholder-failed"; an
    // ordinary surface without one gives an empty string.
    if (surface instanceof PlaceholderSurface) {
      sb.append("-placeholder");
    }
    if (exception != null) {
      sb.append("-failed");
    }
    // Posted to the main-looper handler whatever thread calls this.
    handler.post(new SurfaceFailureTask(this, playerType, surface, sb));
  }

  @Override
  public final void onSetSurface(Surface surface, PlayerType playerType) {
    // A null surface records the caller's stack trace; a real one is identified by its identity
    // hash, which flush writes after 'g'.
    if (surface == null) {
      record(VideoEventType.SET_NULL_SURFACE, playerType, 0, SurfaceType.NONE,
          StackTraceFormatter.formatStackTrace(Thread.currentThread().getStackTrace()), null);
    } else {
      record(VideoEventType.SET_SURFACE, playerType, System.identityHashCode(surface),
          SurfaceType.NONE, null, null);
    }
  }

  @Override
  public final void onSwapSurface(Surface surface, Surface surface2, PlayerType playerType) {
    if (surface2 == null) {
      // Describes the outgoing surface: null, or its validity plus identity hash, for example
      // "oldsur.invalid-oldsurhash.1234".
      String concat = surface == null ? "oldsur.null"
          : !surface.isValid() ? "oldsur.invalid-oldsurhash."
              + System.identityHashCode(surface)
              : "oldsur.valid-oldsurhash." + System.identityHashCode(surface);
      // The description and the caller's stack trace are joined into one payload.
      record(VideoEventType.SET_NULL_SURFACE, playerType, 0, SurfaceType.NONE,
          StringConcat.concatCharMiddle(concat, (byte) 45,
          StackTraceFormatter.formatStackTrace(Thread.currentThread().getStackTrace())), null);
    } else {
      // With a non-null replacement only the new surface's hash is recorded; the old surface is
      // not used.
      record(VideoEventType.SET_SURFACE, playerType, System.identityHashCode(surface2),
          SurfaceType.NONE, null, null);
    }
  }

  @Override
  public final void onSetSurfaceHolder(PlayerType playerType) {
    record(VideoEventType.SET_SURFACE_HOLDER, playerType, 0, SurfaceType.NONE, null, null);
  }

  @Override
  public final void onStopVideo(PlayerType playerType) {
    record(VideoEventType.STOP_VIDEO, playerType, 0, SurfaceType.NONE, null, null);
  }

  @Override
  public final void onSurfaceCreated(PlayerType playerType) {
    record(VideoEventType.SURFACE_CREATED, playerType, 0, SurfaceType.NONE, null, null);
  }

  @Override
  public final void onSurfaceDestroyed(PlayerType playerType) {
    record(VideoEventType.SURFACE_DESTROYED, playerType, 0, SurfaceType.NONE, null, null);
  }

  @Override
  public final void onSurfaceError(PlayerType playerType) {
    record(VideoEventType.SURFACE_ERROR, playerType, 0, SurfaceType.NONE, null, null);
  }

  @Override
  public final void onSurfaceUpdate(Surface surface, PlayerType playerType, boolean valid,
      EventWriter eventWriter) {
    // The time is read at call time, so the posted task carries when the update was reported, not
    // when it runs.
    long now = clock.now();
    handler.post(new SurfaceUpdateTask(this, surface, playerType, valid, eventWriter, now));
  }

  public final void record(VideoEventType videoEventType, PlayerType playerType, int index,
      SurfaceType surfaceType, Object payload, Long time) {
    // Off the main thread the event is handed to the handler with its original time, which may
    // still be null.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      // An explicit time wins; otherwise the current clock value is used.
      long now = time != null ? time : clock.now();
      VideoEvent videoEvent = new VideoEventImpl(videoEventType, now, playerType, index, surfaceType, payload);
      Deque<VideoEvent> deque = events;
      deque.add(videoEvent);
      // Keep at most 512 events, dropping the oldest.
      if (deque.size() > 512) {
        // Adding to a full queue of 512 gives 513, so exactly one head event is removed.
        deque.remove();
      }
    } else {
      handler.post(new RecorderMainThreadTask(this, playerType, videoEventType, index, surfaceType, payload, time));
    }
    // Set even when the event was only posted, so isRecording can be true before the event is
    // queued.
    recording = true;
  }

  @Override
  public final boolean isRecording() {
    return recording;
  }
}
