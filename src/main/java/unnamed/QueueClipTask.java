/*
 * Creates a player for the item through the manager, then derives up to three times from the item,
 * each possibly null: its seek position, its start offset and its end offset, all in milliseconds.
 * These go with the player's controller to the media fetch controller, whose result is either a
 * clip kept on the entry or an error turned into a fallback. Failures while posting a fallback are
 * reported against the item's player and do not leave run(). The trace section is closed by
 * try-with-resources on every exit, including exceptions.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.FallbackConfig;
import com.google.android.libraries.youtube.media.interfaces.PlaybackController;
import com.google.android.libraries.youtube.media.interfaces.QoeError;
import com.google.android.libraries.youtube.media.interfaces.Time;
import com.google.android.libraries.youtube.media.interfaces.VideoClip;
import com.google.android.libraries.youtube.media.interfaces.VideoClipOrError;

/**
 * Creates a media-fetch player for an item and queues its first video clip, inside a trace
 * section.
 *
 * <p>The queued {@link VideoClip} is stored on the clip entry. If the controller returns an error,
 * or neither a clip nor an error, the error is posted to the error handler as a fallback. A
 * missing playback controller is reported on the item.
 */
public final class QueueClipTask implements Runnable {

  public final MediaFetchManager host;
  public final StreamController item;
  public final FetchState fetchState;
  /** Receives the queued {@link VideoClip}. */
  public final ClipEntry metadata;
  public final boolean autoStart;
  public final PlaybackSession listener;

  public QueueClipTask(MediaFetchManager host, StreamController item,
      FetchState fetchState, ClipEntry metadata, boolean autoStart,
      PlaybackSession listener) {
    this.host = host;
    this.item = item;
    this.fetchState = fetchState;
    this.metadata = metadata;
    this.autoStart = autoStart;
    this.listener = listener;
  }

  @Override
  public void run() {
    try (FutureAttachable traceScope =
        TraceSections.startSection(PlayerTraceEvent.MEDIA_FETCH_INIT_AND_QUEUE_CLIP)) {
      MediaFetchManager host = this.host;
      StreamController item = this.item;
      FetchState tok = this.fetchState;
      boolean autoStart = this.autoStart;
      ClipEntry metadata = this.metadata;
      PlaybackSession listener = this.listener;

      // A null player ends the task with no report; only a player lacking a controller is reported
      // on the item.
      SabrPlaybackDelegate player = host.createPlaybackController(item, tok, autoStart, listener);

      if (player != null) {
        PlaybackController controller = player.playbackController;
        if (controller == null) {
          // The reported error carries the item's seek position along with the
          // IllegalStateException as its cause.
          item.drmSession.report(
              new PlaybackError("player.exception",
                  item.seekPositionMs, new IllegalStateException("PlaybackController.null")));
        } else {
          long seekMs = item.seekPositionMs;

          Time adjust;
          Time liveWindow;
          Time trimSegment;

          // Modes 8, 9 and 10 send no seek position; every other mode sends it unless it equals
          // the flag threshold.
          switch (item.streamingData.mode) {
            case 8:
            case 9:
            case 10:
              liveWindow = null;
              break;
            default:
              {
                FlagValues flags = item.playerSettings.flags;
                if (flags.rolloutVersion + 9 >= 0) {
                  boolean enabled = Flags.state.enabled;
                }
                boolean enabled = Flags.state.enabled;
                ConfigProvider provider = flags.provider;
                // The threshold stays 0 when there is no provider or the flag is absent or not of
                // Long kind (case 2), so a seek position of 0 is then also sent as null.
                long liveTimestampThreshold = 0L;
                if (provider != null) {
                  ExperimentConfig experiments = provider.snapshot().experiments;
                  if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                  }
                  ExperimentFlag experimentFlag =
                      (ExperimentFlag) experiments.flags.get(45382718L);
                  // Flag type 2 carries a Long value.
                  if (experimentFlag != null && experimentFlag.valueCase == 2) {
                    liveTimestampThreshold = (Long) experimentFlag.value;
                  }
                }
                if (seekMs == liveTimestampThreshold) {
                  liveWindow = null;
                } else {
                  // Milliseconds are paired with a scale of 1000L; for example seekMs 12000
                  // becomes Time(12000, 1000).
                  liveWindow = new Time(seekMs, 1000L);
                }
                break;
              }
          }

          {
            long initialStartOffsetMs = item.startOffsetMs;
            // -1 marks an unset start offset and yields null; any other value, including 0, is
            // sent as a millisecond Time.
            if (initialStartOffsetMs != -1L) {
              adjust = new Time(initialStartOffsetMs, 1000L);
            } else {
              adjust = null;
            }
          }

          {
            long initialEndOffsetMs = item.endOffsetMs;
            // Same rule as the start offset: -1 gives null, anything else a millisecond Time.
            if (initialEndOffsetMs != -1L) {
              trimSegment = new Time(initialEndOffsetMs, 1000L);
            } else {
              trimSegment = null;
            }
          }

          // The three times are passed in the order seek position, start offset, end offset, with
          // nulls passed through.
          VideoClipOrError result = host.mediaFetchController.queueVideoClip(
              controller, liveWindow, adjust, trimSegment);

          VideoClip clip = result.getVideoClip();
          // A clip takes precedence; the error is only looked at when no clip came back.
          if (clip != null) {
            metadata.clip = clip;
          } else {
            QoeError qoeError = result.getError();
            if (qoeError != null) {
              ErrorHandler errorHandler = host.errorHandler;
              try {
                // This fallback config uses the same fixed values as the no-result branch below;
                // the outer catch also covers building it and the error, so those failures reach
                // reportError too.
                FallbackConfig fallback = new FallbackConfig(
                    100000,
                    false,
                    false,
                    false);
                try {
                  // A RuntimeException while posting is reported against the item's player rather
                  // than escaping the task.
                  errorHandler.postFallback(
                      PlaybackError.create(qoeError, true), fallback, item);
                } catch (RuntimeException e) {
                  errorHandler.reportError(e, item.player);
                }
              } catch (RuntimeException e) {
                errorHandler.reportError(e, item.player);
              }
            } else {
              // Neither a clip nor an error came back.
              ErrorHandler errorHandler = host.errorHandler;
              // With nothing from the controller to wrap, a retryable invalid-parameter error with
              // its own message is built and posted instead.
              ErrorBuilder errorBuilder = new ErrorBuilder("invalid.parameter");
              errorBuilder.message = "c.queueClip.0";
              errorBuilder.retryable = true;
              PlaybackError playerError = errorBuilder.build();
              try {
                errorHandler.postFallback(
                    playerError, new FallbackConfig(100000, false, false, false), item);
              } catch (RuntimeException e) {
                errorHandler.reportError(e, item.player);
              }
            }
          }
        }
      }
    }
  }
}
