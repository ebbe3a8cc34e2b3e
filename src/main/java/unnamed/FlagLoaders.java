/*
 * Reads six integer limits and one boolean switch from the app's experiment configuration, then
 * builds the two StateControllers from them. The limits come from the cached snapshot in
 * appComponents.network, while the switch comes from its loading config source and may wait for a
 * first config. After construction, updateFlags routes each incoming flag mask: every call ORs the
 * mask into the secondary's flags. The event itself is handled by the primary when the primary
 * already holds one of its required flags, and by the secondary otherwise.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;

/**
 * Builds a primary and a secondary StateController that share both listener sets, the executor and one
 * experiment switch. The secondary is linked to the primary.
 */
public final class FlagLoaders {
    /**
     * The same set instance is passed to both controllers as their second constructor argument.
     */
    public final CopyOnWriteArraySet loadListeners = new CopyOnWriteArraySet<>();
    /**
     * Passed to both controllers as their first constructor argument, ahead of loadListeners.
     */
    public final CopyOnWriteArraySet errorListeners = new CopyOnWriteArraySet<>();
    public final StateController primaryLoader;
    public final StateController secondaryLoader;

    // Each limit comes from a long experiment flag; a flag that is missing or not positive keeps the default.
    public FlagLoaders(Executor executor, AppComponents appComponents) {
        // Secondary size uses flag id 45737899 and falls back to 480.
        FlagValues secondarySizeValues = appComponents.network;
        if (secondarySizeValues.midOffset + 38 >= 0) {
            boolean loadedBeforeRead = Flags.state.loaded;
        }
        FlagLoadState state = Flags.state;
        boolean secondarySizeLoaded = state.loaded;
        // A null snapshot leaves the value at 0, so the default applies.
        ConfigSource secondarySizeSnapshot = secondarySizeValues.snapshot;
        long secondarySizeFlag;
        if (secondarySizeSnapshot != null) {
            // A missing experimentConfig is replaced by ExperimentConfig.DEFAULT_INSTANCE, so the
            // flags lookup below is not made on a null reference.
            ExperimentConfig experiments = secondarySizeSnapshot.getConfig().experimentConfig;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = experiments.flags.get(45737899L);
            // Only a flag whose valueCase is 2 is read, as a Long; a flag stored under any other
            // case counts as 0.
            if (flag != null && flag.valueCase == 2) {
                secondarySizeFlag = (Long) flag.value;
            } else {
                secondarySizeFlag = 0L;
            }
        } else {
            secondarySizeFlag = 0L;
        }
        int secondarySize;
        // The long is narrowed to int before the check, so only its low 32 bits matter: 4294967776
        // (2^32 + 480) becomes 480 and passes, while 2147483648 becomes -2147483648 and falls back
        // to the default.
        if ((int) secondarySizeFlag > 0) {
            FlagValues values = appComponents.network;
            if (values.midOffset + 38 >= 0) {
                boolean loadedBeforeRead = state.loaded;
            }
            boolean recheckLoaded = state.loaded;
            ConfigSource recheckSnapshot = values.snapshot;
            long recheckFlag;
            if (recheckSnapshot != null) {
                ExperimentConfig experiments = recheckSnapshot.getConfig().experimentConfig;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = experiments.flags.get(45737899L);
                if (flag != null && flag.valueCase == 2) {
                    recheckFlag = (Long) flag.value;
                } else {
                    recheckFlag = 0L;
                }
            } else {
                recheckFlag = 0L;
            }
            // The stored size comes from a second lookup of the same flag rather than from
            // secondarySizeFlag, and is not compared with 0 again.
            secondarySize = (int) recheckFlag;
        } else {
            secondarySize = 480;
        }

        // Primary size uses flag id 45737900 and falls back to 352, with the same two-step lookup
        // as the secondary size.
        FlagValues primarySizeValues = appComponents.network;
        if (primarySizeValues.midOffset + 39 >= 0) {
            boolean loadedBeforeRead = state.loaded;
        }
        boolean primarySizeLoaded = state.loaded;
        ConfigSource primarySizeSnapshot = primarySizeValues.snapshot;
        long primarySizeFlag;
        if (primarySizeSnapshot != null) {
            ExperimentConfig experiments = primarySizeSnapshot.getConfig().experimentConfig;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = experiments.flags.get(45737900L);
            if (flag != null && flag.valueCase == 2) {
                primarySizeFlag = (Long) flag.value;
            } else {
                primarySizeFlag = 0L;
            }
        } else {
            primarySizeFlag = 0L;
        }
        int primarySize;
        if ((int) primarySizeFlag > 0) {
            FlagValues values = appComponents.network;
            if (values.midOffset + 39 >= 0) {
                boolean loadedBeforeRead = state.loaded;
            }
            boolean recheckLoaded = state.loaded;
            ConfigSource recheckSnapshot = values.snapshot;
            long recheckFlag;
            if (recheckSnapshot != null) {
                ExperimentConfig experiments = recheckSnapshot.getConfig().experimentConfig;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = experiments.flags.get(45737900L);
                if (flag != null && flag.valueCase == 2) {
                    recheckFlag = (Long) flag.value;
                } else {
                    recheckFlag = 0L;
                }
            } else {
                recheckFlag = 0L;
            }
            primarySize = (int) recheckFlag;
        } else {
            primarySize = 352;
        }

        // Secondary extra uses flag id 45737901; its default of 0 matches the not-positive
        // fallback, so a missing, zero or negative flag all give 0.
        FlagValues secondaryExtraValues = appComponents.network;
        if (secondaryExtraValues.midOffset + 40 >= 0) {
            boolean loadedBeforeRead = state.loaded;
        }
        boolean secondaryExtraLoaded = state.loaded;
        ConfigSource secondaryExtraSnapshot = secondaryExtraValues.snapshot;
        long secondaryExtraFlag;
        if (secondaryExtraSnapshot != null) {
            ExperimentConfig experiments = secondaryExtraSnapshot.getConfig().experimentConfig;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = experiments.flags.get(45737901L);
            if (flag != null && flag.valueCase == 2) {
                secondaryExtraFlag = (Long) flag.value;
            } else {
                secondaryExtraFlag = 0L;
            }
        } else {
            secondaryExtraFlag = 0L;
        }
        int secondaryExtra;
        if ((int) secondaryExtraFlag > 0) {
            FlagValues values = appComponents.network;
            if (values.midOffset + 40 >= 0) {
                boolean loadedBeforeRead = state.loaded;
            }
            boolean recheckLoaded = state.loaded;
            ConfigSource recheckSnapshot = values.snapshot;
            long recheckFlag;
            if (recheckSnapshot != null) {
                ExperimentConfig experiments = recheckSnapshot.getConfig().experimentConfig;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = experiments.flags.get(45737901L);
                if (flag != null && flag.valueCase == 2) {
                    recheckFlag = (Long) flag.value;
                } else {
                    recheckFlag = 0L;
                }
            } else {
                recheckFlag = 0L;
            }
            secondaryExtra = (int) recheckFlag;
        } else {
            secondaryExtra = 0;
        }

        // Primary extra uses flag id 45737902 and, like the secondary extra, ends at 0 when the
        // flag is not positive.
        FlagValues primaryExtraValues = appComponents.network;
        if (primaryExtraValues.midOffset + 41 >= 0) {
            boolean loadedBeforeRead = state.loaded;
        }
        boolean primaryExtraLoaded = state.loaded;
        ConfigSource primaryExtraSnapshot = primaryExtraValues.snapshot;
        long primaryExtraFlag;
        if (primaryExtraSnapshot != null) {
            ExperimentConfig experiments = primaryExtraSnapshot.getConfig().experimentConfig;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = experiments.flags.get(45737902L);
            if (flag != null && flag.valueCase == 2) {
                primaryExtraFlag = (Long) flag.value;
            } else {
                primaryExtraFlag = 0L;
            }
        } else {
            primaryExtraFlag = 0L;
        }
        int primaryExtra;
        if ((int) primaryExtraFlag > 0) {
            FlagValues values = appComponents.network;
            if (values.midOffset + 41 >= 0) {
                boolean loadedBeforeRead = state.loaded;
            }
            boolean recheckLoaded = state.loaded;
            ConfigSource recheckSnapshot = values.snapshot;
            long recheckFlag;
            if (recheckSnapshot != null) {
                ExperimentConfig experiments = recheckSnapshot.getConfig().experimentConfig;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = experiments.flags.get(45737902L);
                if (flag != null && flag.valueCase == 2) {
                    recheckFlag = (Long) flag.value;
                } else {
                    recheckFlag = 0L;
                }
            } else {
                recheckFlag = 0L;
            }
            primaryExtra = (int) recheckFlag;
        } else {
            primaryExtra = 0;
        }

        // Secondary threshold uses flag id 45737903 and falls back to 750; the ternary lookup
        // yields the same value as the if/else form above.
        FlagValues secondaryThresholdValues = appComponents.network;
        if (secondaryThresholdValues.midOffset + 42 >= 0) {
            boolean loadedBeforeRead = state.loaded;
        }
        boolean secondaryThresholdLoaded = state.loaded;
        ConfigSource secondaryThresholdSnapshot = secondaryThresholdValues.snapshot;
        long secondaryThresholdFlag;
        if (secondaryThresholdSnapshot == null) {
            secondaryThresholdFlag = 0L;
        } else {
            ExperimentConfig experiments = secondaryThresholdSnapshot.getConfig().experimentConfig;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = experiments.flags.get(45737903L);
            secondaryThresholdFlag = flag != null && flag.valueCase == 2 ? ((Long) flag.value).longValue() : 0L;
        }
        // The primary threshold starts at its default of 750 and is replaced only by the
        // positive-flag branch below, which reads flag id 45737904.
        int primaryThreshold = 750;
        int secondaryThreshold;
        if ((int) secondaryThresholdFlag > 0) {
            FlagValues values = appComponents.network;
            if (values.midOffset + 42 >= 0) {
                boolean loadedBeforeRead = state.loaded;
            }
            boolean recheckLoaded = state.loaded;
            ConfigSource recheckSnapshot = values.snapshot;
            long recheckFlag;
            if (recheckSnapshot != null) {
                ExperimentConfig experiments = recheckSnapshot.getConfig().experimentConfig;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = experiments.flags.get(45737903L);
                if (flag != null && flag.valueCase == 2) {
                    recheckFlag = (Long) flag.value;
                } else {
                    recheckFlag = 0L;
                }
            } else {
                recheckFlag = 0L;
            }
            secondaryThreshold = (int) recheckFlag;
        } else {
            secondaryThreshold = 750;
        }

        FlagValues primaryThresholdValues = appComponents.network;
        if (primaryThresholdValues.midOffset + 43 >= 0) {
            boolean loadedBeforeRead = state.loaded;
        }
        boolean primaryThresholdLoaded = state.loaded;
        ConfigSource primaryThresholdSnapshot = primaryThresholdValues.snapshot;
        long primaryThresholdFlag;
        if (primaryThresholdSnapshot == null) {
            primaryThresholdFlag = 0L;
        } else {
            ExperimentConfig experiments = primaryThresholdSnapshot.getConfig().experimentConfig;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = experiments.flags.get(45737904L);
            primaryThresholdFlag = flag != null && flag.valueCase == 2 ? ((Long) flag.value).longValue() : 0L;
        }
        if ((int) primaryThresholdFlag > 0) {
            FlagValues values = appComponents.network;
            if (values.midOffset + 43 >= 0) {
                boolean loadedBeforeRead = state.loaded;
            }
            boolean recheckLoaded = state.loaded;
            ConfigSource recheckSnapshot = values.snapshot;
            long recheckFlag;
            if (recheckSnapshot == null) {
                recheckFlag = 0L;
            } else {
                ExperimentConfig experiments = recheckSnapshot.getConfig().experimentConfig;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = experiments.flags.get(45737904L);
                recheckFlag = flag != null && flag.valueCase == 2 ? ((Long) flag.value).longValue() : 0L;
            }
            // As with the other limits, the narrowed int from the second lookup is stored.
            primaryThreshold = (int) recheckFlag;
        }

        // The switch is read from network.configSource rather than from the snapshot the limits
        // use.
        FlagValues streamValues = appComponents.network;
        if (streamValues.startOffset + 556 >= 0) {
            boolean loadedBeforeRead = state.loaded;
        }
        boolean streamLoaded = state.loaded;
        LoadingConfigSource stream = streamValues.configSource;
        boolean experimentEnabled;
        // Without a config source the switch stays off.
        if (stream != null) {
            ClientConfig config;
            if (stream.config == null) {
                // Blocks for the first emitted snapshot when none is cached yet.
                bvkf updates = stream.configFuture;
                Object fallback = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver subscriber = new FirstValueObserver();
                // A NullPointerException propagates unchanged. Any other Throwable goes through
                // Exceptions.throwIfFatal and ErrorReporter6.onError; if neither call throws, it
                // is rethrown as the cause of a new NullPointerException.
                try {
                    bvlt subscribeHook = ErrorReporter6.t;
                    updates.e(subscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                // The wait runs inside the constructor, so FlagLoadersProvider.get blocks along
                // with it.
                Object first = subscriber.blockingGet();
                // A null first item falls back to ClientConfig.DEFAULT_INSTANCE.
                config = (ClientConfig) (first != null ? first : fallback);
            } else {
                config = stream.config;
            }
            ExperimentConfig experiments = config.experimentConfig;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = experiments.flags.get(45880435L);
            // The switch needs valueCase 1, read as a Boolean; a missing flag, or one stored under
            // another case, leaves it false.
            if (flag != null && flag.valueCase == 1) {
                experimentEnabled = (Boolean) flag.value;
            } else {
                experimentEnabled = false;
            }
        } else {
            experimentEnabled = false;
        }
        // The primary must be built first because the secondary receives it through FlagsSupplier.
        // The primary gets null in that position.
        this.primaryLoader = new StateController(this.errorListeners, this.loadListeners, new StateFlags(primarySize, primaryExtra, primaryThreshold), new bwjr(""), executor, null, experimentEnabled);
        // Each controller gets its own StateFlags and its own bwjr(""), but both get the same
        // executor and the same experimentEnabled value.
        this.secondaryLoader = new StateController(this.errorListeners, this.loadListeners, new StateFlags(secondarySize, secondaryExtra, secondaryThreshold), new bwjr(""), executor, new FlagsSupplier(this.primaryLoader), experimentEnabled);
    }

    /**
     * Example: with the primary's requiredFlags 0x3 and currentFlags 0x1, a mask of 0x6 gives
     * remaining 0x4, so the primary handles 0x4 while the secondary only records 0x6.
     */
    final void updateFlags(int flags) {
        // Bit 0x80000 zeroes the primary's pending and current flags, sends it event 5 with an
        // empty mask and disposes the secondary's task. The bit is then removed, so it is neither
        // recorded nor forwarded below.
        if ((0x80000 & flags) != 0) {
            StateController primary = this.primaryLoader;
            StateFlags primaryFlags = primary.flags;
            primaryFlags.pendingFlags = 0;
            primaryFlags.currentFlags = 0;
            primary.handleEvent(5, 0);
            this.secondaryLoader.disposeTask();
            flags &= ~0x80000;
        }

        StateController secondary = this.secondaryLoader;
        Disposable secondarySubscription = secondary.subscription;
        // Starts at 3 (disposed) and is changed below only when the primary's subscription is
        // missing or still active.
        int primaryState = 3;
        // 1: never subscribed, 2: subscription active, 3: subscription disposed
        int secondaryState = secondarySubscription == null ? 1
                : ((CallbackObserver) secondarySubscription).get() == DisposableHelper.DISPOSED ? 3 : 2;
        StateFlags secondaryFlags = secondary.flags;
        // resolveState runs before the mask is ORed into pendingFlags and currentFlags, so it sees
        // their previous values.
        int resolved = secondaryFlags.resolveState(flags, secondaryState, secondary.ready);
        // These ORs run on every call, including calls where the primary ends up handling the
        // event.
        secondaryFlags.pendingFlags |= flags;
        secondaryFlags.currentFlags |= flags;

        StateController primaryLoader = this.primaryLoader;
        StateFlags loaderFlags = primaryLoader.flags;
        int current = loaderFlags.currentFlags;
        int required = loaderFlags.requiredFlags;
        // The primary is chosen by its own currentFlags and requiredFlags, not by the incoming
        // mask.
        if ((current & required) != 0) {
            // Required bits are stripped, so the primary never receives them from this path; a
            // mask made only of required bits gives remaining 0, and the primary is still called.
            int remaining = flags & ~required;
            Disposable primarySubscription = primaryLoader.subscription;
            // Uses the same 1/2/3 encoding as secondaryState, computed only when the primary
            // handles the event.
            if (primarySubscription == null) {
                primaryState = 1;
            } else if (((CallbackObserver) primarySubscription).get() != DisposableHelper.DISPOSED) {
                primaryState = 2;
            }
            int state = loaderFlags.resolveState(remaining, primaryState, primaryLoader.ready);
            loaderFlags.pendingFlags |= remaining;
            loaderFlags.currentFlags |= remaining;
            primaryLoader.handleEvent(state, remaining);
        } else {
            // The secondary receives the full mask, with the state resolved before its flags were
            // updated.
            secondary.handleEvent(resolved, flags);
        }
    }
}
