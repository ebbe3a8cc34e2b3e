/*
 * Decides whether platypus playback is used for a clip and records why. decide walks the streaming
 * policy, the stream type, the hot config and the player config to pick a DecisionWithReason.
 * checkEnabled runs decide, logs the reason code, and on any outcome other than ENABLED may set a
 * flag on the model that changes later decide calls on the same model. When no hot config is
 * cached, each lookup subscribes to its source and waits on the calling thread for the value.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.protos.youtube.api.innertube.MediaCommonConfigOuterClass$MediaCommonConfig;
import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass$MediaFetchHotConfig;

import j$.util.DesugarCollections;
import j$.util.Optional;

import unnamed.ExperimentConfig;
import unnamed.ErrorReporter6;
import unnamed.ExperimentFlag;
import unnamed.LogCategory;
import unnamed.EventLogger;
import unnamed.Exceptions;
import unnamed.FutureSource;
import unnamed.FutureValue;
import unnamed.FutureValueImpl;
import unnamed.HotConfigProto;
import unnamed.HotConfigs;
import unnamed.MediaConfig;
import unnamed.PlayerComponents;
import unnamed.PlayerConfigProto;
import unnamed.StreamingPolicies;
import unnamed.StreamingPolicy;
import unnamed.SubscribeHook;

public class PlatypusEnablingManager {
   /**
    * Supplies the hot config holders; decide reads components.hotConfigs while checkEnabled reads
    * components.configHolder.hotConfigs.
    */
   private final PlayerComponents components;

   public PlatypusEnablingManager(PlayerComponents components) {
      this.components = components;
   }

   /**
    * Returns ENABLED, DISABLED_BY_SABR_STREAMING_URI, DISABLED_DUE_TO_OFFLINE or
    * DISABLED_BY_PLAYER_CONFIG; each null proto message along the way is replaced by its default
    * instance, so missing config reads as false flags.
    */
   public final PlatypusEnablingManager$DecisionWithReason decide(PlayerConfigModel model, VideoStreamingData data) {
      PlayerConfigProto playerConfig = model.proto;
      StreamingPolicy streamingPolicy = playerConfig.streamingPolicy;
      // A missing streaming policy is read as the default instance before its policy value is
      // converted to an int.
      int policy = StreamingPolicies.toValue((streamingPolicy == null ? StreamingPolicy.DEFAULT_INSTANCE : streamingPolicy).policy);
      // Any policy value other than 4 runs the checks below; a value of 4 skips them and reaches
      // the ENABLED return at the end.
      if(policy == 0 || policy != 4) {
         // The live check comes first and ignores model.platypusDisabled, so a live stream with
         // platypusForLiveEnabled set returns ENABLED even after checkEnabled has disabled the
         // model.
         if(VideoStreamingData.isLiveStreamType(data.streamType)) {
            HotConfigs hotConfigs = this.components.hotConfigs;
            HotConfigProto hotConfig;
            if(hotConfigs.cachedConfig == null) {
               // Blocks until the hot config source delivers a value.
               FutureSource source = hotConfigs.configSource;
               Object fallback = HotConfigProto.DEFAULT;
               FutureValue result = new FutureValueImpl();
               try {
                  SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                  source.subscribe(result);
               } catch(NullPointerException e) {
                  throw e;
               } catch(Throwable e) {
                  Exceptions.throwIfFatal(e);
                  ErrorReporter6.onError(e);
                  NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  npe.initCause(e);
                  throw npe;
               }
               Object value = result.awaitValue();
               // A null result from the source falls back to HotConfigProto.DEFAULT, so hotConfig
               // is never null here.
               hotConfig = (HotConfigProto)(value != null ? value : fallback);
            } else {
               hotConfig = hotConfigs.cachedConfig;
            }
            MediaConfig mediaConfig = hotConfig.mediaConfig;
            MediaFetchHotConfigOuterClass$MediaFetchHotConfig fetchConfig = (mediaConfig == null ? MediaConfig.DEFAULT : mediaConfig).mediaFetchHotConfig;
            if((fetchConfig == null ? MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance() : fetchConfig).platypusForLiveEnabled) {
               return PlatypusEnablingManager$DecisionWithReason.ENABLED;
            }
         }
         // A model that was marked disabled, or whose media common config lacks platypusEnabled,
         // falls through to DISABLED_BY_PLAYER_CONFIG.
         if(!model.platypusDisabled) {
            MediaCommonConfigOuterClass$MediaCommonConfig commonConfig = playerConfig.mediaCommonConfig;
            if((commonConfig == null ? MediaCommonConfigOuterClass$MediaCommonConfig.getDefaultInstance() : commonConfig).platypusEnabled) {
               Optional streamingUri = data.getSabrStreamingUri();
               // An absent SABR streaming URI, or one whose authority is null or empty, disables
               // platypus before the offline check is made.
               if(streamingUri.isEmpty() || TextUtils.isEmpty(((Uri)streamingUri.get()).getAuthority())) {
                  return PlatypusEnablingManager$DecisionWithReason.DISABLED_BY_SABR_STREAMING_URI;
               }
               // Only offline data needs the hot config here; online data with a usable URI
               // returns ENABLED without loading it.
               if(data.isOffline) {
                  HotConfigs hotConfigs = this.components.hotConfigs;
                  HotConfigProto hotConfig;
                  if(hotConfigs.cachedConfig == null) {
                     FutureSource source = hotConfigs.configSource;
                     Object fallback = HotConfigProto.DEFAULT;
                     FutureValue result = new FutureValueImpl();
                     try {
                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                        source.subscribe(result);
                     } catch(NullPointerException e) {
                        throw e;
                     } catch(Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                     }
                     Object value = result.awaitValue();
                     hotConfig = (HotConfigProto)(value != null ? value : fallback);
                  } else {
                     hotConfig = hotConfigs.cachedConfig;
                  }
                  MediaConfig mediaConfig = hotConfig.mediaConfig;
                  MediaFetchHotConfigOuterClass$MediaFetchHotConfig fetchConfig = (mediaConfig == null ? MediaConfig.DEFAULT : mediaConfig).mediaFetchHotConfig;
                  // Offline playback stays enabled only when the hot media fetch config allows
                  // platypus for offline.
                  if(!(fetchConfig == null ? MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance() : fetchConfig).platypusForOfflineEnabled) {
                     return PlatypusEnablingManager$DecisionWithReason.DISABLED_DUE_TO_OFFLINE;
                  }
               }
               return PlatypusEnablingManager$DecisionWithReason.ENABLED;
            }
         }
         return PlatypusEnablingManager$DecisionWithReason.DISABLED_BY_PLAYER_CONFIG;
      }
      return PlatypusEnablingManager$DecisionWithReason.ENABLED;
   }

   /**
    * Returns true only when decide yields ENABLED; the reason code, e.g. "o" for
    * DISABLED_DUE_TO_OFFLINE, is logged under "pcmp" on every call.
    */
   public final boolean checkEnabled(PlayerConfigModel model, VideoStreamingData data, EventLogger logger) {
      PlatypusEnablingManager$DecisionWithReason reason = this.decide(model, data);
      logger.logValue("pcmp", reason.value);
      LogCategory discardReason = LogCategory.ABR;
      // The hot config is loaded only on the disabled path, with the same blocking subscribe,
      // error wrapping and DEFAULT fallback as in decide.
      if(reason != PlatypusEnablingManager$DecisionWithReason.ENABLED) {
         HotConfigs hotConfigs = this.components.configHolder.hotConfigs;
         HotConfigProto hotConfig;
         if(hotConfigs.cachedConfig == null) {
            FutureSource source = hotConfigs.configSource;
            Object fallback = HotConfigProto.DEFAULT;
            FutureValue result = new FutureValueImpl();
            try {
               SubscribeHook hook = ErrorReporter6.onSubscribeHook;
               source.subscribe(result);
            } catch(NullPointerException e) {
               throw e;
            } catch(Throwable e) {
               Exceptions.throwIfFatal(e);
               ErrorReporter6.onError(e);
               NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
               npe.initCause(e);
               throw npe;
            }
            Object value = result.awaitValue();
            hotConfig = (HotConfigProto)(value != null ? value : fallback);
         } else {
            hotConfig = hotConfigs.cachedConfig;
         }
         ExperimentConfig clientConfig = hotConfig.clientConfig;
         if(clientConfig == null) {
            clientConfig = ExperimentConfig.DEFAULT_INSTANCE;
         }

         // A boolean client flag that keeps platypus off for this player config.
         ExperimentFlag configValue = (ExperimentFlag)DesugarCollections.unmodifiableMap(clientConfig.flags).get(45637332L);
         // The flag is read as a Boolean only when it is present and its valueCase is 1; setting
         // platypusDisabled makes later decide calls on this model skip the player-config branch.
         if(configValue != null && configValue.valueCase == 1 && (Boolean)configValue.value) {
            model.platypusDisabled = true;
         }

         return false;
      }
      return true;
   }
}
