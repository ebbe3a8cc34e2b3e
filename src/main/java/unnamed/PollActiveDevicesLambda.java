/*
 * Suspend lambda that polls for active devices and emits each response's device data to the
 * collector it was created with. It waits zero time once, then repeats rounds: start a stopwatch,
 * call lookupSessionId with the stored continuation string, emit the response's
 * activeDevicesResponse, store that response's continuation, and wait out the rest of the poll
 * interval, never less than 1 ms. Locals are kept in the saved fields across each suspension, and
 * label records where to resume: 1 after the first wait, 2 after the fetch, 3 after the emit, 4
 * after the wait between rounds. Polling ends only by an exception, including a rethrown failure,
 * or by a stopwatch that is already running.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

import j$.time.Duration;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Result;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

final class PollActiveDevicesLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    final ActiveDeviceDiscovery discovery;
    /**
     * Target time from the start of one fetch to the start of the next; the wait after each emit
     * is this value minus the time the stopwatch measured.
     */
    final Duration pollInterval;
    /**
     * This field and the saved fields below are written before each suspension and read back by
     * the resume branch that label selects.
     */
    Object savedTicker;
    int label;
    /**
     * The object passed to create; it is cast to FlowCollector and receives each round's device
     * data.
     */
    private Object collector;
    Object savedDiscovery;
    Object savedParamsRef;
    Object savedInterval;
    Object savedMinDelay;
    Object savedStopwatch;
    Object savedParamsRefCopy;
    Object savedResponse;

    public PollActiveDevicesLambda(ActiveDeviceDiscovery activeDeviceDiscovery, Duration duration, Continuation continuation) {
        super(2, continuation);
        this.discovery = activeDeviceDiscovery;
        this.pollInterval = duration;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PollActiveDevicesLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object result = obj;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            stopwatchRunning: {
                Object response;
                Object activeDiscovery;
                Object paramsRefCopy;
                Object stopwatch;
                Object minDelay;
                Object interval;
                Object ticker;
                FlowCollector collector;
                Object paramsRef;
                emitted: {
                    fetched: {
                        // Any nonzero label restores locals from the saved fields. Label 2
                        // continues with the fetch result, label 3 continues after an emit, and
                        // labels 1 and 4 fall through to start a new round at the stopwatch below.
                        if (label != 0) {
                            if (label != 1) {
                                // A Result.Failure result carries the failure of the awaited call. It is
                                // rethrown, so a failed fetch or emit ends polling.
                                if (label == 2) {
                                    paramsRefCopy = this.savedParamsRefCopy;
                                    stopwatch = this.savedStopwatch;
                                    minDelay = this.savedMinDelay;
                                    interval = this.savedInterval;
                                    ticker = this.savedTicker;
                                    paramsRef = this.savedParamsRef;
                                    activeDiscovery = this.savedDiscovery;
                                    collector = (FlowCollector) this.collector;
                                    if (obj instanceof Result.Failure) {
                                        throw ((Result.Failure) obj).exception;
                                    }
                                    break fetched;
                                }
                                if (label == 3) {
                                    response = this.savedResponse;
                                    paramsRefCopy = this.savedParamsRefCopy;
                                    stopwatch = this.savedStopwatch;
                                    minDelay = this.savedMinDelay;
                                    interval = this.savedInterval;
                                    ticker = this.savedTicker;
                                    paramsRef = this.savedParamsRef;
                                    activeDiscovery = this.savedDiscovery;
                                    collector = (FlowCollector) this.collector;
                                    if (obj instanceof Result.Failure) {
                                        throw ((Result.Failure) obj).exception;
                                    }
                                    break emitted;
                                }
                                // Labels 1 and 4 need only the state that lasts across rounds,
                                // because the stopwatch, params copy and response are rebuilt in
                                // the next round.
                                minDelay = this.savedMinDelay;
                                interval = this.savedInterval;
                                ticker = this.savedTicker;
                                paramsRef = this.savedParamsRef;
                                activeDiscovery = this.savedDiscovery;
                                collector = (FlowCollector) this.collector;
                                if (obj instanceof Result.Failure) {
                                    throw ((Result.Failure) obj).exception;
                                }
                            } else {
                                minDelay = this.savedMinDelay;
                                interval = this.savedInterval;
                                ticker = this.savedTicker;
                                paramsRef = this.savedParamsRef;
                                activeDiscovery = this.savedDiscovery;
                                collector = (FlowCollector) this.collector;
                                if (obj instanceof Result.Failure) {
                                    throw ((Result.Failure) obj).exception;
                                }
                            }
                        } else {
                            // First run: after the start value is checked, the state used across
                            // rounds is set up.
                            if (obj instanceof Result.Failure) {
                                throw ((Result.Failure) obj).exception;
                            }
                            collector = (FlowCollector) this.collector;
                            // The first fetch uses a null continuation. paramsRef is a mutable
                            // box, so each round can replace the params that the next fetch reads.
                            ContinuationAndDiscoveryParams initialParams = new ContinuationAndDiscoveryParams(null);
                            ActiveDeviceDiscovery owner = this.discovery;
                            activeDiscovery = owner;
                            Duration initialTimeout = ActiveDeviceDiscovery.DEFAULT_TIMEOUT;
                            interval = this.pollInterval;
                            // A 1 ms floor on the wait between rounds, so a round that runs longer
                            // than the interval still gets a positive delay.
                            minDelay = Duration.ofMillis(1L);
                            Duration initialDelay = Duration.ZERO;
                            Ref.ObjectRef ref = new Ref.ObjectRef();
                            paramsRef = ref;
                            ref.element = initialParams;
                            // Every local is saved before the first suspension point, because a
                            // resume at label 1 reads them back from these fields.
                            this.collector = collector;
                            this.savedDiscovery = activeDiscovery;
                            this.savedParamsRef = paramsRef;
                            ticker = owner.ticker;
                            this.savedTicker = ticker;
                            this.savedInterval = interval;
                            this.savedMinDelay = minDelay;
                            this.label = 1;
                            // If bbel.a suspends, polling resumes at label 1 and continues at the
                            // stopwatch start below.
                            if (bbel.a(initialDelay, this) == suspended) {
                                return suspended;
                            }
                        }
                        // Each round builds a new badl from the ticker. If its b flag is already
                        // set, control leaves the loop and reaches the IllegalStateException at
                        // the end.
                        badl firstStopwatch = new badl((badq) ticker);
                        if (firstStopwatch.b) {
                            break stopwatchRunning;
                        }
                        // Sets b and records d from a_2.a() at the start of the round; later the
                        // elapsed time is read through a() and treated as nanoseconds.
                        firstStopwatch.b = true;
                        firstStopwatch.d = firstStopwatch.a_2.a();
                        ContinuationAndDiscoveryParams params = (ContinuationAndDiscoveryParams) ((Ref.ObjectRef) paramsRef).element;
                        String continuation = params.continuation;
                        String discoveryParams = params.discoveryParams;
                        this.collector = collector;
                        this.savedDiscovery = activeDiscovery;
                        this.savedParamsRef = paramsRef;
                        this.savedTicker = ticker;
                        this.savedInterval = interval;
                        this.savedMinDelay = minDelay;
                        this.savedStopwatch = firstStopwatch;
                        this.savedParamsRefCopy = paramsRef;
                        this.label = 2;
                        Duration fetchTimeout = ActiveDeviceDiscovery.DEFAULT_TIMEOUT;
                        // Fetches with the stored continuation string. If the call suspends,
                        // polling resumes at label 2 with the GADResponse as the start value.
                        result = ((ActiveDeviceDiscovery) activeDiscovery).lookupSessionId(continuation, this);
                        if (result == suspended) {
                            return suspended;
                        }
                        stopwatch = firstStopwatch;
                        paramsRefCopy = paramsRef;
                    }
                    // The result is cast to GADResponse. Only its activeDevicesResponse is
                    // emitted, and its continuation is kept for the next fetch.
                    GADResponse gadResponse = (GADResponse) result;
                    GetActiveDevicesResponse devices = gadResponse.activeDevicesResponse;
                    this.collector = collector;
                    this.savedDiscovery = activeDiscovery;
                    this.savedParamsRef = paramsRef;
                    this.savedTicker = ticker;
                    this.savedInterval = interval;
                    this.savedMinDelay = minDelay;
                    this.savedStopwatch = stopwatch;
                    this.savedParamsRefCopy = paramsRefCopy;
                    this.savedResponse = gadResponse;
                    this.label = 3;
                    // If the emit suspends, polling resumes at label 3 with the response restored
                    // from savedResponse.
                    if (collector.emit(devices, this) == suspended) {
                        return suspended;
                    }
                    response = gadResponse;
                }
                while (true) {
                    // The next fetch uses this response's continuation, which may be null and then
                    // gives the same request as the first round.
                    ContinuationAndDiscoveryParams nextParams = new ContinuationAndDiscoveryParams(((GADResponse) response).continuation);
                    ((Ref.ObjectRef) paramsRefCopy).element = nextParams;
                    // Wait out the rest of the poll interval, but at least the minimum delay.
                    Duration elapsed = Duration.ofNanos(((badl) stopwatch).a());
                    // The stopwatch covers both fetch and emit. For example, with a 5 s interval
                    // and a 1.2 s round the wait is 3.8 s; with a 6 s round the difference is -1
                    // s, below the floor, so the wait is 1 ms.
                    Duration remaining = ((Duration) interval).minus(elapsed);
                    int compareTo = remaining.compareTo((Duration) minDelay);
                    this.collector = collector;
                    this.savedDiscovery = activeDiscovery;
                    this.savedParamsRef = paramsRef;
                    this.savedTicker = ticker;
                    this.savedInterval = interval;
                    this.savedMinDelay = minDelay;
                    // The per-round values are dropped before the wait, because a resume at label
                    // 4 starts a fresh round that rebuilds them.
                    this.savedStopwatch = null;
                    this.savedParamsRefCopy = null;
                    this.savedResponse = null;
                    this.label = 4;
                    Duration delay = remaining;
                    if (compareTo < 0) {
                        delay = (Duration) minDelay;
                    }
                    // After a suspension, the resume at label 4 goes through the restore branch to
                    // the first-round code above. The inline copy of the round below runs only
                    // when this wait returns without suspending.
                    if (DelayUtil.delayOrYield(delay, this) == suspended) {
                        return suspended;
                    }
                    // This block repeats the stopwatch, fetch and emit steps with the same label
                    // numbers, so a resume at 2 or 3 lands in the shared code above whichever copy
                    // suspended.
                    badl nextStopwatch = new badl((badq) ticker);
                    if (nextStopwatch.b) {
                        break;
                    }
                    nextStopwatch.b = true;
                    nextStopwatch.d = nextStopwatch.a_2.a();
                    ContinuationAndDiscoveryParams params = (ContinuationAndDiscoveryParams) ((Ref.ObjectRef) paramsRef).element;
                    String continuation = params.continuation;
                    String discoveryParams = params.discoveryParams;
                    this.collector = collector;
                    this.savedDiscovery = activeDiscovery;
                    this.savedParamsRef = paramsRef;
                    this.savedTicker = ticker;
                    this.savedInterval = interval;
                    this.savedMinDelay = minDelay;
                    this.savedStopwatch = nextStopwatch;
                    this.savedParamsRefCopy = paramsRef;
                    this.label = 2;
                    Duration fetchTimeout = ActiveDeviceDiscovery.DEFAULT_TIMEOUT;
                    Object nextResult = ((ActiveDeviceDiscovery) activeDiscovery).lookupSessionId(continuation, this);
                    if (nextResult == suspended) {
                        return suspended;
                    }
                    stopwatch = nextStopwatch;
                    GADResponse nextResponse = (GADResponse) nextResult;
                    GetActiveDevicesResponse nextDevices = nextResponse.activeDevicesResponse;
                    this.collector = collector;
                    this.savedDiscovery = activeDiscovery;
                    this.savedParamsRef = paramsRef;
                    this.savedTicker = ticker;
                    this.savedInterval = interval;
                    this.savedMinDelay = minDelay;
                    this.savedStopwatch = stopwatch;
                    this.savedParamsRefCopy = paramsRef;
                    this.savedResponse = nextResponse;
                    this.label = 3;
                    if (collector.emit(nextDevices, this) == suspended) {
                        return suspended;
                    }
                    response = nextResponse;
                    paramsRefCopy = paramsRef;
                }
            }
            // Reached only when a new stopwatch already had its b flag set.
            throw new IllegalStateException("This stopwatch is already running.");
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument becomes the collector without any check; a wrong type surfaces as
        // ClassCastException inside invokeSuspend.
        PollActiveDevicesLambda lambda = new PollActiveDevicesLambda(this.discovery, this.pollInterval, continuation);
        lambda.collector = obj;
        return lambda;
    }

    /**
     * Throws any Throwable, checked ones included, without wrapping it, by casting it to the type
     * parameter.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
