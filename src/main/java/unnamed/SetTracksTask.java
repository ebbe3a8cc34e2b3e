/*
 * Applies one boolean to the media view of each clip entry's player, noting whether any player
 * reported a change. It then reads a Boolean experiment flag through the first entry's player
 * settings, loading the config synchronously if none is cached. The flag and the boolean together
 * decide the sink change, and the callback runs last on this thread.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * Updates the media view of every player in a list with {@code flag}. When the experiment flag
 * and {@code flag} are both on, the first player's video sink gets flushing enabled. Finally, if
 * any player reported a change or {@code force} is set, {@code callback} runs inline.
 */
public final class SetTracksTask implements Runnable {

  public final ImmutableList tracks;
  public final boolean flag;
  public final boolean force;
  public final Runnable callback;

  public SetTracksTask(
      ImmutableList tracks, boolean flag, boolean force, Runnable callback) {
    this.tracks = tracks;
    this.flag = flag;
    this.force = force;
    this.callback = callback;
  }

  @Override
  public void run() {
    ImmutableList tracks = this.tracks;
    boolean flag = this.flag;

    boolean enabledChanged = false;
    for (int i = 0; i < tracks.size(); i++) {
      ClipEntry player = (ClipEntry) tracks.get(i);
      // |= still calls updateMediaView on every player after one reports a change, unlike a
      // short-circuit ||.
      enabledChanged |= player.player.updateMediaView(flag);
    }

    // The list must be non-empty: with no entries the loop runs zero times and get(0) then throws
    // IndexOutOfBoundsException.
    ClipEntry firstPlayer = (ClipEntry) tracks.get(0);
    FlagValues flags = firstPlayer.source.playerSettings.flags;
    if (flags.rolloutOffset + 332 >= 0) {
      boolean enabled = Flags.state.enabled;
    }
    boolean enabled = Flags.state.enabled;
    LoadingConfigSource holder = flags.configSource;
    if (holder != null) {
      FlagConfig flagConfig;
      // No cached config: block on the first emitted value, using the default config when it is
      // null.
      if (holder.config == null) {
        bvkf source = holder.configFuture;
        Object defaultConfig = FlagConfig.DEFAULT;
        BlockingObserver observer = new FirstValueObserver();
        try {
          bvlt hook = ErrorReporter6.t;
          source.e(observer);
        } catch (NullPointerException e) {
          throw e;
        } catch (Throwable e) {
          Exceptions.throwIfFatal(e);
          ErrorReporter6.onError(e);
          NullPointerException npe =
              new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          npe.initCause(e);
          throw npe;
        }
        Object loaded = observer.blockingGet();
        flagConfig = (FlagConfig) (loaded != null ? loaded : defaultConfig);
      } else {
        flagConfig = holder.config;
      }
      ExperimentConfig expConfig = flagConfig.experimentConfig;
      if (expConfig == null) {
        expConfig = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag ef = (ExperimentFlag) expConfig.flags.get(45756615L);
      // Only a present, Boolean (case 1), true flag combined with a true flag argument enables
      // flushing; every other case leaves the sink untouched.
      if (ef != null && ef.valueCase == 1 && (Boolean) ef.value && flag) {
        SabrPlaybackDelegate playbackDelegate = firstPlayer.player;
        LogCategory abrCategory = LogCategory.ABR;
        // Only the first entry's video sink is changed, after all media views have already been
        // updated.
        playbackDelegate.videoSink.flushEnabled = true;
      }
    }

    // The callback runs inline on this thread, after any sink change, when a player reported a
    // change or force is set.
    if (enabledChanged || force) {
      callback.run();
    }
  }
}
