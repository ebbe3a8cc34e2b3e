/*
 * Works out a startup code once, in the constructor, by comparing three integers stored in the
 * FlagBuffer with the config's values. When they don't match, it writes the config values back. It
 * then builds one StartupState from that code, keeps it in both state and currentState, and sends
 * it to the tracker. As an idle handler it schedules one StartupCheckRunnable two seconds later;
 * as a component callback it forwards UI-hidden trim events to the current state. When a flag is
 * set, a callback also waits on a background-state future on the primary executor.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Looper;
import android.os.MessageQueue;

import com.google.android.libraries.youtube.common.startup.StartupStateManager$$ExternalSyntheticLambda8;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Objects;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Provider;

public final class StartupController implements MessageQueue.IdleHandler, ComponentCallbacks2 {
    public final Provider backgroundExecutorProvider;
    public final FlagBuffer flags;
    public volatile boolean initialized;
    public volatile StartupState currentState;
    public final StartupState state;
    public final Provider futureProvider;
    final Provider primaryExecutorProvider;
    private final Provider secondaryExecutorProvider;
    private final bwjr tracker;

    public StartupController(StartupConfig config, ElapsedTimer clock, TimeSource traceFactory, FlagBuffer flags,
            Provider backgroundExecutorProvider, Provider secondaryExecutorProvider,
            Provider primaryExecutorProvider, Context context, Provider futureProvider) {
        new AtomicInteger();
        new AtomicInteger(-1);
        this.backgroundExecutorProvider = backgroundExecutorProvider;
        this.secondaryExecutorProvider = secondaryExecutorProvider;
        this.primaryExecutorProvider = primaryExecutorProvider;
        this.flags = flags;
        this.futureProvider = futureProvider;
        this.tracker = new bwjr();

        StartupStateManager$$ExternalSyntheticLambda8 durationSupplier =
                new StartupStateManager$$ExternalSyntheticLambda8(clock);

        int[] configValues = config.values;
        int defaultValue = StartupConstants.VALUE;
        int configLength = configValues.length;

        int memoryValue = flags.getInt(0x60007);
        int versionValue = flags.getInt(0x9000D);
        int flagsValue = flags.getInt(0x10001D);
        // A missing third config entry counts as 0, so a two-entry config can only match a stored
        // third value of 0.
        int thirdConfigValue = configLength > 2 ? configValues[2] : 0;

        // Codes: 4 when the flags are ready; 2 when the config has fewer than two entries, when
        // all three stored values are 0, or when the first is 0 and the package name differs from
        // the one checked; otherwise 1 if all three equal the config's values and 3 if not.
        // Example: config {5, 7} with stored 5, 7, 0 gives 1; stored 6, 7, 0 gives 3; stored 0, 0,
        // 0 gives 2.
        int computedFlags;
        compute: {
            if (flags.isReady()) {
                computedFlags = 4;
            } else if (configLength >= 2) {
                if (memoryValue == 0) {
                    if (versionValue == 0) {
                        if (flagsValue == 0) {
                            computedFlags = 2;
                            break compute;
                        }
                        versionValue = 0;
                    }
                    if (!Objects.equals(context.getPackageName(), "com.google.android.youtube.sandbox")) {
                        computedFlags = 2;
                        break compute;
                    }
                    memoryValue = 0;
                }
                if (versionValue == configValues[1] && memoryValue == configValues[0]
                        && flagsValue == thirdConfigValue) {
                    computedFlags = 1;
                } else {
                    computedFlags = 3;
                }
            } else {
                computedFlags = 2;
            }
        }

        // Runs for codes 2, 3 and 4 alike, storing the current config values under the same three
        // keys read above and handing the record to its handler.
        if (computedFlags != 1 && configLength >= 2) {
            FormatRecord entry = flags.getRecord(3);
            // Appends three key/value pairs at the current size and advances size with each
            // pair. The record needs room for three more entries.
            int idx = entry.size;
            entry.keys[idx] = 0x60007;
            entry.size = idx + 1;
            entry.values[idx] = configValues[0];
            entry.keys[idx + 1] = 0x9000D;
            entry.size = idx + 2;
            entry.values[idx + 1] = configValues[1];
            entry.keys[idx + 2] = 0x10001D;
            entry.size = idx + 3;
            entry.values[idx + 2] = thirdConfigValue;
            entry.handler.write(entry);
        }

        // Both fields start as the same object; the callbacks below read currentState.
        StartupState state = new StartupState(durationSupplier, traceFactory, computedFlags, flags);
        this.state = state;
        this.currentState = state;
        this.tracker.onNext(state);

        // getClass on the future throws NullPointerException before any callback is registered if
        // getValue returned null.
        if (flags.has(0x4001595D)) {
            BackgroundStateDetector cpusetSource = (BackgroundStateDetector) futureProvider.get();
            ListenableFuture cpusetFuture = (ListenableFuture) cpusetSource.stateFuture.getValue();
            cpusetFuture.getClass();

            BooleanFutureCallback callback = new BooleanFutureCallback(this);
            Executor primaryExecutor = (Executor) primaryExecutorProvider.get();
            Futures.addCallback(cpusetFuture, callback, primaryExecutor);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        int stateBits = currentState.stateBits;
    }

    @Override
    public final void onLowMemory() {
    }

    /**
     * Level 20 is ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN; every other level is ignored.
     */
    @Override
    public final void onTrimMemory(int level) {
        if (level == 20) {
            FlagBuffer flags = this.flags;
            int defaultValue = StartupConstants.VALUE;
            // While this flag is set, the call must come on the main looper's thread, or it throws
            // IllegalStateException.
            if (flags.has(0x400103B8) && Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Not in application's main thread");
            }

            int mode = StartupState.DEFAULT_FLAGS;
            StartupState state = currentState;
            int flagsValue = state.flagSource.getInt(0x40025BC0);

            // A stored mode of 0 takes the plain onNext path; any other value is passed along as
            // the mode.
            if (flagsValue == 0) {
                state.onNext(88, 1);
            } else {
                state.onNextWithMode(flagsValue, 88, 1);
            }
        }
    }

    @Override
    public final boolean queueIdle() {
        int defaultValue = StartupConstants.VALUE;
        // The flag picks the primary executor over the secondary one. Returning false removes this
        // idle handler from the MessageQueue, so each registration schedules the check only once,
        // two seconds after the first idle moment.
        Provider executorProvider = flags.has(0x400103B8) ? primaryExecutorProvider : secondaryExecutorProvider;
        ScheduledExecutorService executor = (ScheduledExecutorService) executorProvider.get();
        executor.schedule(new StartupCheckRunnable(this), 2L, TimeUnit.SECONDS);
        return false;
    }
}
