package unnamed;

import com.google.android.libraries.youtube.media.interfaces.PlaybackController;

/**
 * Applies the player's selected video formats to its playback controller. Optionally clears the
 * video buffers for a track change and, behind an experiment flag, applies media capabilities.
 * If the player already had selected tracks, the item is then handed on via
 * {@link AutoplayApplier}.
 */
public final class PlaybackSelectionTask implements Runnable {

  public final MediaFetchManager host;
  public final SabrPlaybackDelegate track;
  /** When true, the player's video buffers are cleared for a track change. */
  public final boolean notifyTrackChange;
  /** The item handed to {@link AutoplayApplier}. */
  public final StreamController item;

  public PlaybackSelectionTask(MediaFetchManager host, SabrPlaybackDelegate track,
      boolean notifyTrackChange, StreamController item) {
    this.host = host;
    this.track = track;
    this.notifyTrackChange = notifyTrackChange;
    this.item = item;
  }

  @Override
  public void run() {
    MediaFetchManager host = this.host;
    SabrPlaybackDelegate track = this.track;
    // Built up front but run only at the end, and only when a controller exists and the selection
    // was not empty.
    Runnable autoplayTask = TaskWrapper.wrap(new AutoplayApplier(host, item));

    // The selection is refreshed before the controller check, so it is updated even when no
    // controller is attached.
    boolean emptyTracks = track.updateSelectedTracks().isEmpty();

    PlaybackController playbackController = track.playbackController;
    // Without a controller nothing is applied and the autoplay task never runs.
    if (playbackController != null) {
      if (notifyTrackChange) {
        // Buffers are cleared before media capabilities and the new formats are applied.
        track.clearBuffers(TrackType.TRACK_TYPE_VIDEO, "track_change");
      }

      FlagValues flags = track.playerState.playerSettings.fetchFlags;
      if (flags.rolloutOffset + 373 >= 0) {
        boolean enabled = Flags.state.enabled;
      }
      boolean enabled = Flags.state.enabled;
      LoadingConfigSource holder = flags.configSource;
      if (holder != null) {
        FlagConfig flagConfig;
        if (holder.config == null) {
          bvkf source = holder.configFuture;
          Object defaultConfig = FlagConfig.DEFAULT;
          BlockingObserver observer = new FirstValueObserver();
          // This path calls i on the source without the exception wrapping used in other tasks, so
          // its failures propagate unchanged.
          source.i(observer);
          Object loaded = observer.blockingGet();
          flagConfig = (FlagConfig) (loaded != null ? loaded : defaultConfig);
        } else {
          flagConfig = holder.config;
        }
        ExperimentConfig expConfig = flagConfig.experimentConfig;
        if (expConfig == null) {
          expConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag ef = (ExperimentFlag) expConfig.flags.get(45852418L);
        if (ef != null && ef.valueCase == 1 && (Boolean) ef.value) {
          track.applyMediaCapabilities(playbackController);
        }
      }

      // Formats are set after media capabilities, when the flag has them applied.
      playbackController.setSelectedVideoFormats(track.playerState.formatSelection().getFormats());

      if (!emptyTracks) {
        autoplayTask.run();
      }
    }
  }
}
