/*
 * Decides whether Onesie can be used for a playback and, when it cannot, why, returning a
 * ToggleState. resolveOnesieState checks in a fixed order: the adaptive config mode, then the hot
 * media-fetch config for streams that carry Onesie data, then the player config, offline support,
 * the SABR streaming URI and offline permission. applyOnesieFallback logs the result. On any
 * non-enabled state it may set the player config's onesieDisabled flag behind an experiment, which
 * steers later resolutions to DISABLED_BY_PLAYER_CONFIG. Config reads use the cached root config
 * or block on the config stream.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.protos.youtube.api.innertube.MediaCommonConfigOuterClass$MediaCommonConfig;
import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass$MediaFetchHotConfig;

import j$.util.Optional;

public final class OnesieAvailabilityChecker {
   private final PlayerSession sessionHolder;

   public OnesieAvailabilityChecker(PlayerSession sessionHolder) {
      this.sessionHolder = sessionHolder;
   }

   /**
    * The first matching rule wins. Example: mode not 4, no Onesie data, onesieDisabled false,
    * offlineSupported true, a SABR URI with a non-empty authority, streaming data marked offline
    * and offlineAllowed false yields DISABLED_DUE_TO_OFFLINE. With offlineAllowed true, the same
    * inputs yield ENABLED.
    */
   public final ToggleState resolveOnesieState(PlayerConfigModel playerConfig, VideoStreamingData streamingData) {
      PlayerConfigProto proto = playerConfig.proto;
      AdaptiveConfig adaptiveConfig = proto.adaptiveConfig;
      // A null adaptive config is read as its default instance; mode 4 enables Onesie before any
      // other check.
      int mode = ModeCodes.fromNumber((adaptiveConfig == null ? AdaptiveConfig.DEFAULT : adaptiveConfig).mode);
      if (mode != 0 && mode == 4) {
         return ToggleState.ENABLED;
      }

      // The hot config matters only for streams with Onesie data. If onesieEnabled is false,
      // control falls through to the player-config checks rather than returning a disabled state.
      if (VideoStreamingData.hasOnesieData(streamingData.onesieInfo)) {
         ConfigHolder configHolder = this.sessionHolder.configHolder;
         RootConfig rootConfig;
         // Reads the cached root config when it is set. On the stream path, subscribe failures
         // other than NullPointerException are passed to ErrorReporter6.onError and rethrown as a
         // NullPointerException with the original as its cause.
         if (configHolder.cachedConfig == null) {
            // Blocks until the first config value arrives, falling back to the default.
            ValueStream configStream = configHolder.configStream;
            Object defaultConfig = RootConfig.DEFAULT;
            BlockingSubscriber subscriber = new FirstValueSubscriber();
            try {
               SubscribeHook hook = ErrorReporter6.onSubscribeHook;
               configStream.subscribe(subscriber);
            } catch (NullPointerException e) {
               throw e;
            } catch (Throwable e) {
               Exceptions.throwIfFatal(e);
               ErrorReporter6.onError(e);
               NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
               npe.initCause(e);
               throw npe;
            }
            Object value = subscriber.blockingGet();
            rootConfig = (RootConfig) (value != null ? value : defaultConfig);
         } else {
            rootConfig = configHolder.cachedConfig;
         }

         PlayerResponseConfig mediaConfig = rootConfig.mediaConfig;
         MediaFetchHotConfigOuterClass$MediaFetchHotConfig fetchHotConfig = (mediaConfig == null ? PlayerResponseConfig.DEFAULT : mediaConfig).fetchHotConfig;
         if ((fetchHotConfig == null ? MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance() : fetchHotConfig).onesieEnabled) {
            return ToggleState.ENABLED;
         }
      }

      // Reached only when neither earlier rule enabled Onesie. A set onesieDisabled flag, possibly
      // set by applyOnesieFallback, or missing offline support ends at DISABLED_BY_PLAYER_CONFIG.
      if (!playerConfig.onesieDisabled) {
         MediaCommonConfigOuterClass$MediaCommonConfig commonConfig = proto.commonConfig;
         if ((commonConfig == null ? MediaCommonConfigOuterClass$MediaCommonConfig.getDefaultInstance() : commonConfig).offlineSupported) {
            Optional streamingUri = streamingData.getSabrStreamingUri();
            // The SABR URI must be present and have a non-empty authority; otherwise the result is
            // DISABLED_BY_SABR_STREAMING_URI.
            if (!streamingUri.isEmpty() && !TextUtils.isEmpty(((Uri) streamingUri.get()).getAuthority())) {
               // Only offline streams consult offlineAllowed, reading the root config again the
               // same way; online streams are enabled directly.
               if (streamingData.offline) {
                  ConfigHolder configHolder = this.sessionHolder.configHolder;
                  RootConfig rootConfig;
                  if (configHolder.cachedConfig == null) {
                     ValueStream configStream = configHolder.configStream;
                     Object defaultConfig = RootConfig.DEFAULT;
                     BlockingSubscriber subscriber = new FirstValueSubscriber();
                     try {
                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                        configStream.subscribe(subscriber);
                     } catch (NullPointerException e) {
                        throw e;
                     } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                     }
                     Object value = subscriber.blockingGet();
                     rootConfig = (RootConfig) (value != null ? value : defaultConfig);
                  } else {
                     rootConfig = configHolder.cachedConfig;
                  }

                  PlayerResponseConfig mediaConfig = rootConfig.mediaConfig;
                  MediaFetchHotConfigOuterClass$MediaFetchHotConfig fetchHotConfig = (mediaConfig == null ? PlayerResponseConfig.DEFAULT : mediaConfig).fetchHotConfig;
                  if (!(fetchHotConfig == null ? MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance() : fetchHotConfig).offlineAllowed) {
                     return ToggleState.DISABLED_DUE_TO_OFFLINE;
                  }
               }

               return ToggleState.ENABLED;
            }

            return ToggleState.DISABLED_BY_SABR_STREAMING_URI;
         }
      }

      return ToggleState.DISABLED_BY_PLAYER_CONFIG;
   }

   /**
    * Returns true only for ENABLED. Every state is logged under pcmp with its code, and any
    * non-enabled state returns false whether or not the flag below gets set.
    */
   public final boolean applyOnesieFallback(PlayerConfigModel playerConfig, VideoStreamingData streamingData, EventLogger logger) {
      ToggleState state = this.resolveOnesieState(playerConfig, streamingData);
      logger.logField("pcmp", state.code);
      LogCategory category = LogCategory.ABR;
      ToggleState enabled = ToggleState.ENABLED;
      boolean result = true;
      if (state != enabled) {
         AppState sessionState = this.sessionHolder.sessionState;
         if (sessionState.counter + 4 >= 0) {
            boolean stateFlag = StateHolder.state.enabled;
         }
         boolean stateFlag = StateHolder.state.enabled;
         // With no config source the experiment is skipped and onesieDisabled stays unchanged.
         ConfigHolder configSource = sessionState.configSource;
         if (configSource != null) {
            RootConfig rootConfig;
            if (configSource.cachedConfig == null) {
               ValueStream configStream = configSource.configStream;
               Object defaultConfig = RootConfig.DEFAULT;
               BlockingSubscriber subscriber = new FirstValueSubscriber();
               try {
                  SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                  configStream.subscribe(subscriber);
               } catch (NullPointerException e) {
                  throw e;
               } catch (Throwable e) {
                  Exceptions.throwIfFatal(e);
                  ErrorReporter6.onError(e);
                  NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  npe.initCause(e);
                  throw npe;
               }
               Object value = subscriber.blockingGet();
               rootConfig = (RootConfig) (value != null ? value : defaultConfig);
            } else {
               rootConfig = configSource.cachedConfig;
            }

            ExperimentConfig experimentConfig = rootConfig.experimentConfig;
            if (experimentConfig == null) {
               experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            // When flag 45637332 is a true boolean, onesieDisabled is set on the given
            // PlayerConfigModel. Later resolveOnesieState calls on that model then return
            // DISABLED_BY_PLAYER_CONFIG unless the mode rule or hot-config rule enables Onesie.
            ExperimentFlag experiment = (ExperimentFlag) experimentConfig.flags.get(45637332L);
            if (experiment != null && experiment.valueCase == 1 && (Boolean) experiment.value) {
               playerConfig.onesieDisabled = true;
            }
         }

         result = false;
      }

      return result;
   }
}
