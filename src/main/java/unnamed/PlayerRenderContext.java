/*
 * Answers a DecoderOwner's playback setting queries, each either from the PlaybackFlags object
 * held in cachedFlags or, when that field is null, by reading one experiment flag from a flag
 * source in context.flagSources at call time. The constructor reads one boolean experiment flag
 * from the video source; when it is true it assigns cachedFlags and subscribes a
 * FallbackConfigListener to the flags source's config stream. Live lookups reach a FlagData
 * through a ConfigHolder's cachedConfig, through the value a FirstValueSubscriber obtains from the
 * holder's config stream, or through a SnapshotSource's snapshot. A missing config or experiment
 * map is replaced by a default instance, and a missing or wrongly typed flag gives false or zero.
 * isAv1DecodingEnabled combines such lookups with the playback session's player config and decoder
 * kind.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

/**
 * Every getter copies the volatile cachedFlags into a local once and works only with that copy, so
 * a single call never mixes fields from two PlaybackFlags objects even if the listener swaps the
 * field while the call runs.
 */
public final class PlayerRenderContext implements DecoderOwner {
   /**
    * Provides both flagSources, which every live lookup starts from, and playbackSession, which
    * isAv1DecodingEnabled reads for the player config and the decoder kind.
    */
   public final PlayerContext context;
   public final PlayerSettings settings;
   /**
    * Fixed at construction. It is true exactly when the constructor assigned cachedFlags and
    * subscribed the listener. The getters do not read it; they test cachedFlags for null instead.
    */
   public final boolean cachedFlagsEnabled;
   // Set from the config stream listener once flags are cached.
   public volatile PlaybackFlags cachedFlags;

   /**
    * Works out cachedFlagsEnabled before doing anything else, because that value decides whether a
    * snapshot is created and a listener subscribed. The constructor can run the same config stream
    * subscription that the getters use, so it may do the same work as one live lookup.
    */
   public PlayerRenderContext(PlayerContext context, PlayerSettings settings) {
      this.context = context;
      this.settings = settings;
      PlayerFlagSources sources = context.flagSources;
      FlagSource videoSource = sources.videoSource;
      if (videoSource.booleanFlagBase + 505 >= 0) {
         boolean initialized = FlagRegistry.state.initialized;
      }
      boolean initialized = FlagRegistry.state.initialized;
      // When the video source has no ConfigHolder, enabled stays false, so no snapshot is made and
      // every getter uses live lookups.
      ConfigHolder holder = videoSource.configHolder;
      boolean enabled = false;
      if (holder != null) {
         FlagData config;
         // A cachedConfig already on the holder is used as it is. Only when it is null does the
         // code subscribe to the holder's config stream.
         if (holder.cachedConfig == null) {
            ConfigStream stream = holder.configStream;
            Object fallback = FlagData.defaultInstance;
            // The FirstValueSubscriber is subscribed to the stream, and its blockingGet result is
            // used as the config below.
            BlockingSubscriber subscriber = new FirstValueSubscriber();
            try {
               SubscribeHook hook = ErrorReporter6.onSubscribeHook;
               stream.subscribe(subscriber);
            } catch (NullPointerException e) {
               throw e;
            } catch (Throwable e) {
               Exceptions.throwIfFatal(e);
               ErrorReporter6.onError(e);
               // Only a NullPointerException may escape the subscribe call. Any other throwable is
               // first checked by Exceptions.throwIfFatal, then reported to ErrorReporter6.onError,
               // then rethrown as the cause of a NullPointerException. The message text does not
               // describe the failure, so code that catches this must look at getCause().
               NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
               npe.initCause(e);
               throw npe;
            }
            // If blockingGet yields null, FlagData.defaultInstance is used instead, so config is
            // never null when its experimentConfig is read.
            Object result = subscriber.blockingGet();
            config = (FlagData) (result != null ? result : fallback);
         } else {
            config = holder.cachedConfig;
         }
         // A FlagData without an experimentConfig is given ExperimentConfig.DEFAULT_INSTANCE, so
         // the flags map lookup that follows always has an object to run on.
         ExperimentConfig experiments = config.experimentConfig;
         if (experiments == null) {
            experiments = ExperimentConfig.DEFAULT_INSTANCE;
         }
         // The Boolean cast shows that valueCase 1 marks a boolean flag. If the key is absent, or
         // holds a value with another case such as a long, enabled keeps its false default.
         ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45856429L);
         if (flag != null && flag.valueCase == 1) {
            enabled = (Boolean) flag.value;
         }
      }
      this.cachedFlagsEnabled = enabled;
      // Only on this path are cachedFlags set and the listener subscribed. Otherwise cachedFlags
      // is not assigned here and stays at its default of null.
      if (enabled) {
         // The snapshot is built from the same flag sources before the subscription starts.
         // Getters therefore use it at once and do not wait for the listener's first callback.
         this.cachedFlags = new PlaybackFlags(sources);
         ConfigHolder flagsSource = sources.flagsSource;
         PlayerConfigExtractor extractor = new PlayerConfigExtractor();
         ConfigStream stream = flagsSource.configStream;
         // Each config emitted by the flags source's stream is passed through
         // PlayerConfigExtractor before it reaches the listener.
         ConfigMapStream mapped = new ConfigMapStream(stream, extractor);
         Scheduler3 assemblyHook = ErrorReporter6.onAssemblyHook;
         // The mapped stream is paired with StreamSchedulers.DEFAULT. Its scheduler is handed to
         // the ScheduledSubscriber below.
         ScheduledStream scheduled = new ScheduledStream(mapped, StreamSchedulers.DEFAULT);
         Scheduler3 scheduledAssemblyHook = ErrorReporter6.onAssemblyHook;
         // The listener receives this instance, which is the path by which later configs reach
         // cachedFlags. Errors go to bvnb.e and completion to bvnb.c through the CallbackObserver.
         FallbackConfigListener listener = new FallbackConfigListener(this);
         ValueConsumer onError = bvnb.e;
         Action5 onComplete = bvnb.c;
         CallbackObserver callbackSubscriber = new CallbackObserver(listener, onError, onComplete);
         try {
            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
            Scheduler2 scheduler = scheduled.scheduler;
            // The mapped source is subscribed directly through subscribeActual with a
            // ScheduledSubscriber. That subscriber wraps the callback observer and the scheduler
            // taken from scheduled.
            ScheduledSubscriber scheduledSubscriber = new ScheduledSubscriber(callbackSubscriber, scheduler);
            scheduled.source.subscribeActual(scheduledSubscriber);
         } catch (NullPointerException e) {
            throw e;
         } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
         }
      }
   }

   @Override
   public final float getFallbackDurationSeconds() {
      // If a snapshot is held, its fallbackDurationSeconds is returned as it is, and the 999 floor
      // below is not applied.
      PlaybackFlags flags = this.cachedFlags;
      float duration;
      if (flags != null) {
         duration = flags.fallbackDurationSeconds;
      } else {
         FlagSource videoSource = this.context.flagSources.videoSource;
         if (videoSource.numericFlagBase + 6 >= 0) {
            boolean initialized = FlagRegistry.state.initialized;
         }
         boolean initialized = FlagRegistry.state.initialized;
         // This getter reads the video source's SnapshotSource, not its ConfigHolder, so no config
         // stream is subscribed on this path.
         SnapshotSource snapshotSource = videoSource.snapshotSource;
         long value = 0L;
         // A null snapshotSource leaves value at 0, which the check below turns into 999.0.
         if (snapshotSource != null) {
            ExperimentConfig experiments = snapshotSource.snapshot().experimentConfig;
            if (experiments == null) {
               experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45368594L);
            // valueCase 2 marks a long flag, as the Long cast shows. A boolean flag stored under
            // the same key is ignored and value stays 0.
            if (flag != null && flag.valueCase == 2) {
               value = (Long) flag.value;
            }
         }
         // The long is widened to float, so very large values are rounded; 16777217 becomes
         // 16777216.0.
         duration = value;
         // Any result that is not positive is replaced by 999.0. A missing flag (0) or a value of
         // -3 gives 999.0, while 45 gives 45.0.
         if (!(duration > 0.0F)) {
            duration = 999.0F;
         }
      }
      return duration;
   }

   @Override
   public final int getMaxQueueSize() {
      // If a snapshot is held, its maxQueueSize is returned as it is. Otherwise the value comes
      // from the playbackFrameCreator source, not from the video source.
      PlaybackFlags flags = this.cachedFlags;
      int size;
      if (flags != null) {
         size = flags.maxQueueSize;
      } else {
         FlagSource frameSource = this.context.flagSources.playbackFrameCreator;
         if (frameSource.numericFlagBase + 37 >= 0) {
            boolean initialized = FlagRegistry.state.initialized;
         }
         boolean initialized = FlagRegistry.state.initialized;
         // The ConfigHolder path is the same as in the constructor. A null holder leaves value at
         // 0, so the method returns 0.
         ConfigHolder holder = frameSource.configHolder;
         long value = 0L;
         if (holder != null) {
            FlagData config;
            if (holder.cachedConfig == null) {
               ConfigStream stream = holder.configStream;
               Object fallback = FlagData.defaultInstance;
               BlockingSubscriber subscriber = new FirstValueSubscriber();
               try {
                  SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                  stream.subscribe(subscriber);
               } catch (NullPointerException e) {
                  throw e;
               } catch (Throwable e) {
                  Exceptions.throwIfFatal(e);
                  ErrorReporter6.onError(e);
                  NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  npe.initCause(e);
                  throw npe;
               }
               Object result = subscriber.blockingGet();
               config = (FlagData) (result != null ? result : fallback);
            } else {
               config = holder.cachedConfig;
            }
            ExperimentConfig experiments = config.experimentConfig;
            if (experiments == null) {
               experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45652234L);
            // Only a long flag (valueCase 2) is accepted. A boolean under this key leaves value at
            // 0.
            if (flag != null && flag.valueCase == 2) {
               value = (Long) flag.value;
            }
         }
         // The narrowing cast keeps the low 32 bits: 4294967297 becomes 1 and 2147483648 becomes
         // -2147483648. Negative flag values pass through unchanged, with no floor.
         size = (int) value;
      }
      return size;
   }

   @Override
   public final int getMaxRetryCount() {
      // If a snapshot is held, its maxRetryCount is used. Otherwise the value is read from the
      // video source's ConfigHolder, with 0 when nothing is found.
      PlaybackFlags flags = this.cachedFlags;
      int count;
      if (flags != null) {
         count = flags.maxRetryCount;
      } else {
         FlagSource videoSource = this.context.flagSources.videoSource;
         if (videoSource.numericFlagBase + 51 >= 0) {
            boolean initialized = FlagRegistry.state.initialized;
         }
         boolean initialized = FlagRegistry.state.initialized;
         ConfigHolder holder = videoSource.configHolder;
         long value = 0L;
         if (holder != null) {
            FlagData config;
            if (holder.cachedConfig == null) {
               ConfigStream stream = holder.configStream;
               Object fallback = FlagData.defaultInstance;
               BlockingSubscriber subscriber = new FirstValueSubscriber();
               try {
                  SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                  stream.subscribe(subscriber);
               } catch (NullPointerException e) {
                  throw e;
               } catch (Throwable e) {
                  Exceptions.throwIfFatal(e);
                  ErrorReporter6.onError(e);
                  NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  npe.initCause(e);
                  throw npe;
               }
               Object result = subscriber.blockingGet();
               config = (FlagData) (result != null ? result : fallback);
            } else {
               config = holder.cachedConfig;
            }
            ExperimentConfig experiments = config.experimentConfig;
            if (experiments == null) {
               experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45791378L);
            // Only valueCase 2 is read. A missing flag, a flag of another type or a null holder
            // all give 0.
            if (flag != null && flag.valueCase == 2) {
               value = (Long) flag.value;
            }
         }
         // This is the same truncating cast as in getMaxQueueSize, so a long above
         // Integer.MAX_VALUE comes back wrapped, possibly negative.
         count = (int) value;
      }
      return count;
   }

   @Override
   public final long getMinDurationMillis() {
      // Unlike the int getters, this one returns the long flag value without narrowing, and it
      // defaults to 0 when the holder or the flag is missing.
      PlaybackFlags flags = this.cachedFlags;
      long duration;
      if (flags != null) {
         duration = flags.minDurationMillis;
      } else {
         FlagSource videoSource = this.context.flagSources.videoSource;
         if (videoSource.numericFlagBase + 52 >= 0) {
            boolean initialized = FlagRegistry.state.initialized;
         }
         boolean initialized = FlagRegistry.state.initialized;
         ConfigHolder holder = videoSource.configHolder;
         // duration is set before the holder check, so a null ConfigHolder returns 0 and not an
         // unset value.
         duration = 0L;
         if (holder != null) {
            FlagData config;
            if (holder.cachedConfig == null) {
               ConfigStream stream = holder.configStream;
               Object fallback = FlagData.defaultInstance;
               BlockingSubscriber subscriber = new FirstValueSubscriber();
               try {
                  SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                  stream.subscribe(subscriber);
               } catch (NullPointerException e) {
                  throw e;
               } catch (Throwable e) {
                  Exceptions.throwIfFatal(e);
                  ErrorReporter6.onError(e);
                  NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  npe.initCause(e);
                  throw npe;
               }
               Object result = subscriber.blockingGet();
               config = (FlagData) (result != null ? result : fallback);
            } else {
               config = holder.cachedConfig;
            }
            ExperimentConfig experiments = config.experimentConfig;
            if (experiments == null) {
               experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45792995L);
            // Only a long flag (valueCase 2) replaces the 0 default. Its value is returned
            // unchanged, negative values included.
            if (flag != null && flag.valueCase == 2) {
               duration = (Long) flag.value;
            }
         }
      }
      return duration;
   }

   @Override
   public final boolean isInlinePlaybackEnabled() {
      // If a snapshot is held, its inlinePlaybackEnabled is returned. Otherwise the boolean flag
      // is read from the video source's ConfigHolder.
      PlaybackFlags flags = this.cachedFlags;
      boolean enabled;
      if (flags != null) {
         enabled = flags.inlinePlaybackEnabled;
      } else {
         FlagSource videoSource = this.context.flagSources.videoSource;
         if (videoSource.booleanFlagBase + 412 >= 0) {
            boolean initialized = FlagRegistry.state.initialized;
         }
         boolean initialized = FlagRegistry.state.initialized;
         ConfigHolder holder = videoSource.configHolder;
         // A null holder skips the lookup and returns false. No stream is subscribed in that case.
         if (holder != null) {
            FlagData config;
            if (holder.cachedConfig == null) {
               ConfigStream stream = holder.configStream;
               Object fallback = FlagData.defaultInstance;
               BlockingSubscriber subscriber = new FirstValueSubscriber();
               try {
                  SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                  stream.subscribe(subscriber);
               } catch (NullPointerException e) {
                  throw e;
               } catch (Throwable e) {
                  Exceptions.throwIfFatal(e);
                  ErrorReporter6.onError(e);
                  NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  npe.initCause(e);
                  throw npe;
               }
               Object result = subscriber.blockingGet();
               config = (FlagData) (result != null ? result : fallback);
            } else {
               config = holder.cachedConfig;
            }
            ExperimentConfig experiments = config.experimentConfig;
            if (experiments == null) {
               experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45793958L);
            // A boolean flag is returned at once, which skips the false default below. A flag of
            // any other type is treated as absent.
            if (flag != null && flag.valueCase == 1) {
               return (Boolean) flag.value;
            }
         }
         enabled = false;
      }
      return enabled;
   }

   @Override
   public final boolean isOfflineEnabled() {
      // If a snapshot is held, its offlineEnabled is used. Otherwise the result depends only on
      // the video source's boolean flag under this key.
      PlaybackFlags flags = this.cachedFlags;
      boolean enabled;
      if (flags != null) {
         enabled = flags.offlineEnabled;
      } else {
         FlagSource videoSource = this.context.flagSources.videoSource;
         if (videoSource.booleanFlagBase + 401 >= 0) {
            boolean initialized = FlagRegistry.state.initialized;
         }
         boolean initialized = FlagRegistry.state.initialized;
         ConfigHolder holder = videoSource.configHolder;
         if (holder != null) {
            FlagData config;
            if (holder.cachedConfig == null) {
               ConfigStream stream = holder.configStream;
               Object fallback = FlagData.defaultInstance;
               BlockingSubscriber subscriber = new FirstValueSubscriber();
               try {
                  SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                  stream.subscribe(subscriber);
               } catch (NullPointerException e) {
                  throw e;
               } catch (Throwable e) {
                  Exceptions.throwIfFatal(e);
                  ErrorReporter6.onError(e);
                  NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  npe.initCause(e);
                  throw npe;
               }
               Object result = subscriber.blockingGet();
               config = (FlagData) (result != null ? result : fallback);
            } else {
               config = holder.cachedConfig;
            }
            ExperimentConfig experiments = config.experimentConfig;
            if (experiments == null) {
               experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45791376L);
            // A false flag value is returned as false; false is also the answer when the flag is
            // missing or not a boolean.
            if (flag != null && flag.valueCase == 1) {
               return (Boolean) flag.value;
            }
         }
         enabled = false;
      }
      return enabled;
   }

   @Override
   public final boolean isLowLatencyEnabled() {
      // If a snapshot is held, its lowLatencyEnabled is used. Otherwise the lookup goes through
      // the video source's ConfigHolder, and may subscribe to its stream when no cachedConfig
      // exists.
      PlaybackFlags flags = this.cachedFlags;
      boolean enabled;
      if (flags != null) {
         enabled = flags.lowLatencyEnabled;
      } else {
         FlagSource videoSource = this.context.flagSources.videoSource;
         if (videoSource.booleanFlagBase + 476 >= 0) {
            boolean initialized = FlagRegistry.state.initialized;
         }
         boolean initialized = FlagRegistry.state.initialized;
         ConfigHolder holder = videoSource.configHolder;
         if (holder != null) {
            FlagData config;
            if (holder.cachedConfig == null) {
               ConfigStream stream = holder.configStream;
               Object fallback = FlagData.defaultInstance;
               BlockingSubscriber subscriber = new FirstValueSubscriber();
               try {
                  SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                  stream.subscribe(subscriber);
               } catch (NullPointerException e) {
                  throw e;
               } catch (Throwable e) {
                  Exceptions.throwIfFatal(e);
                  ErrorReporter6.onError(e);
                  NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  npe.initCause(e);
                  throw npe;
               }
               Object result = subscriber.blockingGet();
               config = (FlagData) (result != null ? result : fallback);
            } else {
               config = holder.cachedConfig;
            }
            ExperimentConfig experiments = config.experimentConfig;
            if (experiments == null) {
               experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45838557L);
            // Only valueCase 1 counts. Any other case, or a missing key, falls through to false.
            if (flag != null && flag.valueCase == 1) {
               return (Boolean) flag.value;
            }
         }
         enabled = false;
      }
      return enabled;
   }

   @Override
   public final boolean isDebugLoggingEnabled() {
      // If a snapshot is held, its debugLoggingEnabled is used. Otherwise the video source's
      // ConfigHolder is read, and a null holder gives false.
      PlaybackFlags flags = this.cachedFlags;
      boolean enabled;
      if (flags != null) {
         enabled = flags.debugLoggingEnabled;
      } else {
         FlagSource videoSource = this.context.flagSources.videoSource;
         if (videoSource.booleanFlagBase + 495 >= 0) {
            boolean initialized = FlagRegistry.state.initialized;
         }
         boolean initialized = FlagRegistry.state.initialized;
         ConfigHolder holder = videoSource.configHolder;
         if (holder != null) {
            FlagData config;
            if (holder.cachedConfig == null) {
               ConfigStream stream = holder.configStream;
               Object fallback = FlagData.defaultInstance;
               BlockingSubscriber subscriber = new FirstValueSubscriber();
               try {
                  SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                  stream.subscribe(subscriber);
               } catch (NullPointerException e) {
                  throw e;
               } catch (Throwable e) {
                  Exceptions.throwIfFatal(e);
                  ErrorReporter6.onError(e);
                  NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  npe.initCause(e);
                  throw npe;
               }
               Object result = subscriber.blockingGet();
               config = (FlagData) (result != null ? result : fallback);
            } else {
               config = holder.cachedConfig;
            }
            ExperimentConfig experiments = config.experimentConfig;
            if (experiments == null) {
               experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45849092L);
            // The stored boolean is returned directly. The enabled assignment below runs only when
            // the flag cannot be used.
            if (flag != null && flag.valueCase == 1) {
               return (Boolean) flag.value;
            }
         }
         enabled = false;
      }
      return enabled;
   }

   @Override
   public final boolean isSeekPreviewEnabled() {
      // If a snapshot is held, its seekPreviewEnabled is used. Otherwise the boolean flag under
      // this key is read from the video source.
      PlaybackFlags flags = this.cachedFlags;
      boolean enabled;
      if (flags != null) {
         enabled = flags.seekPreviewEnabled;
      } else {
         FlagSource videoSource = this.context.flagSources.videoSource;
         if (videoSource.booleanFlagBase + 533 >= 0) {
            boolean initialized = FlagRegistry.state.initialized;
         }
         boolean initialized = FlagRegistry.state.initialized;
         ConfigHolder holder = videoSource.configHolder;
         if (holder != null) {
            FlagData config;
            if (holder.cachedConfig == null) {
               ConfigStream stream = holder.configStream;
               Object fallback = FlagData.defaultInstance;
               BlockingSubscriber subscriber = new FirstValueSubscriber();
               try {
                  SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                  stream.subscribe(subscriber);
               } catch (NullPointerException e) {
                  throw e;
               } catch (Throwable e) {
                  Exceptions.throwIfFatal(e);
                  ErrorReporter6.onError(e);
                  NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  npe.initCause(e);
                  throw npe;
               }
               Object result = subscriber.blockingGet();
               config = (FlagData) (result != null ? result : fallback);
            } else {
               config = holder.cachedConfig;
            }
            ExperimentConfig experiments = config.experimentConfig;
            if (experiments == null) {
               experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45863098L);
            // A missing key, a non-boolean value, a null holder and a stored false all give false.
            if (flag != null && flag.valueCase == 1) {
               return (Boolean) flag.value;
            }
         }
         enabled = false;
      }
      return enabled;
   }

   @Override
   public final boolean isDecoderFallbackEnabled() {
      // If a snapshot is held, its decoderFallbackEnabled is used. Otherwise the
      // playbackFrameCreator source's SnapshotSource is read, so no config stream is subscribed
      // here.
      PlaybackFlags flags = this.cachedFlags;
      boolean enabled;
      if (flags != null) {
         enabled = flags.decoderFallbackEnabled;
      } else {
         FlagSource frameSource = this.context.flagSources.playbackFrameCreator;
         if (frameSource.booleanFlagBase + 361 >= 0) {
            boolean initialized = FlagRegistry.state.initialized;
         }
         boolean initialized = FlagRegistry.state.initialized;
         SnapshotSource snapshotSource = frameSource.snapshotSource;
         // A null snapshotSource gives false without any map lookup.
         if (snapshotSource != null) {
            ExperimentConfig experiments = snapshotSource.snapshot().experimentConfig;
            if (experiments == null) {
               experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45831385L);
            // A boolean under this key is returned directly. A flag of any other type gives false.
            if (flag != null && flag.valueCase == 1) {
               return (Boolean) flag.value;
            }
         }
         enabled = false;
      }
      return enabled;
   }

   @Override
   public final boolean isTunnelingEnabled() {
      // If a snapshot is held, its tunnelingEnabled is used. Otherwise the video source's
      // ConfigHolder is read, with false when nothing usable is found.
      PlaybackFlags flags = this.cachedFlags;
      boolean enabled;
      if (flags != null) {
         enabled = flags.tunnelingEnabled;
      } else {
         FlagSource videoSource = this.context.flagSources.videoSource;
         if (videoSource.booleanFlagBase + 550 >= 0) {
            boolean initialized = FlagRegistry.state.initialized;
         }
         boolean initialized = FlagRegistry.state.initialized;
         ConfigHolder holder = videoSource.configHolder;
         if (holder != null) {
            FlagData config;
            if (holder.cachedConfig == null) {
               ConfigStream stream = holder.configStream;
               Object fallback = FlagData.defaultInstance;
               BlockingSubscriber subscriber = new FirstValueSubscriber();
               try {
                  SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                  stream.subscribe(subscriber);
               } catch (NullPointerException e) {
                  throw e;
               } catch (Throwable e) {
                  Exceptions.throwIfFatal(e);
                  ErrorReporter6.onError(e);
                  NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  npe.initCause(e);
                  throw npe;
               }
               Object result = subscriber.blockingGet();
               config = (FlagData) (result != null ? result : fallback);
            } else {
               config = holder.cachedConfig;
            }
            ExperimentConfig experiments = config.experimentConfig;
            if (experiments == null) {
               experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45874584L);
            // Only a boolean flag under this key can make the result true.
            if (flag != null && flag.valueCase == 1) {
               return (Boolean) flag.value;
            }
         }
         enabled = false;
      }
      return enabled;
   }

   @Override
   public final boolean isCachingEnabled() {
      // If a snapshot is held, its cachingEnabled is used. Otherwise the playbackFrameCreator
      // source's snapshot is read, with false when its SnapshotSource is null.
      PlaybackFlags flags = this.cachedFlags;
      boolean enabled;
      if (flags != null) {
         enabled = flags.cachingEnabled;
      } else {
         FlagSource frameSource = this.context.flagSources.playbackFrameCreator;
         if (frameSource.booleanFlagBase + 360 >= 0) {
            boolean initialized = FlagRegistry.state.initialized;
         }
         boolean initialized = FlagRegistry.state.initialized;
         SnapshotSource snapshotSource = frameSource.snapshotSource;
         if (snapshotSource != null) {
            ExperimentConfig experiments = snapshotSource.snapshot().experimentConfig;
            if (experiments == null) {
               experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45831384L);
            // A boolean value is returned as it is. Other value cases fall through to false.
            if (flag != null && flag.valueCase == 1) {
               return (Boolean) flag.value;
            }
         }
         enabled = false;
      }
      return enabled;
   }

   @Override
   public final boolean isStreamingEnabled() {
      // If a snapshot is held, its streamingEnabled is used. Otherwise the result comes from the
      // playbackFrameCreator snapshot, never from a config stream.
      PlaybackFlags flags = this.cachedFlags;
      boolean enabled;
      if (flags != null) {
         enabled = flags.streamingEnabled;
      } else {
         FlagSource frameSource = this.context.flagSources.playbackFrameCreator;
         if (frameSource.booleanFlagBase + 344 >= 0) {
            boolean initialized = FlagRegistry.state.initialized;
         }
         boolean initialized = FlagRegistry.state.initialized;
         SnapshotSource snapshotSource = frameSource.snapshotSource;
         if (snapshotSource != null) {
            ExperimentConfig experiments = snapshotSource.snapshot().experimentConfig;
            if (experiments == null) {
               experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45816521L);
            // A missing key, a non-boolean value and a null SnapshotSource all lead to false.
            if (flag != null && flag.valueCase == 1) {
               return (Boolean) flag.value;
            }
         }
         enabled = false;
      }
      return enabled;
   }

   @Override
   public final boolean isPrefetchEnabled() {
      // If a snapshot is held, its prefetchEnabled is used. Otherwise the video source's
      // ConfigHolder is read the same way as in the constructor.
      PlaybackFlags flags = this.cachedFlags;
      boolean enabled;
      if (flags != null) {
         enabled = flags.prefetchEnabled;
      } else {
         FlagSource videoSource = this.context.flagSources.videoSource;
         if (videoSource.booleanFlagBase + 494 >= 0) {
            boolean initialized = FlagRegistry.state.initialized;
         }
         boolean initialized = FlagRegistry.state.initialized;
         ConfigHolder holder = videoSource.configHolder;
         if (holder != null) {
            FlagData config;
            if (holder.cachedConfig == null) {
               ConfigStream stream = holder.configStream;
               Object fallback = FlagData.defaultInstance;
               BlockingSubscriber subscriber = new FirstValueSubscriber();
               try {
                  SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                  stream.subscribe(subscriber);
               } catch (NullPointerException e) {
                  throw e;
               } catch (Throwable e) {
                  Exceptions.throwIfFatal(e);
                  ErrorReporter6.onError(e);
                  NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  npe.initCause(e);
                  throw npe;
               }
               Object result = subscriber.blockingGet();
               config = (FlagData) (result != null ? result : fallback);
            } else {
               config = holder.cachedConfig;
            }
            ExperimentConfig experiments = config.experimentConfig;
            if (experiments == null) {
               experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45848351L);
            // Only a boolean flag can set the result. Anything else gives false.
            if (flag != null && flag.valueCase == 1) {
               return (Boolean) flag.value;
            }
         }
         enabled = false;
      }
      return enabled;
   }

   @Override
   public final boolean isOfflineDownloadAllowed() {
      // If a snapshot is held, its offlineDownloadAllowed is used. Otherwise the video source's
      // boolean flag under this key decides, defaulting to false.
      PlaybackFlags flags = this.cachedFlags;
      boolean allowed;
      if (flags != null) {
         allowed = flags.offlineDownloadAllowed;
      } else {
         FlagSource videoSource = this.context.flagSources.videoSource;
         if (videoSource.booleanFlagBase + 496 >= 0) {
            boolean initialized = FlagRegistry.state.initialized;
         }
         boolean initialized = FlagRegistry.state.initialized;
         ConfigHolder holder = videoSource.configHolder;
         if (holder != null) {
            FlagData config;
            if (holder.cachedConfig == null) {
               ConfigStream stream = holder.configStream;
               Object fallback = FlagData.defaultInstance;
               BlockingSubscriber subscriber = new FirstValueSubscriber();
               try {
                  SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                  stream.subscribe(subscriber);
               } catch (NullPointerException e) {
                  throw e;
               } catch (Throwable e) {
                  Exceptions.throwIfFatal(e);
                  ErrorReporter6.onError(e);
                  NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  npe.initCause(e);
                  throw npe;
               }
               Object result = subscriber.blockingGet();
               config = (FlagData) (result != null ? result : fallback);
            } else {
               config = holder.cachedConfig;
            }
            ExperimentConfig experiments = config.experimentConfig;
            if (experiments == null) {
               experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45849242L);
            // The boolean value is returned directly. A null holder, a missing key or another
            // value case gives false.
            if (flag != null && flag.valueCase == 1) {
               return (Boolean) flag.value;
            }
         }
         allowed = false;
      }
      return allowed;
   }

   @Override
   public final boolean isBackgroundPlaybackEnabled() {
      // If a snapshot is held, its backgroundPlaybackEnabled is used. Otherwise the
      // playbackFrameCreator source's SnapshotSource is read.
      PlaybackFlags flags = this.cachedFlags;
      boolean enabled;
      if (flags != null) {
         enabled = flags.backgroundPlaybackEnabled;
      } else {
         FlagSource frameSource = this.context.flagSources.playbackFrameCreator;
         if (frameSource.booleanFlagBase + 349 >= 0) {
            boolean initialized = FlagRegistry.state.initialized;
         }
         boolean initialized = FlagRegistry.state.initialized;
         SnapshotSource snapshotSource = frameSource.snapshotSource;
         if (snapshotSource != null) {
            ExperimentConfig experiments = snapshotSource.snapshot().experimentConfig;
            if (experiments == null) {
               experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45817985L);
            // A boolean under this key is returned directly. Otherwise the answer is false, as it
            // also is when snapshotSource is null.
            if (flag != null && flag.valueCase == 1) {
               return (Boolean) flag.value;
            }
         }
         enabled = false;
      }
      return enabled;
   }

   @Override
   public final boolean isAv1DecodingEnabled() {
      // Two separate routes can return true. The first needs the AV1 config bit plus session
      // player config support. The second needs the dav1d experiment plus a session decoder of
      // kind LIBDAV1D. If neither route succeeds, the result is false.
      PlaybackFlags flags = this.cachedFlags;
      boolean av1Config;
      if (flags != null) {
         av1Config = flags.av1ConfigEnabled;
      } else {
         // flagsSource is used as a ConfigHolder directly, with no FlagSource around it and no
         // null check on the holder.
         ConfigHolder flagsSource = this.context.flagSources.flagsSource;
         FlagData config;
         if (flagsSource.cachedConfig == null) {
            ConfigStream stream = flagsSource.configStream;
            Object fallback = FlagData.defaultInstance;
            BlockingSubscriber subscriber = new FirstValueSubscriber();
            try {
               SubscribeHook hook = ErrorReporter6.onSubscribeHook;
               stream.subscribe(subscriber);
            } catch (NullPointerException e) {
               throw e;
            } catch (Throwable e) {
               Exceptions.throwIfFatal(e);
               ErrorReporter6.onError(e);
               NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
               npe.initCause(e);
               throw npe;
            }
            Object result = subscriber.blockingGet();
            config = (FlagData) (result != null ? result : fallback);
         } else {
            config = flagsSource.cachedConfig;
         }
         // The bit is read from responseConfig.mediaConfig, not from the experiment map. A null at
         // either level is replaced by that type's default instance before av1Enabled is read.
         PlayerResponseConfig responseConfig = config.responseConfig;
         MediaConfigProto mediaConfig = (responseConfig == null ? PlayerResponseConfig.defaultInstance : responseConfig).mediaConfig;
         av1Config = (mediaConfig == null ? MediaConfigProto.defaultInstance : mediaConfig).av1Enabled;
      }
      boolean supported = true;
      // With the config bit off, the player config is not consulted and only the dav1d route can
      // still return true.
      if (av1Config) {
         StreamController session = this.context.playbackSession;
         PlayerConfigModel playerConfig;
         // When no playback session exists, PlayerConfigModel.a is used in place of a session's
         // playerConfig.
         if (session != null) {
            playerConfig = session.playerConfig;
         } else {
            playerConfig = PlayerConfigModel.a;
         }
         PlayerFeatureFlags featureFlags = playerConfig.b.featureFlags;
         // This route returns true only when av1PlaybackAllowed, from the feature flags or their
         // default instance, and playerConfig.h are both true. Otherwise control falls through to
         // the dav1d route.
         if ((featureFlags == null ? PlayerFeatureFlags.defaultInstance : featureFlags).av1PlaybackAllowed && playerConfig.h) {
            return supported;
         }
      }
      DecoderKind decoderKind = null;
      boolean dav1dExperiment;
      // The labelled block works out dav1dExperiment. Taking the snapshot field, or breaking out
      // early when the video flag is true, skips the lifecycle source lookup.
      experimentCheck: {
         // This is the same local copy of cachedFlags taken at the top of the method, so both
         // snapshot fields come from one PlaybackFlags object.
         if (flags != null) {
            dav1dExperiment = flags.dav1dExperimentEnabled;
         } else {
            PlayerFlagSources sources = this.context.flagSources;
            FlagSource videoSource = sources.videoSource;
            if (videoSource.booleanFlagBase + 527 >= 0) {
               boolean initialized = FlagRegistry.state.initialized;
            }
            FlagRegistryState state = FlagRegistry.state;
            boolean initialized = state.initialized;
            ConfigHolder videoHolder = videoSource.configHolder;
            if (videoHolder != null) {
               FlagData config;
               if (videoHolder.cachedConfig == null) {
                  ConfigStream stream = videoHolder.configStream;
                  Object fallback = FlagData.defaultInstance;
                  BlockingSubscriber subscriber = new FirstValueSubscriber();
                  try {
                     SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                     stream.subscribe(subscriber);
                  } catch (NullPointerException e) {
                     throw e;
                  } catch (Throwable e) {
                     Exceptions.throwIfFatal(e);
                     ErrorReporter6.onError(e);
                     NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                     npe.initCause(e);
                     throw npe;
                  }
                  Object result = subscriber.blockingGet();
                  config = (FlagData) (result != null ? result : fallback);
               } else {
                  config = videoHolder.cachedConfig;
               }
               ExperimentConfig experiments = config.experimentConfig;
               if (experiments == null) {
                  experiments = ExperimentConfig.DEFAULT_INSTANCE;
               }
               ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45861357L);
               // Only a boolean flag that is actually true sets the experiment and leaves the
               // block. A false or missing video flag moves on to the lifecycle source.
               if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                  dav1dExperiment = true;
                  break experimentCheck;
               }
            }
            // The lifecycle source is checked second, with its own key. The experiment counts as
            // on if either source holds a true boolean.
            FlagSource lifecycleSource = sources.lifecycleSource;
            if (lifecycleSource.booleanFlagBase + 68 >= 0) {
               boolean lifecycleInitialized = state.initialized;
            }
            boolean lifecycleInitialized = state.initialized;
            ConfigHolder lifecycleHolder = lifecycleSource.configHolder;
            if (lifecycleHolder != null) {
               FlagData config;
               if (lifecycleHolder.cachedConfig == null) {
                  ConfigStream stream = lifecycleHolder.configStream;
                  Object fallback = FlagData.defaultInstance;
                  BlockingSubscriber subscriber = new FirstValueSubscriber();
                  try {
                     SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                     stream.subscribe(subscriber);
                  } catch (NullPointerException e) {
                     throw e;
                  } catch (Throwable e) {
                     Exceptions.throwIfFatal(e);
                     ErrorReporter6.onError(e);
                     NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                     npe.initCause(e);
                     throw npe;
                  }
                  Object result = subscriber.blockingGet();
                  config = (FlagData) (result != null ? result : fallback);
               } else {
                  config = lifecycleHolder.cachedConfig;
               }
               ExperimentConfig experiments = config.experimentConfig;
               if (experiments == null) {
                  experiments = ExperimentConfig.DEFAULT_INSTANCE;
               }
               ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45890778L);
               // A boolean true under this key turns the experiment on. Any other value, a missing
               // key or a null holder turns it off.
               if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                  dav1dExperiment = true;
               } else {
                  dav1dExperiment = false;
               }
            } else {
               dav1dExperiment = false;
            }
         }
      }
      if (dav1dExperiment) {
         // Without a playback session, decoderKind stays null, the LIBDAV1D comparison fails and
         // the method returns false.
         StreamController session = this.context.playbackSession;
         if (session != null) {
            decoderKind = (DecoderKind) session.decoderKindRef.get();
            // An INVALID value in decoderKindRef is replaced by the session's currentDecoderKind.
            // Any other stored kind is used as it is.
            if (decoderKind == DecoderKind.INVALID) {
               decoderKind = session.currentDecoderKind();
            }
         }
         // Only LIBDAV1D returns true. Every other kind, null included, ends at the false return
         // below.
         if (decoderKind == DecoderKind.LIBDAV1D) {
            return supported;
         }
      }
      return false;
   }

   @Override
   public final boolean isHdrPlaybackEnabled() {
      // If a snapshot is held, its hdrPlaybackEnabled is used. Otherwise the value comes from the
      // flags source's media config, not from the experiment map.
      PlaybackFlags flags = this.cachedFlags;
      boolean enabled;
      if (flags != null) {
         enabled = flags.hdrPlaybackEnabled;
      } else {
         ConfigHolder flagsSource = this.context.flagSources.flagsSource;
         FlagData config;
         // This is the same cachedConfig or first-value subscription path as in
         // isAv1DecodingEnabled, on the same flagsSource holder.
         if (flagsSource.cachedConfig == null) {
            ConfigStream stream = flagsSource.configStream;
            Object fallback = FlagData.defaultInstance;
            BlockingSubscriber subscriber = new FirstValueSubscriber();
            try {
               SubscribeHook hook = ErrorReporter6.onSubscribeHook;
               stream.subscribe(subscriber);
            } catch (NullPointerException e) {
               throw e;
            } catch (Throwable e) {
               Exceptions.throwIfFatal(e);
               ErrorReporter6.onError(e);
               NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
               npe.initCause(e);
               throw npe;
            }
            Object result = subscriber.blockingGet();
            config = (FlagData) (result != null ? result : fallback);
         } else {
            config = flagsSource.cachedConfig;
         }
         // A null responseConfig or mediaConfig is replaced by its default instance, so hdrEnabled
         // is always read from some object.
         PlayerResponseConfig responseConfig = config.responseConfig;
         MediaConfigProto mediaConfig = (responseConfig == null ? PlayerResponseConfig.defaultInstance : responseConfig).mediaConfig;
         enabled = (mediaConfig == null ? MediaConfigProto.defaultInstance : mediaConfig).hdrEnabled;
      }
      return enabled;
   }

   @Override
   public final boolean isMultiAudioEnabled() {
      // If a snapshot is held, its multiAudioEnabled is used. Otherwise the playbackFrameCreator
      // source's ConfigHolder is read, not its SnapshotSource.
      PlaybackFlags flags = this.cachedFlags;
      boolean enabled;
      if (flags != null) {
         enabled = flags.multiAudioEnabled;
      } else {
         FlagSource frameSource = this.context.flagSources.playbackFrameCreator;
         if (frameSource.booleanFlagBase + 334 >= 0) {
            boolean initialized = FlagRegistry.state.initialized;
         }
         boolean initialized = FlagRegistry.state.initialized;
         ConfigHolder holder = frameSource.configHolder;
         // A null holder skips the lookup and gives false.
         if (holder != null) {
            FlagData config;
            if (holder.cachedConfig == null) {
               ConfigStream stream = holder.configStream;
               Object fallback = FlagData.defaultInstance;
               BlockingSubscriber subscriber = new FirstValueSubscriber();
               try {
                  SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                  stream.subscribe(subscriber);
               } catch (NullPointerException e) {
                  throw e;
               } catch (Throwable e) {
                  Exceptions.throwIfFatal(e);
                  ErrorReporter6.onError(e);
                  NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  npe.initCause(e);
                  throw npe;
               }
               Object result = subscriber.blockingGet();
               config = (FlagData) (result != null ? result : fallback);
            } else {
               config = holder.cachedConfig;
            }
            ExperimentConfig experiments = config.experimentConfig;
            if (experiments == null) {
               experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45800574L);
            // A boolean flag is returned as it is. Other value cases are ignored and the result is
            // false.
            if (flag != null && flag.valueCase == 1) {
               return (Boolean) flag.value;
            }
         }
         enabled = false;
      }
      return enabled;
   }

   @Override
   public final boolean isFrameDropEnabled() {
      // If a snapshot is held, its frameDropEnabled is used. Otherwise the video source's
      // ConfigHolder is read, and may subscribe to the config stream when no cachedConfig is
      // present.
      PlaybackFlags flags = this.cachedFlags;
      boolean enabled;
      if (flags != null) {
         enabled = flags.frameDropEnabled;
      } else {
         FlagSource videoSource = this.context.flagSources.videoSource;
         if (videoSource.booleanFlagBase + 381 >= 0) {
            boolean initialized = FlagRegistry.state.initialized;
         }
         boolean initialized = FlagRegistry.state.initialized;
         ConfigHolder holder = videoSource.configHolder;
         if (holder != null) {
            FlagData config;
            if (holder.cachedConfig == null) {
               ConfigStream stream = holder.configStream;
               Object fallback = FlagData.defaultInstance;
               BlockingSubscriber subscriber = new FirstValueSubscriber();
               try {
                  SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                  stream.subscribe(subscriber);
               } catch (NullPointerException e) {
                  throw e;
               } catch (Throwable e) {
                  Exceptions.throwIfFatal(e);
                  ErrorReporter6.onError(e);
                  NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  npe.initCause(e);
                  throw npe;
               }
               Object result = subscriber.blockingGet();
               config = (FlagData) (result != null ? result : fallback);
            } else {
               config = holder.cachedConfig;
            }
            ExperimentConfig experiments = config.experimentConfig;
            if (experiments == null) {
               experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45782279L);
            // Only valueCase 1 is accepted. A missing key or a long value leaves the result false.
            if (flag != null && flag.valueCase == 1) {
               return (Boolean) flag.value;
            }
         }
         enabled = false;
      }
      return enabled;
   }
}
