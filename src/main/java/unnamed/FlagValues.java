/*
 * Holds two config sources plus many int and source aliases, all derived from one offset and the
 * two sources. Snapshot reads (getBooleanFlag, getBooleanFromSource, getLongFlag,
 * getLongFlagIndexed, getDoubleFlag) call snapshot.getConfig() on every call and cache nothing.
 * Live reads (getBooleanFlagIndexed, getPrimaryLongFlag) prefer configSource.config and otherwise
 * block on the first item of configSource.configFuture. getConfigFuture instead returns a stream
 * of one flag's Boolean.
 */
package unnamed;

/**
 * Reads typed experiment flags from a fixed ConfigSource snapshot or from a live ConfigSource.
 * valueCase picks the type: 1 is Boolean, 2 is Long, 4 is Double. A missing flag or a mismatched
 * case gives false, 0 or 0.0 and never reaches the cast.
 */
public class FlagValues {
    /**
     * Source for the snapshot reads; when null, those reads return false, 0 or 0.0 without
     * touching any config.
     */
    public final ConfigSource snapshot;
    /** The index offset under the name that guards such as {@code version + N >= 0} read; equal to startOffset. */
    public final int version;
    /**
     * Live source. When null, getBooleanFlagIndexed returns false, getPrimaryLongFlag returns 0
     * and getConfigFuture returns a stream holding only false.
     */
    public final LoadingConfigSource configSource;
    /**
     * 0 when the constructor's string is null and -100000 otherwise. For example, with -100000 a
     * guard of startOffset + i >= 0 needs i of at least 100000.
     */
    public final int startOffset;
    /**
     * midOffset, endOffset, lastOffset and finalOffset are chained copies, so all of them equal
     * startOffset.
     */
    public final int midOffset;
    public final int endOffset;
    public final int lastOffset;
    public final int finalOffset;
    /** The index offset under the name DescriptorBuilder reads; always equal to startOffset. */
    public final int level;

    // The names below are the ones other callers read; each is one of the members above under
    // another name. The int ones all equal startOffset, the ConfigSource ones are snapshot and
    // the LoadingConfigSource ones are configSource.
    public final int flagOffset;
    public final int revision;
    public final int counter;
    public final int primaryCounter;
    public final int offset;
    public final int baseOffset;
    public final int primaryIndex;
    public final int secondaryOffset;
    public final int secondaryCounter;
    public final int baseIndex;
    public final int longBase;
    public final int checkCount;
    public final int sequence;
    public final int seed;
    public final int secondaryIndex;
    public final int accessCount;
    public final int rolloutOffset;
    public final int generation;
    public final int lastCheckedPosition;
    public final int booleanBase;
    public final int primaryOffset;
    public final int checkCounter;
    public final int booleanOffset;
    public final int index;
    public final int stringOffset;
    public final int epoch;
    public final int lookupCount;
    public final int tertiaryOffset;
    public final int rolloutVersion;
    public final int primaryCount;
    public final int guardValue;
    public final int boolFlagBase;
    public final int guard;
    public final int mode;
    public final int primaryState;
    public final int secondaryState;
    public final ConfigSource configProvider;
    public final ConfigSource offlineFlagValues;
    public final ConfigSource source;
    public final ConfigSource flagSource;
    public final ConfigSource clientConfig;
    public final ConfigSource flagConfig;
    /** The snapshot under the name ForegroundListenerRegistry reads. */
    public final ConfigSource config;
    public final ConfigSource playerConfigHolder;
    public final ConfigSource playerSource;
    public final ConfigSource configStore;
    public final ConfigSource current;
    public final ConfigSource hotConfig;
    public final ConfigSource snapshotProvider;
    public final ConfigSource configFuture;
    public final LoadingConfigSource configHolder;
    public final LoadingConfigSource snapshotSource;
    public final LoadingConfigSource playerSourceConfig;
    public final LoadingConfigSource configCache;
    public final LoadingConfigSource configStream;
    public final LoadingConfigSource streamedConfig;
    public final LoadingConfigSource state;

    /**
     * The string is only tested for null; its text is never read. Each alias field is then copied
     * from startOffset, snapshot or configSource.
     */
    public FlagValues(ConfigSource snapshot, LoadingConfigSource configSource, String str) {
        this.snapshot = snapshot;
        this.configSource = configSource;
        int i;
        // A null string selects offset 0; any non-null string, even an empty one, selects -100000.
        if (str == null) {
            i = 0;
        } else {
            boolean loaded = Flags.state.loaded;
            i = -100000;
        }
        this.startOffset = i;
        // Each copy reads a field assigned just above. A this-qualified read of a final that is
        // not yet assigned compiles and yields 0, so moving a line above its source would silently
        // copy 0.
        this.midOffset = this.startOffset;
        this.endOffset = this.midOffset;
        this.lastOffset = this.endOffset;
        this.finalOffset = this.lastOffset;
        this.level = this.startOffset;
        this.version = this.startOffset;
        this.flagOffset = this.startOffset;
        this.revision = this.startOffset;
        this.counter = this.startOffset;
        this.primaryCounter = this.startOffset;
        this.offset = this.startOffset;
        this.baseOffset = this.startOffset;
        this.primaryIndex = this.startOffset;
        this.secondaryOffset = this.startOffset;
        this.secondaryCounter = this.startOffset;
        this.baseIndex = this.startOffset;
        this.longBase = this.startOffset;
        this.checkCount = this.startOffset;
        this.sequence = this.startOffset;
        this.seed = this.startOffset;
        this.secondaryIndex = this.startOffset;
        this.accessCount = this.startOffset;
        this.rolloutOffset = this.startOffset;
        this.generation = this.startOffset;
        this.lastCheckedPosition = this.startOffset;
        this.booleanBase = this.startOffset;
        this.primaryOffset = this.startOffset;
        this.checkCounter = this.startOffset;
        this.booleanOffset = this.startOffset;
        this.index = this.startOffset;
        this.stringOffset = this.startOffset;
        this.epoch = this.startOffset;
        this.lookupCount = this.startOffset;
        this.tertiaryOffset = this.startOffset;
        this.rolloutVersion = this.startOffset;
        this.primaryCount = this.startOffset;
        this.guardValue = this.startOffset;
        this.boolFlagBase = this.startOffset;
        this.guard = this.startOffset;
        this.mode = this.startOffset;
        this.primaryState = this.startOffset;
        this.secondaryState = this.startOffset;
        this.configProvider = this.snapshot;
        this.offlineFlagValues = this.snapshot;
        this.source = this.snapshot;
        this.flagSource = this.snapshot;
        this.clientConfig = this.snapshot;
        this.flagConfig = this.snapshot;
        this.config = this.snapshot;
        this.playerConfigHolder = this.snapshot;
        this.playerSource = this.snapshot;
        this.configStore = this.snapshot;
        this.current = this.snapshot;
        this.hotConfig = this.snapshot;
        this.snapshotProvider = this.snapshot;
        this.configFuture = this.snapshot;
        this.configHolder = this.configSource;
        this.snapshotSource = this.configSource;
        this.playerSourceConfig = this.configSource;
        this.configCache = this.configSource;
        this.configStream = this.configSource;
        this.streamedConfig = this.configSource;
        this.state = this.configSource;
    }

    /**
     * Reads flagId's Boolean from the live source. When no config has been pushed, the calling
     * thread blocks until configFuture emits. i only gates a read of Flags.state.loaded and does
     * not change the result.
     */
    public final boolean getBooleanFlagIndexed(int i, long flagId) {
        boolean loaded;
        if (startOffset + i >= 0) {
            loaded = Flags.state.loaded;
        }
        loaded = Flags.state.loaded;
        Boolean valueOf;
        LoadingConfigSource configSource = this.configSource;
        if (configSource != null) {
            ClientConfig configMessage;
            // Uses the config already pushed by ConfigAcceptor when there is one. Otherwise it
            // subscribes to configFuture here, and a null result falls back to
            // ClientConfig.DEFAULT_INSTANCE.
            if (configSource.config != null) {
                configMessage = configSource.config;
            } else {
                // Fallback path: subscribe to configFuture and take its first value, defaulting to
                // ClientConfig.DEFAULT_INSTANCE.
                bvkf configLoader = configSource.configFuture;
                Object fallbackValue = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver obj = new FirstValueObserver();
                try {
                    bvlt subscribeHook = ErrorReporter6.t;
                    // e(obj) subscribes the FirstValueObserver; blockingGet below then waits for
                    // the value it captures.
                    configLoader.e(obj);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    ErrorReporter6.onError(th);
                    NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    nullPointerException.initCause(th);
                    throw nullPointerException;
                }
                // A null result keeps ClientConfig.DEFAULT_INSTANCE, so the lookup below still
                // runs against an empty flags map.
                Object e2 = obj.blockingGet();
                if (e2 != null) {
                    fallbackValue = e2;
                }
                configMessage = (ClientConfig) fallbackValue;
            }
            ExperimentConfig experimentConfig = configMessage.experimentConfig;
            // A config without experimentConfig reads as the default instance, so the lookup gives
            // null and the result is false.
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(flagId);
            if (experimentFlag == null) {
                experimentFlag = null;
            }
            // Only valueCase 1 holds a Boolean. For example, a flag with case 2 gives
            // Boolean.FALSE.
            valueOf = (experimentFlag == null || experimentFlag.valueCase != 1) ?
                    Boolean.FALSE :
                    (Boolean) experimentFlag.value;
        } else {
            valueOf = Boolean.FALSE;
        }
        return valueOf;
    }

    /**
     * Builds a stream without subscribing to it. The stream wraps configFuture in HideObservable,
     * maps each ClientConfig through FlagValueMapper(flagId), and passes the result to bvza with
     * bvnd.a. With no live source it returns a bwan holding Boolean.FALSE.
     */
    public final bvkf getConfigFuture(long flagId) {
        boolean loaded = Flags.state.loaded;
        LoadingConfigSource configSource = this.configSource;
        if (configSource == null) {
            Boolean valueOf = Boolean.FALSE;
            Scheduler3 scheduler;
            bwan defaultValue = new bwan(valueOf);
            scheduler = ErrorReporter6.l;
            return defaultValue;
        }
        HideObservable source = new HideObservable(configSource.configFuture);
        Scheduler3 scheduler;
        scheduler = ErrorReporter6.l;
        FlagValueMapper flagValueMapper = new FlagValueMapper(flagId);
        // The mapping runs per emitted config, so later configs yield later Boolean values for the
        // same flag.
        bwaq mapped = new bwaq(source, flagValueMapper);
        scheduler = ErrorReporter6.l;
        bvza result = new bvza(mapped, bvnd.a);
        scheduler = ErrorReporter6.l;
        return result;
    }

    /**
     * Same lookup as getBooleanFlag, made against snapshot. i only gates the Flags.state.loaded
     * read, so any i gives the same value.
     */
    public final boolean getBooleanFromSource(int i, long flagId) {
        boolean loaded;
        if ((startOffset + i) >= 0) {
            loaded = Flags.state.loaded;
        }
        loaded = Flags.state.loaded;
        boolean booleanValue;
        ConfigSource configSpec = this.snapshot;
        if (configSpec != null) {
            ExperimentConfig experimentConfig = configSpec.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(flagId);
            if (experimentFlag == null) {
                experimentFlag = null;
            }
            booleanValue = (experimentFlag == null || experimentFlag.valueCase != 1) ?
                    Boolean.FALSE :
                    (Boolean) experimentFlag.value;
        } else {
            booleanValue = Boolean.FALSE;
        }
        return booleanValue;
    }

    /**
     * Snapshot Boolean read with no offset guard; getConfig() is asked again on every call.
     */
    public final boolean getBooleanFlag(long flagId) {
        boolean loaded = Flags.state.loaded;
        ConfigSource snapshot = this.snapshot;
        boolean valueOf;
        if (snapshot != null) {
            ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(flagId);
            if (experimentFlag == null) {
                experimentFlag = null;
            }
            valueOf = (experimentFlag == null || experimentFlag.valueCase != 1) ?
                    Boolean.FALSE :
                    (Boolean) experimentFlag.value;
        } else {
            valueOf = Boolean.FALSE;
        }
        return valueOf;
    }

    /**
     * The guard uses endOffset alone, with no index. valueCase 4 holds a Double; for example, a
     * flag with case 2 returns 0.0 rather than converting the long.
     */
    public final double getDoubleFlag(long flagId) {
        boolean loaded;
        if (this.endOffset >= 0) {
            loaded = Flags.state.loaded;
        }
        loaded = Flags.state.loaded;
        double doubleValue;
        ConfigSource snapshot = this.snapshot;
        if (snapshot != null) {
            ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(flagId);
            if (experimentFlag == null) {
                experimentFlag = null;
            }
            doubleValue = (experimentFlag == null || experimentFlag.valueCase != 4) ?
                    0.0d :
                    (Double) experimentFlag.value;
        } else {
            doubleValue = 0.0d;
        }
        return doubleValue;
    }

    /**
     * The guard sums midOffset and i. With offsets of -100000 and i = 5 the sum is -99995, so only
     * the second loaded read happens. Returns the Long for valueCase 2, else 0.
     */
    public final long getLongFlagIndexed(int i, long flagId) {
        boolean loaded;
        if ((this.midOffset + i) >= 0) {
            loaded = Flags.state.loaded;
        }
        loaded = Flags.state.loaded;
        long longValue;
        ConfigSource snapshot = this.snapshot;
        if (snapshot != null) {
            ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(flagId);
            if (experimentFlag == null) {
                experimentFlag = null;
            }
            longValue = (experimentFlag == null || experimentFlag.valueCase != 2) ?
                    0L :
                    (Long) experimentFlag.value;
        } else {
            longValue = 0;
        }
        return longValue;
    }

    /**
     * Unguarded form of getLongFlagIndexed against snapshot.
     */
    public final long getLongFlag(long flagId) {
        boolean loaded = Flags.state.loaded;
        ConfigSource snapshot = this.snapshot;
        long longValue;
        if (snapshot != null) {
            ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(flagId);
            if (experimentFlag == null) {
                experimentFlag = null;
            }
            longValue = (experimentFlag == null || experimentFlag.valueCase != 2) ?
                    0L :
                    (Long) experimentFlag.value;
        } else {
            longValue = 0L;
        }
        return longValue;
    }

    /**
     * Live-source read of one fixed flag id as a long. Like getBooleanFlagIndexed, it uses the
     * pushed config or blocks on the first item of configFuture. It returns 0 without a source,
     * without the flag, or when the value is not case 2.
     */
    public final long getPrimaryLongFlag() {
        boolean loaded = Flags.state.loaded;
        LoadingConfigSource configSource = this.configSource;
        long longValue;
        if (configSource != null) {
            ClientConfig configMessage;
            if (configSource.config != null) {
                configMessage = configSource.config;
            } else {
                bvkf configLoader = configSource.configFuture;
                Object fallbackValue = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver obj = new FirstValueObserver();
                try {
                    bvlt subscribeHook = ErrorReporter6.t;
                    configLoader.e(obj);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    ErrorReporter6.onError(th);
                    NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    nullPointerException.initCause(th);
                    throw nullPointerException;
                }
                Object e2 = obj.blockingGet();
                if (e2 != null) {
                    fallbackValue = e2;
                }
                configMessage = (ClientConfig) fallbackValue;
            }
            ExperimentConfig experimentConfig = configMessage.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45792995L);
            if (experimentFlag == null) {
                experimentFlag = null;
            }
            // Any case other than 2, such as a Boolean flag, gives 0 rather than a cast error.
            if (experimentFlag == null || experimentFlag.valueCase != 2) {
                longValue = 0L;
            } else {
                longValue = (Long) experimentFlag.value;
            }
        } else {
            longValue = 0L;
        }
        return longValue;
    }

    // The names below are the ones DescriptorBuilder calls; each is the read above it names.

    /** Same as getBooleanFlagIndexed(i, flagId). */
    public final boolean isEnabled(int i, long flagId) {
        return getBooleanFlagIndexed(i, flagId);
    }

    /** Same as getBooleanFlagIndexed(i, flagId). */
    public final boolean hasFlag(int i, long flagId) {
        return getBooleanFlagIndexed(i, flagId);
    }

    /** Same as getBooleanFlag(flagId). */
    public final boolean checkFlag(long flagId) {
        return getBooleanFlag(flagId);
    }

    /** getLongFlagIndexed(i, flagId) narrowed to an int. */
    public final int getInt(int i, long flagId) {
        // The narrowing cast keeps the low 32 bits: a stored 4294967297 becomes 1.
        return (int) getLongFlagIndexed(i, flagId);
    }

    /** Same as getDoubleFlag(flagId); callers narrow it to a float. */
    public final double getFloat(long flagId) {
        return getDoubleFlag(flagId);
    }

    /** Same as getBooleanFlag(flagId): the read TrackerWrapper and LatencyTracker make as isEnabled. */
    public final boolean isEnabled(long flagId) {
        return getBooleanFlag(flagId);
    }
}
