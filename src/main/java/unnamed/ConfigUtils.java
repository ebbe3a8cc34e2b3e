/*
 * Reads app and server configuration, replacing each missing level with a default, and uses the
 * server config for two playback decisions: whether a feature applies to the current playback
 * state, and whether the video's aspect ratio is within a limit. Both decisions resolve
 * ServerConfig the same way: the holder's loaded Settings if present, otherwise the settings
 * awaited from configFuture, with DEFAULT_INSTANCE whenever the holder, the settings or their
 * serverConfig is null.
 */
package unnamed;

public final class ConfigUtils {
    /**
     * Returns AppConfig.DEFAULT when the source, its getConfig() result or that result's appConfig
     * is null; getConfig() may be called twice.
     */
    public static AppConfig getConfig(ConfigSource source) {
        AppConfig config = AppConfig.DEFAULT;
        if(source == null) {
            return config;
        } else {
            if(source.getConfig() == null) {
                return config;
            } else {
                config = source.getConfig().appConfig;
            }
            if(config == null) {
                config = AppConfig.DEFAULT;
            }
            return config;
        }
    }

    public static boolean isFeatureEnabled(LoadingConfigSource holder, boolean enablePipInFullscreen, boolean playWhenReady, boolean isFullscreen, boolean isLivePlayback, boolean isShortsPlayer, boolean isBackground) {

        ServerConfig config;

        if (holder != null) {
            // While config is unloaded, this waits on configFuture and the next branch waits
            // again, because the awaited value is not stored in the holder.
            Settings settings = holder.config == null ? awaitSettings(holder.configFuture) : holder.config;

            if (settings != null) {
                Settings settings_ = holder.config == null ? awaitSettings(holder.configFuture) : holder.config;

                ServerConfig serverConfig = settings_.serverConfig;
                if (serverConfig == null) {
                    config = ServerConfig.DEFAULT_INSTANCE;
                } else {
                    config = serverConfig;
                }
            } else {
                config = ServerConfig.DEFAULT_INSTANCE;
            }
        } else {
            config = ServerConfig.DEFAULT_INSTANCE;
        }
        // True at once for a paused live video with PiP in fullscreen on. Otherwise background
        // playback needs enabledInBackground, then a paused fullscreen video with
        // enabledInFullscreenPaused passes unless PiP is on and blockedWhenPipEnabled is set;
        // failing that, playing fullscreen, live or shorts each pass with their own flag. Example:
        // not background, fullscreen, paused, PiP off, enabledInFullscreenPaused true gives true.
        return enablePipInFullscreen && !playWhenReady && isLivePlayback
                || (!isBackground || config.enabledInBackground)
                && (config.enabledInFullscreenPaused && isFullscreen && !playWhenReady
                        ? !enablePipInFullscreen || !config.blockedWhenPipEnabled
                        : config.enabledInFullscreenPlaying && isFullscreen && playWhenReady
                                || config.enabledForLive && isLivePlayback
                                || config.enabledForShorts && isShortsPlayer);
    }

    public static boolean isAspectRatioWithinLimit(LoadingConfigSource holder, PlaybackModalityStateSource playbackModalityStateSource) {
      ImageSize videoSize = playbackModalityStateSource.buildState();

      // Any scale mode other than DEFAULT returns false before configuration is read.
      if (videoSize.scaleMode != ScaleMode.DEFAULT) {
        return false;
      }

      ServerConfig config;

      if (holder != null) {
          Settings settings = holder.config == null ? awaitSettings(holder.configFuture) : holder.config;

          if (settings != null) {
              Settings settings_ = holder.config == null ? awaitSettings(holder.configFuture) : holder.config;

              ServerConfig serverConfig = settings_.serverConfig;
              if (serverConfig == null) {
                  config = ServerConfig.DEFAULT_INSTANCE;
              } else {
                  config = serverConfig;
              }
          } else {
              config = ServerConfig.DEFAULT_INSTANCE;
          }
      } else {
          config = ServerConfig.DEFAULT_INSTANCE;
      }

      // A zero or negative scale falls back to a limit of 1.01, so 1920x1080, ratio about 1.78,
      // fails unless scale is at least 1.78.
      float maxRatio = config == null ? 0.0F : config.scale;
      if (maxRatio <= 0.0) {
         maxRatio = 1.01f;
      }

      int videoWidth = videoSize.width;
      int videoHeight = videoSize.height;
      // A zero or negative dimension returns false; the float cast keeps 1080x1920 at 0.5625
      // instead of truncating to 0.
      return videoWidth > 0 && videoHeight > 0 && (videoWidth / (float)videoHeight) <= maxRatio;
    }

    // Blocks until the pending settings arrive; falls back to the default settings.
    private static Settings awaitSettings(PendingValue source) {
        Object defaultValue = Settings.DEFAULT;
        BlockingObserver observer = new FirstValueObserver();
        try {
            SubscribeHook hook = ErrorReporter6.subscribeHook;
            // A NullPointerException from subscribe is rethrown unchanged; other non-fatal
            // throwables are reported to ErrorReporter6 and become the cause of a new
            // NullPointerException, so callers only see that type.
            source.subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        Object value = observer.awaitValue();
        return (Settings) (value != null ? value : defaultValue);
    }

}
