/*
 * Per-value action that sets the manager's polling frequency and runs one polling flow with a
 * timeout read from an experiment flag. It stores the new PollingFrequency in the manager's shared
 * holder and uses the holder's ordinal to choose one of two numeric flags. The flag becomes a
 * Duration, and a PollingProducer flow is then collected with a PollingCollector, suspending until
 * it finishes. A null input skips everything and returns Unit.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import j$.time.Duration;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.Result;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

final class PollingLoop extends SuspendLambda implements Function2<Object, Object, Object> {
    int label;
    /**
     * PollingArgs for this run. invoke or create sets it before invokeSuspend reads it.
     */
    Object input;
    final MdxSessionManager manager;

    public PollingLoop(MdxSessionManager manager, Continuation completion) {
        super(2, completion);
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PollingArgs pollingArgs = (PollingArgs) obj;
        Continuation continuation = (Continuation) obj2;
        PollingLoop pollingLoop = new PollingLoop(this.manager, continuation);
        pollingLoop.input = pollingArgs;
        return pollingLoop.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        PollingLoop pollingLoop = new PollingLoop(this.manager, completion);
        pollingLoop.input = obj;
        return pollingLoop;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (this.label != 0) {
                if (!(result instanceof Result.Failure)) {
                    return Unit.INSTANCE;
                }
            } else if (!(result instanceof Result.Failure)) {
                PollingArgs pollingArgs = (PollingArgs) this.input;
                if (pollingArgs != null) {
                    MdxSessionManager mdxSessionManager = this.manager;
                    ValueHolder frequencyHolder = mdxSessionManager.pollingFrequency;
                    // The frequency is written into the shared holder before the choice below, so
                    // the choice reads the holder's value after the write.
                    frequencyHolder.set(pollingArgs.frequency);
                    int i = ((PollingFrequency) frequencyHolder.value).ordinal();
                    long longValue;
                    // Ordinal 3 reads flag 45682183, and every other ordinal reads flag 45682184.
                    // Apart from the flag id, both branches follow the same steps.
                    if (i != 3) {
                        FlagValues flagValues = mdxSessionManager.settings;
                        int i2 = flagValues.midOffset;
                        if (i2 + 18 >= 0) {
                            boolean z = FlagState.instance.enabled;
                        }
                        boolean z2 = FlagState.instance.enabled;
                        // The timeout value is 0 when there is no config snapshot, no flag entry,
                        // or a flag whose value case is not 2; a 0 later selects DEFAULT_TIMEOUT.
                        ConfigSource configSnapshot = flagValues.snapshot;
                        if (configSnapshot != null) {
                            ExperimentConfig experimentConfig = configSnapshot.getConfig().experimentConfig;
                            // A missing experiment config falls back to the default instance, so
                            // the map lookup below always has a config to read.
                            if (experimentConfig == null) {
                                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                            }
                            ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45682184L);
                            if (experimentFlag == null) {
                                experimentFlag = null;
                            }
                            // Only value case 2 holds a Long, so the cast is reached only in that
                            // case.
                            if (experimentFlag != null && experimentFlag.valueCase == 2) {
                                longValue = (Long) experimentFlag.value;
                            } else {
                                longValue = 0L;
                            }
                        } else {
                            longValue = 0L;
                        }
                    } else {
                        FlagValues flagValues2 = mdxSessionManager.settings;
                        int i3 = flagValues2.midOffset;
                        if (i3 + 17 >= 0) {
                            boolean z3 = FlagState.instance.enabled;
                        }
                        boolean z4 = FlagState.instance.enabled;
                        ConfigSource configSnapshot2 = flagValues2.snapshot;
                        if (configSnapshot2 != null) {
                            ExperimentConfig experimentConfig2 = configSnapshot2.getConfig().experimentConfig;
                            if (experimentConfig2 == null) {
                                experimentConfig2 = ExperimentConfig.DEFAULT_INSTANCE;
                            }
                            ExperimentFlag experimentFlag2 = (ExperimentFlag) experimentConfig2.flags.get(45682183L);
                            if (experimentFlag2 == null) {
                                experimentFlag2 = null;
                            }
                            if (experimentFlag2 != null && experimentFlag2.valueCase == 2) {
                                longValue = (Long) experimentFlag2.value;
                            } else {
                                longValue = 0L;
                            }
                        } else {
                            longValue = 0L;
                        }
                    }
                    Long valueOf = Long.valueOf(longValue);
                    // A flag value of 0 is treated as unset and turned into null.
                    if (!(valueOf.longValue() != 0)) {
                        valueOf = null;
                    }
                    Duration duration;
                    if (valueOf != null) {
                        long longValue2 = valueOf.longValue();
                        // Negative values are clamped to 0 ms: for example, -500 becomes
                        // Duration.ofMillis(0), while 1500 becomes 1.5 seconds. A value of 0 never
                        // reaches this point and gives DEFAULT_TIMEOUT instead.
                        if (longValue2 < 0) {
                            longValue2 = 0;
                        }
                        duration = Duration.ofMillis(longValue2);
                        duration.getClass();
                    } else {
                        duration = MdxSessionManager.DEFAULT_TIMEOUT;
                    }
                    // PollingProducer gets the manager and the chosen timeout; PollingCollector
                    // gets the manager and receives what the producer emits.
                    Flow flowFromSuspend = new FlowFromSuspend(new PollingProducer(mdxSessionManager, duration, null));
                    PollingCollector pollingCollector = new PollingCollector(mdxSessionManager);
                    // label is set before collecting, so a resumption after suspension takes the
                    // first branch and returns Unit or rethrows.
                    this.label = 1;
                    if (flowFromSuspend.collect(pollingCollector, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                // A null PollingArgs reaches here directly and leaves the frequency holder
                // unchanged.
                return Unit.INSTANCE;
            }
            throw ((Result.Failure) result).exception;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
