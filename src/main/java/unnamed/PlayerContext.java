/*
 * Holds the collaborators passed in at construction, together with mutable playback state, chiefly
 * the current PlayerSession. setPlayer swaps that session. It marks the outgoing session released,
 * which the stall tasks check. A new session gets the stats config from the client config and is
 * handed to the video output; clearing to null may instead release the video output, depending on
 * an experiment flag. Several fields are volatile because other threads, such as the stall
 * monitor's executor tasks, read them.
 */
package unnamed;

import com.google.android.libraries.youtube.media.player.ViewportDimensionsSupplier;
import com.google.common.base.Supplier;

public final class PlayerContext {

  public final PlayerSource playerSource;
  public volatile SessionFactory sessionFactory;
  public final HdrFormatController codecController;
  public final PlayerSettings playerSettings;
  public final NetworkMonitor networkMonitor;
  public final FormatSelector formatSelector;
  public final ViewportDimensionsSupplier viewportSupplier;
  public final TimingHeaderWriter timingHeaderWriter;
  final PlayerConfigHandler playerConfigHandler;
  public final Supplier wrapperSupplier;
  public final Supplier secondWrapperSupplier;
  private final VideoOutput videoOutput;

  /**
   * volatile so that StallCheckTask and BufferFullReportTask, running on the monitor's executor,
   * see each new session or null as soon as setPlayer writes it.
   */
  public volatile PlayerSession player;
  public PlayerTypeSession playerTypeSession;
  public volatile VideoView videoView;

  public boolean stopped;
  public boolean audioMode;
  public boolean prepared;
  public boolean pendingPlayerRelease;
  public boolean reconfiguring;
  public boolean muted;
  public String currentVideoId;
  /** The stream now being played, or null before one starts; readers fall back to the default config. */
  public volatile StreamController currentStream;

  public PlayerContext(
      PlayerSource playerSource,
      SessionFactory sessionFactory,
      HdrFormatController codecController,
      PlayerSettings playerSettings,
      NetworkMonitor networkMonitor,
      FormatSelector formatSelector,
      ViewportDimensionsSupplier viewportSupplier,
      TimingHeaderWriter timingHeaderWriter,
      PlayerConfigHandler playerConfigHandler,
      Supplier wrapperSupplier,
      Supplier secondWrapperSupplier,
      VideoOutput videoOutput) {
    this.playerSource = playerSource;
    this.sessionFactory = sessionFactory;
    this.codecController = codecController;
    this.playerSettings = playerSettings;
    this.networkMonitor = networkMonitor;
    this.formatSelector = formatSelector;
    this.viewportSupplier = viewportSupplier;
    this.timingHeaderWriter = timingHeaderWriter;
    this.playerConfigHandler = playerConfigHandler;
    this.wrapperSupplier = wrapperSupplier;
    this.secondWrapperSupplier = secondWrapperSupplier;
    this.videoOutput = videoOutput;
  }

  final void setPlayer(PlayerSession newPlayer) {
    // Setting the same session again does nothing, so it is neither marked released nor given the
    // stats config a second time.
    if (player == newPlayer) {
      return;
    }
    if (player != null) {
      // The old session is only flagged; the stall tasks read this flag and stop checking or
      // reporting for it.
      player.released = true;
    }
    player = newPlayer;
    if (newPlayer != null) {
      PlayerConfigHandler configHandler = playerConfigHandler;
      PlayerSettings settings = playerSettings;
      PlaybackStatsLogger stats = newPlayer.stats;
      LoadingConfigSource configStore = settings.configStore;
      ClientConfig clientConfig;
      if (configStore.config == null) {
        bvkf source = configStore.configFuture;
        Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
        BlockingObserver holder = new FirstValueObserver();
        // Only a NullPointerException escapes unchanged. Any other throwable passes
        // Exceptions.throwIfFatal, goes to ErrorReporter6.onError, and is rethrown wrapped in a
        // NullPointerException with the original as its cause.
        try {
          bvlt hook = ErrorReporter6.t;
          source.e(holder);
        } catch (NullPointerException e) {
          throw e;
        } catch (Throwable t) {
          Exceptions.throwIfFatal(t);
          ErrorReporter6.onError(t);
          NullPointerException ex = new NullPointerException(
              "Actually not, but can't throw other exceptions due to RS");
          ex.initCause(t);
          throw ex;
        }
        Object o = holder.blockingGet();
        clientConfig = (ClientConfig) (o != null ? o : defaultConfig);
      } else {
        clientConfig = configStore.config;
      }
      MediaConfig mediaConfig = clientConfig.mediaConfig;
      BufferConfig3 tuningConfig =
          (mediaConfig == null ? MediaConfig.DEFAULT_INSTANCE : mediaConfig).tuningConfig;
      // The stats config comes from the client config's media tuning config, and each level falls
      // back to its DEFAULT_INSTANCE when unset.
      configHandler.apply(
          stats,
          (tuningConfig == null ? BufferConfig3.DEFAULT_INSTANCE : tuningConfig).statsConfig,
          newPlayer.playerConfig);
      // videoOutput must be a VideoOutputDelegate here; the new session goes straight to the
      // wrapped output.
      if (videoOutput != null) {
        ((VideoOutputDelegate) videoOutput).delegate.setPlayer(newPlayer);
      }
    } else {
      FlagValues flags = playerSettings.playerFlags;
      if (flags.startOffset + 503 >= 0) {
        boolean loaded = Flags.state.loaded;
      }
      boolean loaded = Flags.state.loaded;
      LoadingConfigSource configSource = flags.configSource;
      boolean enable = false;
      if (configSource != null) {
        ClientConfig clientConfig;
        if (configSource.config == null) {
          bvkf source = configSource.configFuture;
          Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
          BlockingObserver holder = new FirstValueObserver();
          try {
            bvlt hook = ErrorReporter6.t;
            source.e(holder);
          } catch (NullPointerException e) {
            throw e;
          } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            ErrorReporter6.onError(t);
            NullPointerException ex = new NullPointerException(
                "Actually not, but can't throw other exceptions due to RS");
            ex.initCause(t);
            throw ex;
          }
          Object o = holder.blockingGet();
          clientConfig = (ClientConfig) (o != null ? o : defaultConfig);
        } else {
          clientConfig = configSource.config;
        }
        ExperimentConfig expConfig = clientConfig.experimentConfig;
        if (expConfig == null) {
          expConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flag = (ExperimentFlag) expConfig.flags.get(45855812L);
        if (flag == null) {
          flag = null;
        }
        if (flag != null) {
          // The release flag counts only when it holds a boolean (valueCase 1); otherwise, or when
          // there is no config source, enable stays false.
          enable = (flag.valueCase == 1) ? (Boolean) flag.value : false;
        } else {
          enable = false;
        }
      }
      // Clearing the player releases the wrapped video output only when that flag is true;
      // otherwise the output is kept.
      if (enable && videoOutput != null) {
        ((VideoOutputDelegate) videoOutput).delegate.release();
      }
    }
    // Any player-type session is dropped on every change of player, including a change to null.
    playerTypeSession = null;
  }

  /** The video output this context hands each new player. */
  public final VideoOutput getOutput() {
    return videoOutput;
  }
}
