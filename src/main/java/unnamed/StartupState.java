/*
 * Tracks startup progress as bit fields in one int, stateBits, and publishes each change to
 * stateStore as a long with the previous value in the upper 32 bits and the new value in the lower
 * 32 bits. Callers pass an encoded key (width in the high bits, shift in the low 6 bits) to onNext
 * or onNextWithMode. Both run computeNextState under the object's lock, which lets each field
 * change only from 0 and applies follow-up rules, and both then emit the result. Setting the bits
 * 12-14 field starts a 10-second timer whose StateResetTask tears down tracing, while recordStage
 * adds a trace span per phase.
 */
package unnamed;

import com.google.android.libraries.youtube.common.startup.StartupStateManager$$ExternalSyntheticLambda8;
import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableSet;

import j$.time.Duration;
import j$.util.concurrent.ConcurrentLinkedQueue;

import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class StartupState {

    public static final int DEFAULT_FLAGS;
    /**
     * Phases whose recordStage call sets finalStageReached while bits 12-14 are still 0.
     */
    private static final ImmutableSet TRACKED_PHASES;
    /**
     * When flag 1073830482 is on, becomes TRUE after phase 238 or 243 and FALSE after phase 239,
     * 244, 245 or 246; it stays null until then.
     */
    private volatile Boolean interactiveFlag;
    /**
     * Updates waiting to be emitted in mode 1 of onNextWithMode; they are queued under the lock so
     * they keep the order of the state changes.
     */
    private final ConcurrentLinkedQueue pendingValues = new ConcurrentLinkedQueue();
    /**
     * Held by the single thread that is draining pendingValues.
     */
    private final AtomicBoolean draining = new AtomicBoolean(false);
    private volatile StartupEdgeCaseData edgeCaseData;
    private volatile int lastValue;
    private volatile String sourceLabel;
    private volatile String sessionLabel;
    private volatile AttributeMap emptyTrace;
    public final FlagBuffer flagSource;
    public final Supplier startTimeSupplier;
    /**
     * Holds the startup type in bits 8-11, bit 22 set at construction, and one field per key
     * written by computeNextState.
     */
    public volatile int stateBits;
    /**
     * Receives each packed update; in modes 1 and 2 this happens outside the object's lock.
     */
    public final bwkf stateStore;
    public final TraceManager tracker;
    /**
     * Holds the pending reset timer; both runWithTimeout and StateResetTask clear it.
     */
    public final DisposableBag taskQueue;
    private volatile boolean finalStageReached;
    private volatile boolean emitted;
    private volatile String tagLabel;
    private volatile long elapsedBase;
    public volatile String nameLabel;
    public volatile String statusLabel;
    public volatile String detailLabel;
    public volatile String errorLabel;

    static {
        DEFAULT_FLAGS = 0;
        TRACKED_PHASES = ImmutableSet.of(4, 106, 60, 59, 58);
    }

    public StartupState(Supplier startTimeSupplier, TimeSource clock, int stateBits, FlagBuffer flagSource) {
        new AtomicBoolean(false);
        this.edgeCaseData = new StartupEdgeCaseData(null);
        this.lastValue = -9999;
        this.sourceLabel = "";
        this.sessionLabel = "";
        this.emptyTrace = EmptyAttributeMap.INSTANCE;
        this.flagSource = flagSource;
        this.startTimeSupplier = startTimeSupplier;
        // Startup type lives in bits 8-11
        this.stateBits = (Math.max(0, Math.min(stateBits, 15)) & 15) << 8;
        // Sets bit 22 and clears bits 20-21; e.g. startup type 3 yields 0x400300.
        this.stateBits = (this.stateBits & ~0x400000) | 0x400000;
        this.stateBits &= ~(3 << 20);
        int initialBits = this.stateBits;
        // Previous and new values are equal at first, so both halves start as the initial bits.
        Long initialState = (long) this.stateBits << 32 | initialBits;
        bwkf localState = new bwjr(initialState);
        int initialValue = StartupConstants.VALUE;
        // A flag value of 2 wraps the local stream in SerializedSubject.
        this.stateStore = (flagSource.getInt(1073896384) == 2) ?
            new SerializedSubject(localState) :
            localState;
        Object currentSpan = TraceManager.currentSpan;
        ElapsedTimer startTimeHolder = ((StartupStateManager$$ExternalSyntheticLambda8) startTimeSupplier).timer;
        // Duration.ZERO means the timer has not been set yet; Process.getStartElapsedRealtime
        // supplies the process start time in milliseconds since boot.
        if (startTimeHolder.elapsed == Duration.ZERO) {
            startTimeHolder.elapsed = Duration.ofMillis(android.os.Process.getStartElapsedRealtime());
        }
        Duration elapsed = startTimeHolder.elapsed;
        // Tested against the constructor argument, the raw startup type before clamping.
        boolean isSupportedPhase = isSupportedPhase(stateBits);
        this.tracker = new TraceManager(clock, elapsed, isSupportedPhase, flagSource);
        this.taskQueue = new DisposableBag(0);
        this.finalStageReached = false;
        this.emitted = false;
        this.tagLabel = "";
        this.elapsedBase = 0L;
        this.nameLabel = "";
        this.statusLabel = "";
        this.detailLabel = "";
        this.errorLabel = "";
    }

    /**
     * Startup types 1 to 4 are supported; 0 and 5-15 are not.
     */
    public static boolean isSupportedPhase(int phase){
        if(phase == 1 || phase == 2 || phase == 3 || phase == 4){
            return true;
        }
        return false;
    }

    public static void onStageChange(int stage) {}

    /**
     * Returns the previous state in the upper and the new state in the lower 32 bits,
     * or null when the key may not change.
     */
    private final Long computeNextState(int phase, int val){
        FlagBuffer flagSource = this.flagSource;
        boolean cacheSynced;
        if (flagSource != null) {
            int initialValue = StartupConstants.VALUE;
            // When the flag is in range, the debug label and the onStageChange calls are skipped.
            cacheSynced = flagSource.isInRange(1074355139, 1);
        } else {
            cacheSynced = false;
        }

        int temp = this.stateBits;
        int shiftAmount = phase & 63;
        // Decodes the key; e.g. 260 gives shift 4 and width 4 (bits 4-7), 204 gives bits 12-14,
        // and 256 gives bits 0-3.
        int maxValue = (1 << (phase >> 6)) - 1;
        int field = temp >> shiftAmount & maxValue;
        int temp2 = phase;
        if (!cacheSynced) {
            String positionStr;
            if (phase == 260) {
                positionStr = "early type";
            } else if (phase == 256) {
                positionStr = "final type";
            } else if (phase == 209) {
                positionStr = "crash";
            } else if (phase == 204) {
                positionStr = "complete";
            } else if (phase == 148) {
                positionStr = "first interactive";
            } else if (phase == 88) {
                positionStr = "startup abandoned";
            } else {
                positionStr = String.valueOf(phase);
            }
            String.format(Locale.US, "#### StartupState onNext: key=%s, curValue=%d ,value=%d", new Object[]{positionStr, field, val});
        }
        // Each key may change its field only while that field is 0, so a repeated call returns
        // null; keys 260 and 256 also record trace phases 180 and 184.
        if (phase == 260) {
            if (field != 0)
                return null;
            this.recordStage(180);
        } else if (temp2 == 256) {
            if (field != 0)
                return null;
            this.recordStage(184);
        } else if (temp2 == 204) {
            if ((this.stateBits >> 12 & 7) != 0)
                return null;
        } else {
            // Key 88 is also refused once bits 12-14 are set.
            if (field != 0 || (temp2 == 88 && (this.stateBits >> 12 & 7) != 0)) {
                return null;
            }
        }
        int i = this.stateBits & ~(maxValue << shiftAmount);
        int value7 = (Math.max(0, Math.min(val, maxValue)) & maxValue) << shiftAmount;
        int newState2 = i | value7;
        if (temp2 == 204) {
            // Key 204 also fills bits 0-3 with 1 if they are empty, and copies bits 0-3 into bits
            // 4-7 if those are empty.
            if ((newState2 & 15) == 0) {
                newState2 = (newState2 & -16) | 1;
            }
            if (((newState2 >> 4) & 15) == 0) {
                int val3 = newState2 & 15;
                int max = Math.max(0, Math.min(val3, 15));
                int i2 = newState2 & -241;
                int value9 = (max & 15) << 4;
                newState2 = i2 | value9;
            }
        } else if (temp2 == 260) {
            // Key 260 with value 2 also sets bits 0-3 to 2 and bits 20-21 to 1; any other value
            // sets bits 20-21 to 2 unless they already hold 3. E.g. from 0x400300, setting bits
            // 4-7 to 2 gives 0x400320, then 0x400322, then 0x500322.
            if (val == 2) {
                int value10 = (newState2 & -16) | 2;
                int i3 = value10 & -3145742;
                newState2 = i3 | (1 << 20);
            } else if (((this.stateBits >> 20) & 3) != 3) {
                int i4 = newState2 & ~(3 << 20);
                newState2 = i4 | (2 << 20);
            }
        }
        // An update that leaves stateBits unchanged yields null, so nothing is emitted.
        if (this.stateBits != newState2) {
            long newState = newState2;
            if (!cacheSynced) {
                int newState32 = (int) (newState & 4294967295L);
                onStageChange((newState32 >> 4) & 15);
                onStageChange(newState32 & 15);
            }
            long previous = this.stateBits;
            // stateBits changes here, before any emission, so callers must hold the lock.
            this.stateBits = newState2;
            return previous << 32 | newState;
        }
        return null;
    }

    private final void runWithTimeout() {
        DisposableBag bag = this.taskQueue;
        // Clears the bag before scheduling, whether or not the flag below is on.
        bag.clear();
        int initialValue = StartupConstants.VALUE;
        if (this.flagSource.has(1073820301)) {
            TimeUnit unit = TimeUnit.SECONDS;
            Scheduler2 scheduler = DefaultStreamSchedulers.b;
            Scheduler3 mapper = ErrorReporter6.timerHook;
            unit.getClass();
            scheduler.getClass();
            // After 10 seconds the timer runs StateResetTask through ResultSubscriber.
            TimerSource timeout = new TimerSource(10L, unit, scheduler);
            SubscribeHook errorMapper = ErrorReporter6.subscribeHook;
            StateResetTask resetTask = new StateResetTask(this);
            ResultSubscriber subscriber = new ResultSubscriber(resetTask);
            try {
                SubscribeHook registry = ErrorReporter6.observerHook;
                TimerSource.TimerDisposable observer = new TimerSource.TimerDisposable(subscriber);
                DisposableHelper.setOnce(subscriber, observer);
                // The scheduled task is stored in the timer's disposable, which the subscriber
                // holds.
                DisposableHelper.replace(observer, timeout.scheduler.schedule(observer, timeout.delay, timeout.unit));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable th2) {
                // Other failures are reported and rethrown wrapped in a NullPointerException, the
                // only exception type this path lets escape.
                Exceptions.throwIfFatal(th2);
                ErrorReporter6.onError(th2);
                NullPointerException nullPointerException2 = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                nullPointerException2.initCause(th2);
                throw nullPointerException2;
            }
            // Adding the subscriber to taskQueue lets the next call, or StateResetTask, clear it.
            bag.add(subscriber);
        }
    }

    /**
     * Computes and emits under the lock, so emissions keep the order of the state changes; returns
     * false when the key may not change.
     */
    public final boolean onNext(int key, int value) {
        synchronized (this) {
            Long update = computeNextState(key, value);
            if (update == null)
                return false;
            this.stateStore.onNext(update);
            // Key 204 starts the reset timer.
            if (key == 204) {
                runWithTimeout();
            }
            return true;
        }
    }

    /**
     * Works like onNext, but the mode decides how stateStore is called: 1 queues the update and
     * lets one thread drain the queue outside the lock, 2 emits outside the lock, and any other
     * value logs an error and emits outside the lock.
     */
    public final boolean onNextWithMode(int releaseLockDuringEmission, int key, int value) {
        Long update;
        synchronized (this) {
            update = computeNextState(key, value);
            if (update == null)
                return false;
            if (releaseLockDuringEmission == 1) {
                this.pendingValues.add(update);
            }
        }
        if (releaseLockDuringEmission == 1) {
            AtomicBoolean draining = this.draining;
            // A thread that loses this race returns true at once, and the current drainer emits
            // its queued update.
            if (draining.compareAndSet(false, true)) {
                ConcurrentLinkedQueue pendingValues2;
                do {
                    try {
                        while (true) {
                            pendingValues2 = this.pendingValues;
                            Long poll = (Long) pendingValues2.poll();
                            if (poll == null) {
                                break;
                            }
                            this.stateStore.onNext(poll);
                            // Starts the reset timer when bits 12-14 go from 0 to nonzero in this
                            // update.
                            if (((((int) (poll.longValue() >> 32)) >> 12) & 7) == 0
                                    && ((((int) (poll.longValue() & 0xffffffffL)) >> 12) & 7) != 0) {
                                runWithTimeout();
                            }
                        }
                    } catch (Throwable th) {
                        // draining is reset on failure so later calls can drain again.
                        this.draining.set(false);
                        throw th;
                    }
                    draining.set(false);
                } while (!pendingValues2.isEmpty() && draining.compareAndSet(false, true));
                return true;
            }
        } else if (releaseLockDuringEmission == 2) {
            this.stateStore.onNext(update);
            if (key == 204) {
                runWithTimeout();
            }
        } else {
            ((basz) PrimesLoggerHolder.singletonLogger.atSevere()).withSource("com/google/android/libraries/youtube/common/startup/StartupState", "onNextWithoutLockDuringEmission", 1083, "StartupState.java").log("StartupState: unexpected release lock mode %d", releaseLockDuringEmission);
            this.stateStore.onNext(update);
            if (key == 204) {
                runWithTimeout();
            }
        }
        return true;
    }

    public final void recordStage(int phase) {
        // finalStageReached is set once, and only for tracked phases reached before bits 12-14 are
        // set.
        if (!this.finalStageReached && (this.stateBits >> 12 & 7) == 0 && TRACKED_PHASES.contains(phase)) {
            this.finalStageReached = true;
        }
        FlagBuffer flagSource = this.flagSource;
        int initialValue = StartupConstants.VALUE;
        if (flagSource.has(1073830482)) {
            if (phase != 238 && phase != 243) {
                if (phase == 239 || phase == 244 || phase == 245 || phase == 246) {
                    this.interactiveFlag = Boolean.FALSE;
                }
            } else {
                this.interactiveFlag = Boolean.TRUE;
            }
        }
        TraceManager tracker = this.tracker;
        AtomicReferenceArray atomicReferenceArray = tracker.spanSlots;
        // Tracing needs a slot for the phase, an active root span and an empty slot, so each phase
        // gets at most one span.
        if (phase < atomicReferenceArray.length() && tracker.rootSpan != null && TraceManager.enabledFlags != 0 && atomicReferenceArray.get(phase) == null) {
            TimeSource clock = tracker.clock;
            TraceNode traceSpan = new TraceNode(clock);
            do {
                // Only the thread whose compareAndSet wins starts the span and records its
                // timestamp; other threads loop until the slot is filled and then leave.
                if (atomicReferenceArray.compareAndSet(phase, null, traceSpan)) {
                    traceSpan.start(null);
                    if (phase < atomicReferenceArray.length()) {
                        TraceNode traceSpan2 = (TraceNode) atomicReferenceArray.get(phase);
                        if (traceSpan2 != null) {
                            traceSpan2.recordTimestamp();
                            return;
                        }
                    }
                    return;
                }
            } while (atomicReferenceArray.get(phase) == null);
        }
    }
}
