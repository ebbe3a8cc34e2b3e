/*
 * Turns cue points reached during playback into ad work. onPlaybackStateChanged stores or clears
 * the video id, player response and playback context for the current video. onCuePointReached then
 * runs each cue through a chain of config checks; the cue is dropped, reported as an error,
 * dispatched directly, sent as an AdCueEvent, or handed to an OpportunityDispatcher as a
 * live-stream break. State shared across calls is the set of handled cue ids, the last dispatched
 * cue, a running cue count and an ended flag, and cues are acted on only while a player response
 * is stored. Server settings are read on demand through the config provider; a missing store,
 * snapshot or serverConfig falls back to ServerConfig.DEFAULT_INSTANCE.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.protos.youtube.api.innertube.MediaCommonConfigOuterClass$MediaCommonConfig;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.inject.Provider;

public final class CuePointController implements PlaybackListener {

   /**
    * Cast to DelegatingProvider in onCuePointReached; its delegate must be set and yields the
    * OpportunityDispatcher that receives live-stream break opportunities.
    */
   private final Provider adServiceProvider;
   /**
    * Yields the AdRequestFactory that looks up ad slots for a cue's tag when cueDeferral is on and
    * the cue carries a tag.
    */
   private final Provider signalCacheProvider;
   /**
    * Cast directly to AdPlaybackManagerFactory (the provider object itself, not its get() result)
    * for the directDispatch path.
    */
   private final Provider trackingControllerProvider;
   /**
    * Source of the experiments client whose flag 45686127 gates the interaction logs written by
    * this class.
    */
   private final AppComponents playerStateSource;
   /**
    * Yields the CueRangeListener attached to the session timeline on each ordinal-2 state change.
    */
   private final Provider trackingListenerProvider;
   /**
    * Yields the AdEventDispatcher that receives an AdCueEvent for type-0 cues and onAdError from
    * onPlayerReady.
    */
   private final Provider dispatcherProvider;
   /**
    * Yields the AdSessionHolder whose playerContext, when non-null, supplies the interaction
    * logger for the 'cpopp' and 'onci' entries.
    */
   private final Provider adLoggerProvider;
   /**
    * Yields the LoadingConfigSource read by every server-config lookup; a null result means
    * ServerConfig.DEFAULT_INSTANCE is used.
    */
   private final Provider configProvider;
   /**
    * Receives logError(videoId, cueId, code): code 12 when the signal checks reject a cue, and 14
    * when a tag lookup finds no ad slots.
    */
   private final ErrorReporter errorReporter;
   public final Provider sessionProvider;
   /**
    * Cue ids already dealt with; a cue whose id is here is ignored on arrival. Ids are added on
    * rejection and on some dispatch paths, and the set is cleared only by the ordinal-0 reset.
    */
   private final Set handledCueIds;
   /**
    * Set from the PlayerResponseModel argument on an ordinal-2 state change and cleared on ordinal
    * 0; while null, onCuePointReached does nothing.
    */
   public PlayerResponseModel playerResponse;
   /**
    * Playback context whose timeline gets the tracking listener and, for non-zero effective types,
    * a PlaybackCue for each dispatched cue.
    */
   public PlaybackContext session;
   /**
    * Most recent cue that reached the dispatch step. When the overlap check applies, a new cue
    * whose span touches or crosses this one is rejected.
    */
   private CueRange lastCue;
   /**
    * Video id passed with every error report, cue event and ad context; it must be non-empty when
    * a type-0 cue is dispatched.
    */
   public String videoId;
   /**
    * Set by a state change of ordinal 8. While true, the directDispatch branch is skipped and cues
    * take the regular dispatch path.
    */
   private boolean playbackEnded = false;
   /**
    * Incremented just before each cue is dispatched, and the new value goes into AdCueEvent, so
    * the first type-0 cue after a reset carries 1.
    */
   public int cueCount = 0;

   // Returns the cue id of the first ad break renderer whose type code is 7, or null.
   private static String findAdCueId(PlayerResponseModel playerResponse) {
      String cueId;
      // Scans in list order and returns at the first match, so later renderers with the same type
      // code are never looked at.
      for (AdBreakRenderer renderer : (List<AdBreakRenderer>) playerResponse.getAdBreakRenderers()) {
         int rawType = AdBreakRendererType.toTypeCode(renderer.typeNumber);
         // A type code of 0 is read as 1, so such a renderer never counts as a match for 7.
         if (rawType == 0) {
            rawType = 1;
         }

         if (rawType == 7) {
            cueId = renderer.cueId;
            return cueId;
         }
      }

      cueId = null;
      return cueId;
   }

   /**
    * Only stores the providers and reporter, without calling get() on any of them. The handled-id
    * set starts empty and there is no last cue.
    */
   public CuePointController(Provider adServiceProvider, Provider trackingListenerProvider, Provider sessionProvider, Provider configProvider, Provider adLoggerProvider, Provider trackingControllerProvider, Provider dispatcherProvider, Provider signalCacheProvider, AppComponents playerStateSource, ErrorReporter errorReporter) {
      this.adServiceProvider = adServiceProvider;
      this.trackingListenerProvider = trackingListenerProvider;
      this.sessionProvider = sessionProvider;
      this.handledCueIds = new HashSet();
      this.lastCue = null;
      this.configProvider = configProvider;
      this.adLoggerProvider = adLoggerProvider;
      this.trackingControllerProvider = trackingControllerProvider;
      this.dispatcherProvider = dispatcherProvider;
      this.signalCacheProvider = signalCacheProvider;
      this.playerStateSource = playerStateSource;
      this.errorReporter = errorReporter;
   }

   /**
    * Events this controller does not act on are implemented as empty methods to satisfy
    * PlaybackListener.
    */
   @Override
   public void onLoadStarted(PlaybackError event) {}

   @Override
   public void onSeekStarted(NonVideoComponentEvent event) {}

   /**
    * Switches on the enum ordinal, so reordering the PlaybackStateType constants changes which
    * branch runs. Ordinal 0 resets all per-video state, ordinal 2 adopts a new video when ad
    * signalling applies, ordinal 8 marks playback as ended, and every other ordinal is ignored.
    */
   @Override
   public void onPlaybackStateChanged(PlaybackStateType event, PlayerResponseModel previousState, PlaybackContext eventData, String videoId, String playerResponse) {
      switch(event.ordinal()) {
      case 0:
         this.videoId = null;
         this.playerResponse = null;
         this.session = null;
         // Clearing the set lets a new video reuse cue ids seen on an earlier one.
         this.handledCueIds.clear();
         this.cueCount = 0;
         this.lastCue = null;
         this.playbackEnded = false;
         break;
      case 2:
         checkSignal: {
            PlayerConfig previousDetails = previousState.getConfigHolder().playerConfig;
            // When presence bit 131072 is set and the ad config (or AdConfig.DEFAULT when unset)
            // allows overlap, the ad-signal test is skipped. Otherwise a response without an ad
            // signal returns here and leaves the previously stored state in place.
            if ((previousDetails.presenceBits & 131072) != 0) {
               AdConfig adConfig2 = previousDetails.adConfig;
               if ((adConfig2 == null ? AdConfig.DEFAULT : adConfig2).overlapAllowed) {
                  break checkSignal;
               }
            }

            if (!previousState.hasAdSignal()) {
               return;
            }
         }

         // The stored player response is the PlayerResponseModel argument named previousState; the
         // String argument named playerResponse is not read.
         this.videoId = videoId;
         this.playerResponse = previousState;
         this.session = eventData;
         // A context without a timeline is still stored; it only misses the tracking listener.
         CueRangeCollection timeline = eventData.getTimeline();
         if (timeline != null) {
            // Removing before adding means a repeated ordinal-2 event leaves the listener attached
            // once, not twice, when the provider hands back the same listener object.
            timeline.removeListener((CueRangeListener)this.trackingListenerProvider.get());
            timeline.addListener((CueRangeListener)this.trackingListenerProvider.get());
         }
         break;
      case 8:
         // Only the flag changes here; the stored video state stays until an ordinal-0 reset.
         this.playbackEnded = true;
      }

   }

   @Override
   public void onVideoIdChanged(String event) {}

   /**
    * Handles a cue in two stages. A validation stage runs only when cueSignalEnabled is on and can
    * reject the cue with error 12. A dispatch stage is then gated by server config, cue type,
    * start time, ad signal and overlap with the previous cue. An early return leaves no trace
    * unless the cue id was added to handledCueIds, so a dropped cue is examined afresh if it is
    * reported again.
    */
   @Override
   public void onCuePointReached(AdCueRange cueEvent) {
      PlayerResponseModel switchType = this.playerResponse;
      // The range supplies the cue id, type, start, duration, tag and live flag used by every
      // check below.
      CueRange range = cueEvent.range;
      // Defaults to 3 and is replaced by the range type for types 1 and 2, and for any type that
      // passes shouldDeferCue, which only type 0 can.
      int effectiveType = 3;
      // The validation stage needs a stored response with a config holder; without one the cue
      // goes straight to the dispatch stage.
      if (switchType != null && switchType.getConfigHolder() != null) {
         PlayerConfig props = this.playerResponse.getConfigHolder().playerConfig;
         if ((props.presenceBits & 131072) != 0) {
            AdConfig propsAdConfig = props.adConfig;
            if ((propsAdConfig == null ? AdConfig.DEFAULT : propsAdConfig).cueSignalEnabled) {
               Set splits = this.handledCueIds;
               String filtered = range.cueId;
               // A cue id that was already handled is ignored here without logging.
               if (splits.contains(filtered)) {
                  return;
               }

               // Without an ad break renderer of type code 7 the cue is rejected: its id is
               // recorded so it is not reconsidered, and error 12 is reported.
               if (findAdCueId(this.playerResponse) == null) {
                  splits.add(filtered);
                  this.errorReporter.logError(this.videoId, filtered, 12);
                  return;
               }

               int rangeType = range.type;
               // Type-3 and type-4 cues are rejected when the ad config enables fallback. Type-0
               // cues are rejected unless shouldDeferCue allows them. Other types, and these types
               // when not rejected, continue to the dispatch stage.
               if (rangeType == 3) {
                  PlayerConfig config = this.playerResponse.getConfigHolder().playerConfig;
                  if ((config.presenceBits & 131072) != 0) {
                     AdConfig fallbackConfig = config.adConfig;
                     if ((fallbackConfig == null ? AdConfig.DEFAULT : fallbackConfig).fallbackEnabled) {
                        splits.add(filtered);
                        this.errorReporter.logError(this.videoId, filtered, 12);
                        return;
                     }
                  }
                  rangeType = 3;
               }

               if (rangeType == 4) {
                  PlayerConfig clid1 = this.playerResponse.getConfigHolder().playerConfig;
                  if ((clid1.presenceBits & 131072) != 0) {
                     AdConfig fallbackConfig = clid1.adConfig;
                     if ((fallbackConfig == null ? AdConfig.DEFAULT : fallbackConfig).fallbackEnabled) {
                        splits.add(filtered);
                        this.errorReporter.logError(this.videoId, filtered, 12);
                        return;
                     }
                  }
               } else if (rangeType == 0 && !this.shouldDeferCue(range)) {
                  splits.add(filtered);
                  this.errorReporter.logError(this.videoId, filtered, 12);
                  return;
               }
            }
         }
      }

      // The handled check is repeated here because the validation stage may have been skipped
      // entirely.
      Set splits = this.handledCueIds;
      String filtered = range.cueId;
      if (!splits.contains(filtered) && this.playerResponse != null) {
         // Resolves the server config. A cached config is used as is. Otherwise configFuture is
         // subscribed with a LastValueObserver and its awaited value is taken, or
         // ConfigSnapshot.DEFAULT when that value is null. The snapshot is then fetched the same
         // way a second time to read serverConfig. A null store, snapshot or serverConfig yields
         // ServerConfig.DEFAULT_INSTANCE, and the same sequence recurs before each later config
         // read.
         LoadingConfigSource configStore = (LoadingConfigSource)this.configProvider.get();
         ServerConfig serverConfig;
         if (configStore != null) {
            ConfigSnapshot snapshot;
            if (configStore.config == null) {
               ConfigSource source = configStore.configFuture;
               Object fallback = ConfigSnapshot.DEFAULT;
               BlockingObserverBase observer = new LastValueObserver();
               // Only a NullPointerException leaves this block. A non-fatal Throwable is passed to
               // ErrorReporter6.onError and rethrown as the cause of a new NullPointerException.
               // Fatal errors are rethrown by throwIfFatal first.
               try {
                  SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                  source.subscribeObserver(observer);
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
               snapshot = (ConfigSnapshot)(value != null ? value : fallback);
            } else {
               snapshot = configStore.config;
            }
            if (snapshot != null) {
               ConfigSnapshot current;
               if (configStore.config == null) {
                  ConfigSource source = configStore.configFuture;
                  Object fallback = ConfigSnapshot.DEFAULT;
                  BlockingObserverBase observer = new LastValueObserver();
                  try {
                     SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                     source.subscribeObserver(observer);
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
                  current = (ConfigSnapshot)(value != null ? value : fallback);
               } else {
                  current = configStore.config;
               }
               serverConfig = current.serverConfig;
               if (serverConfig == null) {
                  serverConfig = ServerConfig.DEFAULT_INSTANCE;
               }
            } else {
               serverConfig = ServerConfig.DEFAULT_INSTANCE;
            }
         } else {
            serverConfig = ServerConfig.DEFAULT_INSTANCE;
         }

         // With signalFilter on and the media config's liveCueFilterEnabled set, a live cue is
         // dropped without being recorded as handled.
         if (serverConfig.signalFilter) {
            MediaCommonConfigOuterClass$MediaCommonConfig mediaConfig = this.playerResponse.getConfigHolder().playerConfig.mediaCommonConfig;
            if ((mediaConfig == null ? MediaCommonConfigOuterClass$MediaCommonConfig.getDefaultInstance() : mediaConfig).liveCueFilterEnabled && range.isLive) {
               return;
            }
         }

         // Decides which cue types go on: types 1 and 2 always, type 3 only when overlap is
         // allowed and fallback is not, and type 0 only when cueDeferral is on; every other case
         // returns. For example, a type-3 cue with fallbackEnabled reaches shouldDeferCue, which
         // returns false for type 3, so the method ends.
         int t = range.type;
         int zero = 0;
         checkType: {
            if (t != 2 && t != 1) {
               if (t == 3) {
                  PlayerConfig config = this.playerResponse.getConfigHolder().playerConfig;
                  boolean hasFallback = false;
                  if ((config.presenceBits & 131072) != 0 && (config.adConfig == null ? AdConfig.DEFAULT : config.adConfig).fallbackEnabled) {
                     hasFallback = true;
                  }

                  PlayerConfig configHolder = this.playerResponse.getConfigHolder().playerConfig;
                  if ((configHolder.presenceBits & 131072) != 0 && (configHolder.adConfig == null ? AdConfig.DEFAULT : configHolder.adConfig).overlapAllowed && !hasFallback) {
                     break checkType;
                  }
               } else {
                  effectiveType = t;
               }

               if (!this.shouldDeferCue(range)) {
                  return;
               }
            } else {
               effectiveType = t;
            }
         }

         // A start of -1 ends processing without any dispatch, logging or state change.
         if (range.getStartMs() != -1L) {
            PlayerResponseModel config2 = this.playerResponse;
            PlayerConfig signalConfig = config2.getConfigHolder().playerConfig;
            signalCheck: {
               // Same gate as in onPlaybackStateChanged: the cue goes on only if overlap is
               // allowed or the response has an ad signal.
               if ((signalConfig.presenceBits & 131072) != 0) {
                  AdConfig signalAdConfig = signalConfig.adConfig;
                  if ((signalAdConfig == null ? AdConfig.DEFAULT : signalAdConfig).overlapAllowed) {
                     break signalCheck;
                  }
               }

               if (!config2.hasAdSignal()) {
                  return;
               }
            }

            // Nothing is dispatched unless the stored response has an ad break renderer of type
            // code 7.
            if (findAdCueId(this.playerResponse) != null) {
               LoadingConfigSource retryStore = (LoadingConfigSource)this.configProvider.get();
               ServerConfig retryConfig;
               if (retryStore != null) {
                  ConfigSnapshot snapshot;
                  if (retryStore.config == null) {
                     ConfigSource source = retryStore.configFuture;
                     Object fallback = ConfigSnapshot.DEFAULT;
                     BlockingObserverBase observer = new LastValueObserver();
                     try {
                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                        source.subscribeObserver(observer);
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
                     snapshot = (ConfigSnapshot)(value != null ? value : fallback);
                  } else {
                     snapshot = retryStore.config;
                  }
                  if (snapshot != null) {
                     ConfigSnapshot current;
                     if (retryStore.config == null) {
                        ConfigSource source = retryStore.configFuture;
                        Object fallback = ConfigSnapshot.DEFAULT;
                        BlockingObserverBase observer = new LastValueObserver();
                        try {
                           SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                           source.subscribeObserver(observer);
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
                        current = (ConfigSnapshot)(value != null ? value : fallback);
                     } else {
                        current = retryStore.config;
                     }
                     retryConfig = current.serverConfig;
                     if (retryConfig == null) {
                        retryConfig = ServerConfig.DEFAULT_INSTANCE;
                     }
                  } else {
                     retryConfig = ServerConfig.DEFAULT_INSTANCE;
                  }
               } else {
                  retryConfig = ServerConfig.DEFAULT_INSTANCE;
               }

               // With dispatchRetry on and playback not ended, the cue goes to the playback
               // manager only if directDispatch is also on. With directDispatch off this branch
               // does nothing more, and the regular path in the else branch is not taken.
               if (retryConfig.dispatchRetry && !this.playbackEnded) {
                  LoadingConfigSource directStore = (LoadingConfigSource)this.configProvider.get();
                  ServerConfig directConfig;
                  if (directStore != null) {
                     ConfigSnapshot snapshot;
                     if (directStore.config == null) {
                        ConfigSource source = directStore.configFuture;
                        Object fallback = ConfigSnapshot.DEFAULT;
                        BlockingObserverBase observer = new LastValueObserver();
                        try {
                           SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                           source.subscribeObserver(observer);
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
                        snapshot = (ConfigSnapshot)(value != null ? value : fallback);
                     } else {
                        snapshot = directStore.config;
                     }
                     if (snapshot != null) {
                        ConfigSnapshot current;
                        if (directStore.config == null) {
                           ConfigSource source = directStore.configFuture;
                           Object fallback = ConfigSnapshot.DEFAULT;
                           BlockingObserverBase observer = new LastValueObserver();
                           try {
                              SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                              source.subscribeObserver(observer);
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
                           current = (ConfigSnapshot)(value != null ? value : fallback);
                        } else {
                           current = directStore.config;
                        }
                        directConfig = current.serverConfig;
                        if (directConfig == null) {
                           directConfig = ServerConfig.DEFAULT_INSTANCE;
                        }
                     } else {
                        directConfig = ServerConfig.DEFAULT_INSTANCE;
                     }
                  } else {
                     directConfig = ServerConfig.DEFAULT_INSTANCE;
                  }

                  // Direct dispatch passes the stored session and the cue id, then returns before
                  // the cue count, last cue or handled set change.
                  if (directConfig.directDispatch) {
                     ((AdPlaybackManagerFactory)this.trackingControllerProvider).get().dispatchCue(this.session, filtered);
                     return;
                  }
               } else {
                  // Regular path, taken when dispatchRetry is off or playback has ended; when
                  // experiment flag 45686127 is on, a 'cpopp' interaction carrying the cue id is
                  // logged first.
                  ExperimentsClient experiments = this.playerStateSource.experiments;
                  if (experiments.accessCount + 195 >= 0) {
                     boolean ready = ExperimentsState.current.ready;
                  }
                  boolean ready = ExperimentsState.current.ready;
                  FlagSource flagSource = experiments.flagSource;
                  if (flagSource != null) {
                     ExperimentConfig flagMap = flagSource.getSnapshot().flagMap;
                     if (flagMap == null) {
                        flagMap = ExperimentConfig.DEFAULT_INSTANCE;
                     }
                     ExperimentFlag flag = (ExperimentFlag)flagMap.flags.get(45686127L);
                     if (flag == null) {
                        flag = null;
                     }
                     // The flag counts only when it is present, its value case is 1 and its
                     // boolean value is true; otherwise nothing is logged.
                     if (flag != null && flag.valueCase == 1 && (Boolean)flag.value) {
                        PlayerHandle clid = ((AdSessionHolder)this.adLoggerProvider.get()).playerContext;
                        if (clid != null) {
                           clid.player.interactionLogger.logServerInteraction("cpopp", filtered, false, clid.videoId);
                        }
                     }
                  }

                  // The overlap test is skipped only when overlap is allowed and fallback is off;
                  // in every other combination, including an unset ad config, the test runs.
                  PlayerConfig overlapConfig = this.playerResponse.getConfigHolder().playerConfig;
                  overlapCheck: {
                     if ((overlapConfig.presenceBits & 131072) != 0) {
                        AdConfig overlapAdConfig = overlapConfig.adConfig;
                        if ((overlapAdConfig == null ? AdConfig.DEFAULT : overlapAdConfig).overlapAllowed) {
                           PlayerConfig fallbackConfig = this.playerResponse.getConfigHolder().playerConfig;
                           if ((fallbackConfig.presenceBits & 131072) == 0) {
                              break overlapCheck;
                           }
                           AdConfig adConfig = fallbackConfig.adConfig;
                           if (!(adConfig == null ? AdConfig.DEFAULT : adConfig).fallbackEnabled) {
                              break overlapCheck;
                           }
                        }
                     }

                     // With no previous cue, such as right after a reset, there is nothing to
                     // overlap and the test passes.
                     if (this.lastCue != null) {
                        long startMs = range.getStartMs();
                        // Spans are treated as closed intervals, so cues that only touch count as
                        // overlapping. A last cue at 10000 ms lasting 30000 ms covers 10000 to
                        // 40000. A new cue at 40000 ms lasting 5000 ms gives 45000 >= 10000 and
                        // 40000 <= 40000, so it is logged as an error, reported with isCompleted
                        // false and dropped without being marked handled.
                        if (range.durationMillis + startMs >= this.lastCue.getStartMs() && range.getStartMs() <= this.lastCue.getStartMs() + this.lastCue.durationMillis) {
                           ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad, "[Control flow] Unexpected overlapping back-to-back cue points.");
                           this.logCueInfo(range, false);
                           return;
                        }
                     }
                  }

                  PlayerResponseModel config4 = this.playerResponse;
                  LoadingConfigSource relaxStore = (LoadingConfigSource)this.configProvider.get();
                  ServerConfig relaxConfig;
                  if (relaxStore != null) {
                     ConfigSnapshot snapshot;
                     if (relaxStore.config == null) {
                        ConfigSource source = relaxStore.configFuture;
                        Object fallback = ConfigSnapshot.DEFAULT;
                        BlockingObserverBase observer = new LastValueObserver();
                        try {
                           SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                           source.subscribeObserver(observer);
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
                        snapshot = (ConfigSnapshot)(value != null ? value : fallback);
                     } else {
                        snapshot = relaxStore.config;
                     }
                     if (snapshot != null) {
                        ConfigSnapshot current;
                        if (relaxStore.config == null) {
                           ConfigSource source = relaxStore.configFuture;
                           Object fallback = ConfigSnapshot.DEFAULT;
                           BlockingObserverBase observer = new LastValueObserver();
                           try {
                              SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                              source.subscribeObserver(observer);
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
                           current = (ConfigSnapshot)(value != null ? value : fallback);
                        } else {
                           current = relaxStore.config;
                        }
                        relaxConfig = current.serverConfig;
                        if (relaxConfig == null) {
                           relaxConfig = ServerConfig.DEFAULT_INSTANCE;
                        }
                     } else {
                        relaxConfig = ServerConfig.DEFAULT_INSTANCE;
                     }
                  } else {
                     relaxConfig = ServerConfig.DEFAULT_INSTANCE;
                  }

                  // Decides whether to record the cue id. With relaxedCheck on and a live stream
                  // it is never recorded. Otherwise it is recorded when overlap is allowed, or
                  // when trackEvents and liveCueFilterEnabled are both on. An unrecorded cue can
                  // be dispatched again if it is reported again.
                  markHandled: {
                     if (!relaxConfig.relaxedCheck || !config4.isLiveStream()) {
                        PlayerConfig handledConfig = config4.getConfigHolder().playerConfig;
                        if ((handledConfig.presenceBits & 131072) != 0) {
                           AdConfig handledAdConfig = handledConfig.adConfig;
                           if ((handledAdConfig == null ? AdConfig.DEFAULT : handledAdConfig).overlapAllowed) {
                              splits.add(filtered);
                              break markHandled;
                           }
                        }

                        LoadingConfigSource trackStore = (LoadingConfigSource)this.configProvider.get();
                        ServerConfig trackConfig;
                        if (trackStore != null) {
                           ConfigSnapshot snapshot;
                           if (trackStore.config == null) {
                              ConfigSource source = trackStore.configFuture;
                              Object fallback = ConfigSnapshot.DEFAULT;
                              BlockingObserverBase observer = new LastValueObserver();
                              try {
                                 SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                                 source.subscribeObserver(observer);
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
                              snapshot = (ConfigSnapshot)(value != null ? value : fallback);
                           } else {
                              snapshot = trackStore.config;
                           }
                           if (snapshot != null) {
                              ConfigSnapshot current;
                              if (trackStore.config == null) {
                                 ConfigSource source = trackStore.configFuture;
                                 Object fallback = ConfigSnapshot.DEFAULT;
                                 BlockingObserverBase observer = new LastValueObserver();
                                 try {
                                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                                    source.subscribeObserver(observer);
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
                                 current = (ConfigSnapshot)(value != null ? value : fallback);
                              } else {
                                 current = trackStore.config;
                              }
                              trackConfig = current.serverConfig;
                              if (trackConfig == null) {
                                 trackConfig = ServerConfig.DEFAULT_INSTANCE;
                              }
                           } else {
                              trackConfig = ServerConfig.DEFAULT_INSTANCE;
                           }
                        } else {
                           trackConfig = ServerConfig.DEFAULT_INSTANCE;
                        }

                        if (trackConfig.trackEvents) {
                           MediaCommonConfigOuterClass$MediaCommonConfig trackedMediaConfig = config4.getConfigHolder().playerConfig.mediaCommonConfig;
                           if ((trackedMediaConfig == null ? MediaCommonConfigOuterClass$MediaCommonConfig.getDefaultInstance() : trackedMediaConfig).liveCueFilterEnabled) {
                              splits.add(filtered);
                           }
                        }
                     }
                  }

                  // The count and last cue change before the argument checks below, so a throw
                  // from those checks still leaves them updated.
                  int count = ++this.cueCount;
                  this.lastCue = range;
                  // Type-0 cues, which only reach this point with cueDeferral on, go to the event
                  // dispatcher as an AdCueEvent instead of the opportunity path, and no cue info
                  // is logged for them.
                  if (effectiveType == 0) {
                     String uri = this.videoId;
                     int guardMode = Guards.MODE;
                     // Each test yields 1 for a null or empty string and 0 otherwise, and a
                     // non-zero result throws IllegalArgumentException; both the video id and the
                     // cue id must be non-empty.
                     if ((uri != null && !uri.isEmpty() ? 0 : 1) != 0) {
                        throw new IllegalArgumentException();
                     }
                     if ((filtered == null || filtered.isEmpty() ? 1 : zero) != 0) {
                        throw new IllegalArgumentException();
                     }
                     AdCueEvent adCueEvent = new AdCueEvent(uri, filtered, cueEvent, count);
                     ((AdEventDispatcher)this.dispatcherProvider.get()).onAdEvent(adCueEvent);
                     return;
                  }

                  // For the other effective types, the cue span from start to start plus duration
                  // is added to the session timeline when a timeline exists.
                  if (this.session.getTimeline() != null) {
                     CueRangeCollection timeline = this.session.getTimeline();
                     PlaybackCue segment = new PlaybackCue(range.getStartMs(), range.getStartMs() + range.durationMillis, 2, 4, null);
                     timeline.add(segment);
                  }

                  LoadingConfigSource deferStore = (LoadingConfigSource)this.configProvider.get();
                  ServerConfig deferConfig;
                  if (deferStore != null) {
                     ConfigSnapshot snapshot;
                     if (deferStore.config == null) {
                        ConfigSource source = deferStore.configFuture;
                        Object fallback = ConfigSnapshot.DEFAULT;
                        BlockingObserverBase observer = new LastValueObserver();
                        try {
                           SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                           source.subscribeObserver(observer);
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
                        snapshot = (ConfigSnapshot)(value != null ? value : fallback);
                     } else {
                        snapshot = deferStore.config;
                     }
                     if (snapshot != null) {
                        ConfigSnapshot current;
                        if (deferStore.config == null) {
                           ConfigSource source = deferStore.configFuture;
                           Object fallback = ConfigSnapshot.DEFAULT;
                           BlockingObserverBase observer = new LastValueObserver();
                           try {
                              SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                              source.subscribeObserver(observer);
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
                           current = (ConfigSnapshot)(value != null ? value : fallback);
                        } else {
                           current = deferStore.config;
                        }
                        deferConfig = current.serverConfig;
                        if (deferConfig == null) {
                           deferConfig = ServerConfig.DEFAULT_INSTANCE;
                        }
                     } else {
                        deferConfig = ServerConfig.DEFAULT_INSTANCE;
                     }
                  } else {
                     deferConfig = ServerConfig.DEFAULT_INSTANCE;
                  }

                  String tag;
                  // With cueDeferral on and a tag present, ad slots are looked up for the tag, and
                  // an empty tag throws IllegalArgumentException. A selection with ad slot
                  // renderers is dispatched as a signal-cache hit; an empty selection is reported
                  // as error 14 and nothing is dispatched. Without cueDeferral or a tag, the cue
                  // is dispatched as a break signal.
                  if (deferConfig.cueDeferral && (tag = range.tag) != null) {
                     AdRequestFactory request5 = (AdRequestFactory)this.signalCacheProvider.get();
                     String requestVideoId = this.videoId;
                     boolean empty = tag.isEmpty();
                     int guardMode = Guards.MODE;
                     if (empty) {
                        throw new IllegalArgumentException();
                     }
                     // The request uses the stored video id and the cue's tag wrapped in an
                     // OpportunityTag.
                     AdSelection selection = request5.createAdRequest(requestVideoId, new OpportunityTag(tag));
                     if (!((SelectionResult)selection).adSlotRenderers.isEmpty()) {
                        // adServiceProvider must be a DelegatingProvider with a delegate, or an
                        // IllegalStateException is thrown.
                        InjectProvider dispatcherSource = ((DelegatingProvider)this.adServiceProvider).delegate;
                        if (dispatcherSource == null) {
                           throw new IllegalStateException();
                        }
                        OpportunityDispatcher opportunityDispatcher = (OpportunityDispatcher)dispatcherSource.get();
                        OpportunityType opportunitytype = OpportunityType.OPPORTUNITY_TYPE_LIVE_STREAM_SIGNAL_CACHE_HIT;
                        String contextVideoId = this.videoId;
                        PlayerResponseModel contextResponse = this.playerResponse;
                        AdStateFactory stateFactory = AdStateFactory.INSTANCE;
                        // The ad context is built from the stored video id and response plus an
                        // AdVideoPlaybackContextModel made from an empty string; the supplier
                        // receives this controller, the selection and the range.
                        opportunityDispatcher.dispatch(opportunitytype, new AdContextWrapper(AdStateFactory.create(contextVideoId, contextResponse, false), new AdVideoPlaybackContextModel("")), new AdBreakListSupplier(this, selection, range));
                     } else {
                        this.errorReporter.logError(this.videoId, filtered, 14);
                     }
                  } else {
                     // Same delegate requirement as the cache-hit branch; here the supplier
                     // receives only this controller and the range.
                     InjectProvider dispatcherSource = ((DelegatingProvider)this.adServiceProvider).delegate;
                     if (dispatcherSource == null) {
                        throw new IllegalStateException();
                     }
                     OpportunityDispatcher opportunityDispatcher = (OpportunityDispatcher)dispatcherSource.get();
                     OpportunityType opportunitytype = OpportunityType.OPPORTUNITY_TYPE_LIVE_STREAM_BREAK_SIGNAL;
                     String contextVideoId = this.videoId;
                     PlayerResponseModel contextResponse = this.playerResponse;
                     AdStateFactory stateFactory = AdStateFactory.INSTANCE;
                     opportunityDispatcher.dispatch(opportunitytype, new AdContextWrapper(AdStateFactory.create(contextVideoId, contextResponse, false), new AdVideoPlaybackContextModel("")), new AdBreakRequestSupplier(this, range));
                  }

                  // Runs after either opportunity dispatch or the error-14 report, and records the
                  // cue as completed in the flag-gated log.
                  this.logCueInfo(range, true);
               }
            }
         }
      }

   }

   @Override
   public void onTrackChanged(TrackInfo event, TrackInfo previousTrack, int previousTrackGroupIndex, int previousTrackIndex) {}

   @Override
   public void onSurfaceError(int event, String x) {}

   @Override
   public void onWatchNextLoaded(WatchNextResponseModel event, String watchNextData, PlayerResponseModel watchNextSequencer) {}

   @Override
   public void onProgress(String event, long faultTimeMillis, long trackChangeTime, long currentTimeMillis) {}

   @Override
   public void onBufferingStarted(ComponentBindingEvent event) {}

   @Override
   public void onBufferingEnded(SequencerStageEvent event) {}

   /**
    * Reads the server config the same way as onCuePointReached. When cueDeferral is on, it calls
    * onAdError on the event dispatcher with the ready video's id; otherwise nothing happens.
    */
   @Override
   public void onPlayerReady(SingleVideoEvent event) {
      String videoId = event.video.getVideoId();
      LoadingConfigSource configStore = (LoadingConfigSource)this.configProvider.get();
      ServerConfig srvConfig;
      if (configStore != null) {
         ConfigSnapshot snapshot;
         if (configStore.config == null) {
            ConfigSource source = configStore.configFuture;
            Object fallback = ConfigSnapshot.DEFAULT;
            BlockingObserverBase observer = new LastValueObserver();
            try {
               SubscribeHook hook = ErrorReporter6.onSubscribeHook;
               source.subscribeObserver(observer);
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
            snapshot = (ConfigSnapshot)(value != null ? value : fallback);
         } else {
            snapshot = configStore.config;
         }
         if (snapshot != null) {
            ConfigSnapshot current;
            if (configStore.config == null) {
               ConfigSource source = configStore.configFuture;
               Object fallback = ConfigSnapshot.DEFAULT;
               BlockingObserverBase observer = new LastValueObserver();
               try {
                  SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                  source.subscribeObserver(observer);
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
               current = (ConfigSnapshot)(value != null ? value : fallback);
            } else {
               current = configStore.config;
            }
            srvConfig = current.serverConfig;
            if (srvConfig == null) {
               srvConfig = ServerConfig.DEFAULT_INSTANCE;
            }
         } else {
            srvConfig = ServerConfig.DEFAULT_INSTANCE;
         }
      } else {
         srvConfig = ServerConfig.DEFAULT_INSTANCE;
      }

      if (srvConfig.cueDeferral) {
         ((AdEventDispatcher)this.dispatcherProvider.get()).onAdError(videoId);
      }
   }

   /**
    * Reset is ignored here; per-video state is cleared only by the ordinal-0 state change.
    */
   @Override
   public void onReset() {}

   @Override
   public void onStreamMessage(String event, int x) {}

   /**
    * Logs one 'onci' interaction describing a cue, only when experiment flag 45686127 is on and a
    * player context exists. isCompleted is false when the cue was dropped as overlapping, and true
    * after a dispatch attempt.
    */
   private void logCueInfo(CueRange cueRange, boolean isCompleted) {
      ExperimentsClient experiments = this.playerStateSource.experiments;
      if (experiments.accessCount + 195 >= 0) {
         boolean ready = ExperimentsState.current.ready;
      }
      boolean ready = ExperimentsState.current.ready;
      FlagSource flagSource = experiments.flagSource;
      if (flagSource != null) {
         ExperimentConfig flagMap = flagSource.getSnapshot().flagMap;
         if (flagMap == null) {
            flagMap = ExperimentConfig.DEFAULT_INSTANCE;
         }
         // Cue point info is only logged when this boolean flag is on.
         ExperimentFlag flag = (ExperimentFlag)flagMap.flags.get(45686127L);
         if (flag == null) {
            flag = null;
         }
         if (flag != null && flag.valueCase == 1 && (Boolean)flag.value) {
            AdSessionHolder player = (AdSessionHolder)this.adLoggerProvider.get();
            String player2 = cueRange.cueId;
            // Locale.US keeps the number formatting the same whatever the device locale.
            Locale locale = Locale.US;
            Object[] startMs = new Object[]{player2, cueRange.type, cueRange.getStartMs(), isCompleted, cueRange.sequenceNumber};
            // For example, cue id abc, type 1, start 5000, completed, sequence 7 gives
            // cpi.abc;cpe.1;cps.5000;cbi.true;soms.7.
            String pair = String.format(locale, "cpi.%s;cpe.%d;cps.%d;cbi.%s;soms.%d", startMs);
            PlayerHandle player3 = player.playerContext;
            // Without a player context the formatted entry is discarded.
            if (player3 != null) {
               player3.player.interactionLogger.logServerInteraction("onci", pair, false, player3.videoId);
            }
         }
      }

   }

   // Only cues of type 0 are deferred, and only when the server config enables it.
   private boolean shouldDeferCue(CueRange range) {
      if (range.type == 0) {
         // Reads the server config the usual way. When the store, snapshot or serverConfig is
         // missing, the cueDeferral value of ServerConfig.DEFAULT_INSTANCE decides the result.
         LoadingConfigSource configStore = (LoadingConfigSource)this.configProvider.get();
         ServerConfig serverConfig;
         if (configStore != null) {
            ConfigSnapshot snapshot;
            if (configStore.config == null) {
               ConfigSource source = configStore.configFuture;
               Object fallback = ConfigSnapshot.DEFAULT;
               BlockingObserverBase observer = new LastValueObserver();
               try {
                  SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                  source.subscribeObserver(observer);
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
               snapshot = (ConfigSnapshot)(value != null ? value : fallback);
            } else {
               snapshot = configStore.config;
            }
            if (snapshot != null) {
               ConfigSnapshot current;
               if (configStore.config == null) {
                  ConfigSource source = configStore.configFuture;
                  Object fallback = ConfigSnapshot.DEFAULT;
                  BlockingObserverBase observer = new LastValueObserver();
                  try {
                     SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                     source.subscribeObserver(observer);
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
                  current = (ConfigSnapshot)(value != null ? value : fallback);
               } else {
                  current = configStore.config;
               }
               serverConfig = current.serverConfig;
               if (serverConfig == null) {
                  serverConfig = ServerConfig.DEFAULT_INSTANCE;
               }
            } else {
               serverConfig = ServerConfig.DEFAULT_INSTANCE;
            }
         } else {
            serverConfig = ServerConfig.DEFAULT_INSTANCE;
         }

         if (serverConfig.cueDeferral) {
            return true;
         }
      }
      return false;
   }
}
