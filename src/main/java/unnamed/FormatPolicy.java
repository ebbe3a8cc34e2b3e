/*
 * Decides whether a playback context's format is allowed from its stream type, its player mode
 * and, for live streams, an experiment flag in the client config. Stream types 8 to 12 and mode 2
 * are refused, any other non-live stream is allowed, and a live stream is allowed only when a
 * config source exists and flag 45665897 is true.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;

public final class FormatPolicy {
    public static boolean isFormatAllowed(PlaybackContext p) {
        VideoStreamingData sd = p.streamingData;
        switch (sd.streamType) {
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                return false;
            default:
                break;
        }
        // Missing feature flags fall back to the defaults, and mode is read from those.
        PlayerFeatureFlags features = p.playerConfig.proto.featureFlags;
        if (features == null) {
            features = PlayerFeatureFlags.defaultFlags;
        }
        int mode = PlayerModeValues.forNumber(features.mode);
        if (mode != 0 && mode == 2) {
            return false;
        }
        // Example: a non-live stream of type 3 in mode 1 passes both checks above and is allowed
        // here.
        if (!sd.isLive) {
            return true;
        }
        FlagValues flags = p.playerSettings.flags;
        if (flags.startOffset + 10 >= 0) {
            boolean s = Flags.state.enabled;
        }
        boolean enabled = Flags.state.enabled;
        LoadingConfigSource cfg = flags.configSource;
        // Without a config source a live stream is refused; with one, the config is read as in the
        // player classes, blocking on the future when none is cached.
        if (cfg != null) {
            ClientConfig resolved;
            // If no config is cached it is read from the future, falling back to
            // ClientConfig.DEFAULT_INSTANCE on null.
            if (cfg.config == null) {
                bvkf loader = cfg.configFuture;
                Object def = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver holder = new FirstValueObserver();
                try {
                    bvlt hook = ErrorReporter6.t;
                    loader.e(holder);
                } catch (NullPointerException npe) {
                    throw npe;
                } catch (Throwable t) {
                    Exceptions.throwIfFatal(t);
                    ErrorReporter6.onError(t);
                    NullPointerException outer = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    outer.initCause(t);
                    throw outer;
                }
                Object got = holder.blockingGet();
                resolved = (ClientConfig) (got != null ? got : def);
            } else {
                resolved = cfg.config;
            }
            ExperimentConfig exp = resolved.experimentConfig;
            if (exp == null) {
                exp = ExperimentConfig.DEFAULT_INSTANCE;
            }
            exp.getClass();
            ExperimentFlag f = (ExperimentFlag) exp.flags.get(45665897L);
            if (f == null) {
                f = null;
            }
            // An absent flag, a non-Boolean value case or false all refuse the live stream.
            if (f != null && f.valueCase == 1) {
                Object v = f.value;
                if ((Boolean) v) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }
}
