/*
 * Keeps an offline transfer job alive while a transfer runs and finishes it, asking for a
 * reschedule, when the watched transfer leaves the transferring state or a fallback timeout fires.
 * start stores the job's callback, registers a listener on the transfer registry, adopts the first
 * transfer already transferring and schedules a StickingTransferCheck after a flag-driven delay.
 * The progress and start callbacks keep the active transfer id, its start time and the
 * last-progress clock up to date. stop removes the listener and clears all of this state. Every
 * mutating method synchronizes on this instance, and the fields are volatile so they can be read
 * without the lock.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import j$.time.Duration;

import java.util.Collection;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

public final class RescheduleWatchdog {
    public static final long FALLBACK_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(30);
    public static final long TICK_INTERVAL_MS = TimeUnit.SECONDS.toMillis(10);
    public final TimeSource clock;
    public final ConfigProvider2 config;
    private final TransferEventListener listener;
    private Runnable rescheduleCallback;
    public final ScheduledExecutorService scheduler;
    public final Provider storeProvider;
    public final WatchdogStateHolder tracker;
    /**
     * The active transfer id is null and the timestamps are -1 whenever nothing is being watched,
     * which is the state both at construction and after stop.
     */
    public volatile String activeTransferId = null;
    public volatile long activeTransferTimestamp = -1;
    public volatile long lastProgressMillis = -1;
    public ScheduledFuture watchdogFuture = null;
    public volatile boolean watching = false;

    public RescheduleWatchdog(Provider provider, ScheduledExecutorService scheduledExecutorService, TimeSource clock, ConfigProvider2 configProvider2, WatchdogStateHolder stateHolder) {
        this.storeProvider = provider;
        this.scheduler = scheduledExecutorService;
        this.clock = clock;
        this.config = configProvider2;
        this.tracker = stateHolder;
        // The listener is created once, so stop removes the same instance that start added.
        this.listener = new ServiceTransferListener(this);
    }

    /**
     * The watching check makes this run at most once per start: later calls do nothing until start
     * sets watching again.
     */
    private final synchronized void finishJob() {
        if (this.watching) {
            this.watching = false;
            ScheduledFuture scheduledFuture = this.watchdogFuture;
            if (scheduledFuture != null) {
                scheduledFuture.cancel(false);
                this.watchdogFuture = null;
            }
            Runnable runnable = this.rescheduleCallback;
            if (runnable != null) {
                // The callback given to start must be a JobFinisher, or this cast throws
                // ClassCastException. Its fields are read and jobFinished is called directly
                // rather than through run.
                JobFinisher jobFinisher = (JobFinisher) runnable;
                jobFinisher.service.jobFinished(jobFinisher.params, true);
            }
        }
    }

    /**
     * Only the transfer currently being watched matters. Once it moves to any state other than
     * TRANSFERRING, the job is finished and a reschedule is requested.
     */
    public final void onTransferStateChanged(TransferKey spec) {
        boolean z;
        synchronized (this) {
            if (this.watching && spec.transferId.equals(this.activeTransferId)) {
                if (spec.state != TransferState.TRANSFER_STATE_TRANSFERRING) {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    // finishJob is synchronized on the same monitor already held here, and Java
                    // monitors are reentrant, so this does not block.
                    finishJob();
                }
            }
        }
    }

    /**
     * Logs a warning, then forces the job to finish if the watchdog is still watching; after stop
     * or a finishJob this does nothing.
     */
    public final synchronized void onRescheduleTimeout() {
        if (this.watching) {
            ((basz) ((basz) PrimesLoggerHolder.singletonLogger.atWarning()).withLogSite("com/google/android/libraries/youtube/offline/transfer/service/OfflineUidtWatchdog", "onFallbackRescheduleTimeout", 201, "OfflineUidtWatchdog.java")).log("[Offline][UIDT] Watchdog: Reschedule callback fallback timeout reached. Forcing reschedule.");
            finishJob();
        }
    }

    /**
     * Schedules a single StickingTransferCheck and replaces watchdogFuture without cancelling the
     * previous future. start cancels the old one before calling this.
     */
    public final synchronized void scheduleWatchdog() {
        FlagValues experimentConfig = this.config.flagValues;
        if (experimentConfig.startOffset + 26 >= 0) {
            boolean enabled = ConfigRefreshState.instance.enabled;
        }
        boolean enabled = ConfigRefreshState.instance.enabled;
        ConfigSource source = experimentConfig.snapshot;
        // Watchdog delay in minutes from flag 45816080, 15 when no config is present.
        long minutes = 15L;
        if (source != null) {
            ExperimentConfig flags = source.getConfig().experimentConfig;
            if (flags == null) {
                flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag entry = (ExperimentFlag) flags.flags.get(45816080L);
            if (entry != null) {
                // A flag entry holding another kind of value gives 0 minutes.
                minutes = entry.valueCase == 2 ? ((Long) entry.value).longValue() : 0L;
            }
        }
        Duration ofMinutes = Duration.ofMinutes(minutes);
        // A zero or negative delay schedules nothing, so the flag can turn the check off.
        if (!ofMinutes.isZero() && !ofMinutes.isNegative()) {
            this.watchdogFuture = this.scheduler.schedule(new StickingTransferCheck(this), ofMinutes.toMinutes(), TimeUnit.MINUTES);
        }
    }

    /**
     * callback must be a JobFinisher (see finishJob). Calling start again replaces the callback
     * and adds the listener a second time.
     */
    public final synchronized void start(Runnable rescheduleCallback) {
        this.rescheduleCallback = rescheduleCallback;
        Object registry = ((ScopedProvider) this.storeProvider).delegate.get();
        // A null registry from the provider throws NullPointerException before any state changes.
        TransferRegistry2 transferRegistry = (TransferRegistry2) new ValueHolder(Objects.requireNonNull(registry)).value;
        transferRegistry.addListener(this.listener);
        transferRegistry.getSecondaryRecord();
        // The cancelled reference is kept until scheduleWatchdog overwrites it; if the delay turns
        // out to be zero it stays in place.
        ScheduledFuture scheduledFuture = this.watchdogFuture;
        if (scheduledFuture != null) {
            scheduledFuture.cancel(false);
        }
        this.watching = true;
        // The progress clock starts now, so the time before start is not counted.
        this.lastProgressMillis = this.clock.nowMillis();
        // The first transfer found in the TRANSFERRING state becomes the active one. If none is
        // found, the active id stays as it was, which is null after construction or stop.
        for (TransferKey spec : (Collection<TransferKey>) transferRegistry.getTransfers().values()) {
            if (spec.state == TransferState.TRANSFER_STATE_TRANSFERRING) {
                this.activeTransferId = spec.transferId;
                this.activeTransferTimestamp = spec.startTime;
                break;
            }
        }
        scheduleWatchdog();
        FlagValues experimentConfig = this.config.flagValues;
        if (experimentConfig.startOffset + 26 >= 0) {
            boolean enabled = ConfigRefreshState.instance.enabled;
        }
        boolean enabled = ConfigRefreshState.instance.enabled;
        ConfigSource source = experimentConfig.snapshot;
        long minutes = 15L;
        if (source != null) {
            ExperimentConfig flags = source.getConfig().experimentConfig;
            if (flags == null) {
                flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag entry = (ExperimentFlag) flags.flags.get(45816080L);
            if (entry != null) {
                minutes = entry.valueCase == 2 ? ((Long) entry.value).longValue() : 0L;
            }
        }
        Duration.ofMinutes(minutes).toMinutes();
    }

    /**
     * Removes the listener, cancels the pending check and drops the callback, so a later finishJob
     * or timeout cannot report the job. lastProgressMillis keeps its last value.
     */
    public final synchronized void stop() {
        Object registry = ((ScopedProvider) this.storeProvider).delegate.get();
        ((TransferRegistry2) new ValueHolder(Objects.requireNonNull(registry)).value).removeListener(this.listener);
        ScheduledFuture scheduledFuture = this.watchdogFuture;
        if (scheduledFuture != null) {
            scheduledFuture.cancel(false);
            this.watchdogFuture = null;
        }
        this.rescheduleCallback = null;
        this.watching = false;
        this.activeTransferId = null;
        this.activeTransferTimestamp = -1;
    }

    /**
     * A start event for the transfer already being watched changes nothing, not even the progress
     * clock.
     */
    public final synchronized void onTransferStarted(TransferKey spec) {
        String str = spec.transferId;
        if (!str.equals(this.activeTransferId)) {
            this.activeTransferId = str;
            this.activeTransferTimestamp = spec.startTime;
            this.lastProgressMillis = this.clock.nowMillis();
        }
    }

    public final synchronized void onTransferProgress(TransferKey spec) {
        String str = spec.transferId;
        boolean equals = str.equals(this.activeTransferId);
        long j = spec.startTime;
        // Example: while watching "a" with start time 100, progress for "a" at 100 changes
        // nothing, "a" at 150 refreshes, and "b" at any start time switches to "b".
        if (!equals || j > this.activeTransferTimestamp) {
            this.activeTransferId = str;
            this.activeTransferTimestamp = j;
            this.lastProgressMillis = this.clock.nowMillis();
        }
    }
}
