/*
 * Builds a fixed set of playback settings from a PlayerSession, reading every value once in the
 * constructor and storing it in a final field. Most fields come from numbered experiment flags in
 * one of the session's scopes (appState, playerState or subState). Others come from nested player
 * config in the session's response source, and the rest from session getters. Scope lookups take
 * one of two paths: a snapshot read through getConfig(), or a configSource that uses its cached
 * response or subscribes to its stream and blocks for the first value. Construction can therefore
 * block the calling thread, and any exception thrown along the way leaves no instance.
 */
package unnamed;

/**
 * Instances hold values only: every field is final and is assigned exactly once in the
 * constructor, so later config changes in the session are not seen by an existing instance.
 */
public final class PlaybackFlags
{
    /**
     * Boolean fields filled from experiment flags are false when the scope has no source, the flag
     * id is absent from the map, or the stored value is not boolean.
     */
    public final boolean flagA;
    final boolean flagB;
    public final boolean flagC;
    final boolean flagD;
    public final boolean flagE;
    public final boolean flagF;
    public final boolean flagG;
    public final boolean flagH;
    public final boolean flagI;
    public final boolean flagJ;
    public final boolean flagK;
    /**
     * Always positive after construction: an absent, zero or negative configured value is replaced
     * by 999.0F.
     */
    final float speedLimit;
    /**
     * Holds a long flag value widened to float, so it is 0 when the flag is absent or not a long.
     */
    public final float speedValue;
    public final boolean flagN;
    /**
     * Copied from the buffer section of the player config, not from an experiment flag.
     */
    public final boolean pageLayout;
    public final boolean flagP;
    /**
     * Derived from the configured quality level through QualityLevels.toIndex, shifted down by one
     * unless that result is 0.
     */
    public final int qualityIndex;
    public final boolean bufferSize;
    final boolean cacheSize;
    public final boolean flagT;
    final boolean flagU;
    public final boolean flagV;
    /**
     * Taken from the player scope's getPrimaryLongFlag rather than an inline lookup.
     */
    public final long timeoutMillis;
    public final boolean flagX;
    public final boolean flagY;
    public final boolean flagZ;
    public final boolean flagAa;
    public final boolean flagAb;
    public final boolean flagAc;
    public final boolean flagAd;
    public final boolean flagAe;
    public final boolean flagAf;
    public final long delayMillis;
    public final boolean flagAh;
    public final boolean flagAi;
    public final boolean flagAj;
    public final boolean flagAk;
    public final float volumeLevel;
    /**
     * Like the other values from here on, this is supplied by a session getter, so its default and
     * range follow that getter.
     */
    final int retryCount;
    public final int maxRetries;
    public final boolean flagAo;
    public final boolean flagAp;
    public final int bitrateIndex;
    public final boolean flagAr;
    public final boolean flagAs;
    public final boolean flagAt;
    public final boolean flagAu;
    public final boolean flagAv;
    public final boolean flagAw;
    public final boolean flagAx;
    public final boolean flagAy;
    public final boolean flagAz;
    public final boolean flagBa;
    public final boolean flagBb;
    public final boolean flagBc;
    public final boolean flagBd;

    /**
     * Requires a non-null session whose appState, playerState and subState scopes are non-null,
     * and whose responseSource is non-null, because none of these are checked. Each value is
     * computed in its own braced block so the local names scope, source and experiment can be
     * reused. Blocks run top to bottom, and a source without a cached response makes its block
     * wait on a stream.
     */
    public PlaybackFlags(PlayerSession session)
    {
        // Each flag is looked up in the scope's experiment config; a missing value counts as false or zero.
        {
            // The first six flags all come from the app scope's snapshot.
            FlagScope scope = session.appState;
            if (scope.startOffset + 342 >= 0) {
                boolean loaded = Flags.state.loaded;
            }
            boolean loaded = Flags.state.loaded;
            // On the snapshot path, the config is taken from getConfig() directly; its result is
            // dereferenced without a null check.
            ConfigSource snapshot = scope.snapshot;
            // Start from false so every path that finds no usable flag leaves the field false.
            boolean experiment = false;
            if (snapshot != null) {
                ExperimentConfig config = snapshot.getConfig().experimentConfig;
                // Substitute the default instance so the map lookup below can proceed when the
                // response carries no experiment section.
                if (config == null) {
                    config = ExperimentConfig.DEFAULT_INSTANCE;
                }
                // The flags map is keyed by a long id and its values are cast to ExperimentFlag,
                // so any other stored type throws ClassCastException here.
                ExperimentFlag value = (ExperimentFlag) config.flags.get(45815565L);
                // valueCase 1 marks a boolean value, which the cast below relies on; a flag
                // present with another case is ignored, and a null payload in case 1 would throw
                // on unboxing.
                if (value != null && value.valueCase == 1) {
                    experiment = (Boolean) value.value;
                }
            }
            flagA = experiment;
        }
        {
            // Same snapshot lookup as above with a different id; the result goes to a
            // package-private field.
            FlagScope scope = session.appState;
            if (scope.startOffset + 344 >= 0) {
                boolean loaded = Flags.state.loaded;
            }
            boolean loaded = Flags.state.loaded;
            ConfigSource snapshot = scope.snapshot;
            boolean experiment = false;
            if (snapshot != null) {
                ExperimentConfig config = snapshot.getConfig().experimentConfig;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag value = (ExperimentFlag) config.flags.get(45816521L);
                if (value != null && value.valueCase == 1) {
                    experiment = (Boolean) value.value;
                }
            }
            flagB = experiment;
        }
        {
            // Third app-scope snapshot lookup; only the offset in the check and the flag id differ
            // from the blocks before it.
            FlagScope scope = session.appState;
            if (scope.startOffset + 348 >= 0) {
                boolean loaded = Flags.state.loaded;
            }
            boolean loaded = Flags.state.loaded;
            ConfigSource snapshot = scope.snapshot;
            boolean experiment = false;
            if (snapshot != null) {
                ExperimentConfig config = snapshot.getConfig().experimentConfig;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag value = (ExperimentFlag) config.flags.get(45817411L);
                if (value != null && value.valueCase == 1) {
                    experiment = (Boolean) value.value;
                }
            }
            flagC = experiment;
        }
        {
            // Snapshot lookup for the package-private flagD.
            FlagScope scope = session.appState;
            if (scope.startOffset + 349 >= 0) {
                boolean loaded = Flags.state.loaded;
            }
            boolean loaded = Flags.state.loaded;
            ConfigSource snapshot = scope.snapshot;
            boolean experiment = false;
            if (snapshot != null) {
                ExperimentConfig config = snapshot.getConfig().experimentConfig;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag value = (ExperimentFlag) config.flags.get(45817985L);
                if (value != null && value.valueCase == 1) {
                    experiment = (Boolean) value.value;
                }
            }
            flagD = experiment;
        }
        {
            // Snapshot lookup for flagE, whose id is one below the id used for flagF.
            FlagScope scope = session.appState;
            if (scope.startOffset + 360 >= 0) {
                boolean loaded = Flags.state.loaded;
            }
            boolean loaded = Flags.state.loaded;
            ConfigSource snapshot = scope.snapshot;
            boolean experiment = false;
            if (snapshot != null) {
                ExperimentConfig config = snapshot.getConfig().experimentConfig;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag value = (ExperimentFlag) config.flags.get(45831384L);
                if (value != null && value.valueCase == 1) {
                    experiment = (Boolean) value.value;
                }
            }
            flagE = experiment;
        }
        {
            // Last of the app-scope snapshot lookups.
            FlagScope scope = session.appState;
            if (scope.startOffset + 361 >= 0) {
                boolean loaded = Flags.state.loaded;
            }
            boolean loaded = Flags.state.loaded;
            ConfigSource snapshot = scope.snapshot;
            boolean experiment = false;
            if (snapshot != null) {
                ExperimentConfig config = snapshot.getConfig().experimentConfig;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag value = (ExperimentFlag) config.flags.get(45831385L);
                if (value != null && value.valueCase == 1) {
                    experiment = (Boolean) value.value;
                }
            }
            flagF = experiment;
        }
        {
            // From here the app scope's configSource is used instead of its snapshot, which means
            // this block may wait on a stream.
            FlagScope scope = session.appState;
            if (scope.startOffset + 364 >= 0) {
                boolean loaded = Flags.state.loaded;
            }
            boolean loaded = Flags.state.loaded;
            // A null configSource skips the whole lookup and leaves the flag false.
            ConfigSource source = scope.configSource;
            boolean experiment = false;
            if (source != null) {
                ConfigResponse response;
                // A cached response is used as is; otherwise a new subscription is made for this
                // one lookup.
                if (source.cached == null) {
                    // No cached config yet: block until the stream delivers its first value.
                    ConfigStream stream = source.stream;
                    // Used when the stream completes or ends without handing the observer a value.
                    Object fallback = ConfigResponse.DEFAULT_INSTANCE;
                    // A fresh observer for each lookup, so values seen by one block are not shared
                    // with the next.
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.subscribeHook;
                        // Subscribing starts delivery to the observer; the hook read beforehand
                        // plays no part in this call.
                        stream.subscribeObserver(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        // The wrapper keeps NullPointerException as the only type thrown out of
                        // subscribe, and initCause keeps the real failure available to callers.
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    // Blocks the constructor until the observer has a value or the stream
                    // finishes.
                    Object first = observer.awaitValue();
                    // A null first value means no emission arrived, so the default response is
                    // used and the flag is read from its experiment config.
                    response = (ConfigResponse) (first != null ? first : fallback);
                } else {
                    // The cached response is not null-checked again here, since the branch is
                    // taken only when it is non-null.
                    response = source.cached;
                }
                // From here the lookup matches the snapshot path, only reading from the response
                // obtained above.
                ExperimentConfig config = response.experimentConfig;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag value = (ExperimentFlag) config.flags.get(45832950L);
                if (value != null && value.valueCase == 1) {
                    experiment = (Boolean) value.value;
                }
            }
            flagG = experiment;
        }
        {
            // Switches to the player scope; this and the next two blocks use its configSource and
            // so may block too.
            FlagScope scope = session.playerState;
            if (scope.startOffset + 481 >= 0) {
                boolean loaded = Flags.state.loaded;
            }
            boolean loaded = Flags.state.loaded;
            ConfigSource source = scope.configSource;
            boolean experiment = false;
            if (source != null) {
                ConfigResponse response;
                if (source.cached == null) {
                    ConfigStream stream = source.stream;
                    Object fallback = ConfigResponse.DEFAULT_INSTANCE;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.subscribeHook;
                        stream.subscribeObserver(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    // Each such block waits separately, so several uncached sources can each delay
                    // construction.
                    Object first = observer.awaitValue();
                    response = (ConfigResponse) (first != null ? first : fallback);
                } else {
                    response = source.cached;
                }
                ExperimentConfig config = response.experimentConfig;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag value = (ExperimentFlag) config.flags.get(45841162L);
                if (value != null && value.valueCase == 1) {
                    experiment = (Boolean) value.value;
                }
            }
            flagH = experiment;
        }
        {
            // Player-scope configSource lookup for flagI.
            FlagScope scope = session.playerState;
            if (scope.startOffset + 487 >= 0) {
                boolean loaded = Flags.state.loaded;
            }
            boolean loaded = Flags.state.loaded;
            ConfigSource source = scope.configSource;
            boolean experiment = false;
            if (source != null) {
                ConfigResponse response;
                if (source.cached == null) {
                    ConfigStream stream = source.stream;
                    Object fallback = ConfigResponse.DEFAULT_INSTANCE;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.subscribeHook;
                        stream.subscribeObserver(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object first = observer.awaitValue();
                    response = (ConfigResponse) (first != null ? first : fallback);
                } else {
                    response = source.cached;
                }
                ExperimentConfig config = response.experimentConfig;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag value = (ExperimentFlag) config.flags.get(45843738L);
                if (value != null && value.valueCase == 1) {
                    experiment = (Boolean) value.value;
                }
            }
            flagI = experiment;
        }
        {
            // Player-scope configSource lookup for flagJ, the last of this run.
            FlagScope scope = session.playerState;
            if (scope.startOffset + 497 >= 0) {
                boolean loaded = Flags.state.loaded;
            }
            boolean loaded = Flags.state.loaded;
            ConfigSource source = scope.configSource;
            boolean experiment = false;
            if (source != null) {
                ConfigResponse response;
                if (source.cached == null) {
                    ConfigStream stream = source.stream;
                    Object fallback = ConfigResponse.DEFAULT_INSTANCE;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.subscribeHook;
                        stream.subscribeObserver(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object first = observer.awaitValue();
                    response = (ConfigResponse) (first != null ? first : fallback);
                } else {
                    response = source.cached;
                }
                ExperimentConfig config = response.experimentConfig;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag value = (ExperimentFlag) config.flags.get(45849618L);
                if (value != null && value.valueCase == 1) {
                    experiment = (Boolean) value.value;
                }
            }
            flagJ = experiment;
        }
        {
            FlagScope scope = session.playerState;
            // flagK returns to the snapshot path, this time on the player scope.
            if (scope.startOffset + 3 >= 0) {
                boolean loaded = Flags.state.loaded;
            }
            boolean loaded = Flags.state.loaded;
            ConfigSource snapshot = scope.snapshot;
            boolean experiment = false;
            if (snapshot != null) {
                ExperimentConfig config = snapshot.getConfig().experimentConfig;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag value = (ExperimentFlag) config.flags.get(45361050L);
                if (value != null && value.valueCase == 1) {
                    experiment = (Boolean) value.value;
                }
            }
            flagK = experiment;
        }
        {
            FlagScope scope = session.playerState;
            // This check reads midOffset rather than startOffset, and the block reads a long
            // instead of a boolean.
            if (scope.midOffset + 6 >= 0) {
                boolean loaded = Flags.state.loaded;
            }
            boolean loaded = Flags.state.loaded;
            ConfigSource snapshot = scope.snapshot;
            // Zero until a long flag is found; zero then maps to the fallback below.
            long speed = 0L;
            if (snapshot != null) {
                ExperimentConfig config = snapshot.getConfig().experimentConfig;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag value = (ExperimentFlag) config.flags.get(45368594L);
                // valueCase 2 marks a long value, matching the cast to Long below.
                if (value != null && value.valueCase == 2) {
                    speed = (Long) value.value;
                }
            }
            // The long is narrowed to float before the sign test, so very large values keep only
            // about seven significant digits.
            float speedLimit = (float)speed;
            // Example: a flag value of 5 gives 5.0F, while 0, -3 or an absent flag give 999.0F.
            this.speedLimit = speedLimit > 0.0F ? speedLimit : 999.0F;
        }
        {
            // Player-scope configSource lookup of a long flag that, unlike speedLimit, gets no
            // fallback for zero or negative values.
            FlagScope scope = session.playerState;
            if (scope.midOffset + 57 >= 0) {
                boolean loaded = Flags.state.loaded;
            }
            boolean loaded = Flags.state.loaded;
            ConfigSource source = scope.configSource;
            long speedInt = 0L;
            if (source != null) {
                ConfigResponse response;
                if (source.cached == null) {
                    ConfigStream stream = source.stream;
                    Object fallback = ConfigResponse.DEFAULT_INSTANCE;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.subscribeHook;
                        stream.subscribeObserver(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object first = observer.awaitValue();
                    response = (ConfigResponse) (first != null ? first : fallback);
                } else {
                    response = source.cached;
                }
                ExperimentConfig config = response.experimentConfig;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag value = (ExperimentFlag) config.flags.get(45836294L);
                if (value != null && value.valueCase == 2) {
                    // The boxed Long is unboxed into the local long before widening.
                    speedInt = (Long) value.value;
                }
            }
            // Widening long to float rounds large values: 16777217 is stored as 16777216.0F, while
            // 0 stays 0.0F.
            speedValue = speedInt;
        }
        {
            FlagScope scope = session.playerState;
            // Boolean lookup on the player scope's configSource with the id one above the
            // speedValue flag.
            if (scope.startOffset + 471 >= 0) {
                boolean loaded = Flags.state.loaded;
            }
            boolean loaded = Flags.state.loaded;
            ConfigSource source = scope.configSource;
            boolean experiment = false;
            if (source != null) {
                ConfigResponse response;
                if (source.cached == null) {
                    ConfigStream stream = source.stream;
                    Object fallback = ConfigResponse.DEFAULT_INSTANCE;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.subscribeHook;
                        stream.subscribeObserver(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object first = observer.awaitValue();
                    response = (ConfigResponse) (first != null ? first : fallback);
                } else {
                    response = source.cached;
                }
                ExperimentConfig config = response.experimentConfig;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag value = (ExperimentFlag) config.flags.get(45836295L);
                if (value != null && value.valueCase == 1) {
                    experiment = (Boolean) value.value;
                }
            }
            flagN = experiment;
        }
        {
            // Reads session.responseSource directly, with no scope and no null check on the
            // source, so a null source throws NullPointerException.
            ConfigSource source = session.responseSource;
            ConfigResponse response;
            // The same wait-for-first-value pattern applies, falling back to the default response
            // when nothing arrives.
            if (source.cached == null) {
                ConfigStream stream = source.stream;
                Object fallback = ConfigResponse.DEFAULT_INSTANCE;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.subscribeHook;
                    stream.subscribeObserver(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object first = observer.awaitValue();
                response = (ConfigResponse) (first != null ? first : fallback);
            } else {
                response = source.cached;
            }
            // Each missing section falls back to its DEFAULT_INSTANCE, so a response without
            // player or buffer config still yields the default layoutFlag.
            PlayerConfig playerConfig = response.playerConfig;
            BufferConfig bufferConfig = (playerConfig == null ? PlayerConfig.DEFAULT_INSTANCE : playerConfig).bufferConfig;
            pageLayout = (bufferConfig == null ? BufferConfig.DEFAULT_INSTANCE : bufferConfig).layoutFlag;
        }
        {
            // flagP is read from the app scope's snapshot between two response-source blocks.
            FlagScope scope = session.appState;
            if (scope.startOffset + 45 >= 0) {
                boolean loaded = Flags.state.loaded;
            }
            boolean loaded = Flags.state.loaded;
            ConfigSource snapshot = scope.snapshot;
            boolean experiment = false;
            if (snapshot != null) {
                ExperimentConfig config = snapshot.getConfig().experimentConfig;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag value = (ExperimentFlag) config.flags.get(45373994L);
                if (value != null && value.valueCase == 1) {
                    experiment = (Boolean) value.value;
                }
            }
            flagP = experiment;
        }
        {
            // Second read of the response source; it re-reads cached and, if that is still null,
            // subscribes and waits again.
            ConfigSource source = session.responseSource;
            ConfigResponse response;
            if (source.cached == null) {
                ConfigStream stream = source.stream;
                Object fallback = ConfigResponse.DEFAULT_INSTANCE;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.subscribeHook;
                    stream.subscribeObserver(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object first = observer.awaitValue();
                response = (ConfigResponse) (first != null ? first : fallback);
            } else {
                response = source.cached;
            }
            PlayerConfig playerConfig = response.playerConfig;
            // Missing player or quality sections fall back to their default instances before
            // qualityLevel is read.
            QualityConfig qualityConfig = (playerConfig == null ? PlayerConfig.DEFAULT_INSTANCE : playerConfig).qualityConfig;
            int quality = (qualityConfig == null ? QualityConfig.DEFAULT_INSTANCE : qualityConfig).qualityLevel;
            // The index mapping is done by QualityLevels.toIndex; only its result is adjusted
            // here.
            int qualityIndex = QualityLevels.toIndex(quality);
            // Subtract one from non-zero results and keep 0 as 0: a toIndex result of 3 gives 2,
            // of 1 gives 0, and of 0 also gives 0.
            this.qualityIndex = qualityIndex != 0 ? qualityIndex - 1 : 0;
        }
        {
            // Third response-source read, this time for the buffer section's bufferFlag.
            ConfigSource source = session.responseSource;
            ConfigResponse response;
            if (source.cached == null) {
                ConfigStream stream = source.stream;
                Object fallback = ConfigResponse.DEFAULT_INSTANCE;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.subscribeHook;
                    stream.subscribeObserver(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object first = observer.awaitValue();
                response = (ConfigResponse) (first != null ? first : fallback);
            } else {
                response = source.cached;
            }
            PlayerConfig playerConfig = response.playerConfig;
            BufferConfig bufferConfig = (playerConfig == null ? PlayerConfig.DEFAULT_INSTANCE : playerConfig).bufferConfig;
            bufferSize = (bufferConfig == null ? BufferConfig.DEFAULT_INSTANCE : bufferConfig).bufferFlag;
        }
        {
            // Fourth response-source read, for cacheFlag, stored in a package-private field.
            ConfigSource source = session.responseSource;
            ConfigResponse response;
            if (source.cached == null) {
                ConfigStream stream = source.stream;
                Object fallback = ConfigResponse.DEFAULT_INSTANCE;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.subscribeHook;
                    stream.subscribeObserver(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object first = observer.awaitValue();
                response = (ConfigResponse) (first != null ? first : fallback);
            } else {
                response = source.cached;
            }
            PlayerConfig playerConfig = response.playerConfig;
            BufferConfig bufferConfig = (playerConfig == null ? PlayerConfig.DEFAULT_INSTANCE : playerConfig).bufferConfig;
            cacheSize = (bufferConfig == null ? BufferConfig.DEFAULT_INSTANCE : bufferConfig).cacheFlag;
        }
        {
            // Player-scope configSource lookup for flagT.
            FlagScope scope = session.playerState;
            if (scope.startOffset + 354 >= 0) {
                boolean loaded = Flags.state.loaded;
            }
            boolean loaded = Flags.state.loaded;
            ConfigSource source = scope.configSource;
            boolean experiment = false;
            if (source != null) {
                ConfigResponse response;
                if (source.cached == null) {
                    ConfigStream stream = source.stream;
                    Object fallback = ConfigResponse.DEFAULT_INSTANCE;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.subscribeHook;
                        stream.subscribeObserver(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object first = observer.awaitValue();
                    response = (ConfigResponse) (first != null ? first : fallback);
                } else {
                    response = source.cached;
                }
                ExperimentConfig config = response.experimentConfig;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag value = (ExperimentFlag) config.flags.get(45765624L);
                if (value != null && value.valueCase == 1) {
                    experiment = (Boolean) value.value;
                }
            }
            flagT = experiment;
        }
        {
            // flagU combines two scopes: it is true when either the player scope's flag or the sub
            // scope's flag is true.
            FlagScope scope = session.playerState;
            if (scope.startOffset + 527 >= 0) {
                boolean loaded = Flags.state.loaded;
            }
            boolean loaded = Flags.state.loaded;
            ConfigSource source = scope.configSource;
            // Declared without a value; Java's definite-assignment rules require every exit from
            // the labelled block below to set it.
            boolean experiment;
            // Enabled by the player scope's flag, otherwise by the sub scope's flag.
            check: {
                if (source != null) {
                    // This block calls getConfig() on the configSource instead of using its cached
                    // response or stream as the other configSource blocks do.
                    ExperimentConfig config = source.getConfig().experimentConfig;
                    if (config == null) {
                        config = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag value = (ExperimentFlag) config.flags.get(45861357L);
                    // Only a boolean flag whose value is true settles the result; false, absent or
                    // non-boolean flags fall through to the sub scope.
                    if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                        experiment = true;
                        // Leaving the label here skips the sub-scope lookup entirely.
                        break check;
                    }
                }
                // Reached when the player scope has no source or its flag is not true.
                FlagScope subScope = session.subState;
                if (subScope.startOffset + 68 >= 0) {
                    boolean subLoaded = Flags.state.loaded;
                }
                boolean subLoaded = Flags.state.loaded;
                ConfigSource subSource = subScope.configSource;
                if (subSource != null) {
                    ExperimentConfig config = subSource.getConfig().experimentConfig;
                    if (config == null) {
                        config = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag value = (ExperimentFlag) config.flags.get(45890778L);
                    // Example: player flag false and sub flag true gives true; both absent gives
                    // false.
                    if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                        experiment = true;
                    } else {
                        experiment = false;
                    }
                } else {
                    // No sub-scope source means false, whatever the player scope held.
                    experiment = false;
                }
            }
            flagU = experiment;
        }
        {
            // Back on the app scope's configSource, with the usual wait when no response is
            // cached.
            FlagScope scope = session.appState;
            if (scope.startOffset + 306 >= 0) {
                boolean loaded = Flags.state.loaded;
            }
            boolean loaded = Flags.state.loaded;
            ConfigSource source = scope.configSource;
            boolean experiment = false;
            if (source != null) {
                ConfigResponse response;
                if (source.cached == null) {
                    ConfigStream stream = source.stream;
                    Object fallback = ConfigResponse.DEFAULT_INSTANCE;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.subscribeHook;
                        stream.subscribeObserver(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object first = observer.awaitValue();
                    response = (ConfigResponse) (first != null ? first : fallback);
                } else {
                    response = source.cached;
                }
                ExperimentConfig config = response.experimentConfig;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag value = (ExperimentFlag) config.flags.get(45761308L);
                if (value != null && value.valueCase == 1) {
                    experiment = (Boolean) value.value;
                }
            }
            flagV = experiment;
        }
        {
            // The check here uses midOffset; the value itself comes from the scope method below.
            FlagScope scope = session.playerState;
            if (scope.midOffset + 52 >= 0) {
                boolean loaded = Flags.state.loaded;
            }
            timeoutMillis = scope.getPrimaryLongFlag();
        }
        // These two flags go through the player scope's getBooleanFlagIndexed, which takes an
        // offset and a flag id instead of repeating the inline lookup.
        flagX = session.playerState.getBooleanFlagIndexed(378, 45780069L);
        flagY = session.playerState.getBooleanFlagIndexed(412, 45793958L);
        // From here many values come from session getters; they run in source order after the
        // blocks above, and any exception they throw ends construction.
        flagZ = session.isFlagZ();
        flagAa = session.isFlagAa();
        flagAb = session.isFlagAb();
        flagAc = session.isFlagAc();
        flagAd = session.isFlagAd();
        flagAe = session.isFlagAe();
        flagAf = session.isFlagAf();
        // A long taken straight from the session, with no fallback applied here.
        delayMillis = session.getDelayMillis();
        {
            // Player-scope configSource lookup for flagAh, placed between two session getters.
            FlagScope scope = session.playerState;
            if (scope.startOffset + 381 >= 0) {
                boolean loaded = Flags.state.loaded;
            }
            boolean loaded = Flags.state.loaded;
            ConfigSource source = scope.configSource;
            boolean experiment = false;
            if (source != null) {
                ConfigResponse response;
                if (source.cached == null) {
                    ConfigStream stream = source.stream;
                    Object fallback = ConfigResponse.DEFAULT_INSTANCE;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.subscribeHook;
                        stream.subscribeObserver(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object first = observer.awaitValue();
                    response = (ConfigResponse) (first != null ? first : fallback);
                } else {
                    response = source.cached;
                }
                ExperimentConfig config = response.experimentConfig;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag value = (ExperimentFlag) config.flags.get(45782279L);
                if (value != null && value.valueCase == 1) {
                    experiment = (Boolean) value.value;
                }
            }
            flagAh = experiment;
        }
        // Delegated to the session, like flagZ through flagAf.
        flagAi = session.isFlagAi();
        {
            // Last inline lookup: the app scope's configSource for flagAj.
            FlagScope scope = session.appState;
            if (scope.startOffset + 334 >= 0) {
                boolean loaded = Flags.state.loaded;
            }
            boolean loaded = Flags.state.loaded;
            ConfigSource source = scope.configSource;
            boolean experiment = false;
            if (source != null) {
                ConfigResponse response;
                if (source.cached == null) {
                    ConfigStream stream = source.stream;
                    Object fallback = ConfigResponse.DEFAULT_INSTANCE;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.subscribeHook;
                        stream.subscribeObserver(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object first = observer.awaitValue();
                    response = (ConfigResponse) (first != null ? first : fallback);
                } else {
                    response = source.cached;
                }
                ExperimentConfig config = response.experimentConfig;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag value = (ExperimentFlag) config.flags.get(45800574L);
                if (value != null && value.valueCase == 1) {
                    experiment = (Boolean) value.value;
                }
            }
            flagAj = experiment;
        }
        // The remaining fields are copied from session getters with no adjustment.
        flagAk = session.isFlagAk();
        // A float from the session; any range limits belong to the getter.
        volumeLevel = session.getVolumeLevel();
        retryCount = session.getRetryCount();
        // Read separately from retryCount, so the two are not checked against each other here.
        maxRetries = session.getMaxRetries();
        flagAo = session.isFlagAo();
        flagAp = session.isFlagAp();
        // Taken as is; unlike qualityIndex, no shift is applied.
        bitrateIndex = session.getBitrateIndex();
        flagAr = session.isFlagAr();
        flagAs = session.isFlagAs();
        flagAt = session.isFlagAt();
        flagAu = session.isFlagAu();
        flagAv = session.isFlagAv();
        flagAw = session.isFlagAw();
        flagAx = session.isFlagAx();
        flagAy = session.isFlagAy();
        flagAz = session.isFlagAz();
        flagBa = session.isFlagBa();
        flagBb = session.isFlagBb();
        flagBc = session.isFlagBc();
        // The last assignment; once it returns, every final field has been set.
        flagBd = session.isFlagBd();
    }
}
