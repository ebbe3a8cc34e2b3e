/*
 * Reacts to the Boolean stream built by PlaybackStallMonitor by acting on the ThrottledScheduler.
 * True clears the monitor's stalled flag and schedules a PauseStateTask on the scheduler's
 * executor. The delay comes from experiment flag 45424356, or is zero when that flag is absent or
 * not a long. False sets the scheduler state to PAUSED and increments activeCount, but only when
 * the monitor is not already stalled.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class PlaybackResumeConsumer implements ValueConsumer {
    public final PlaybackStallMonitor monitor;

    public PlaybackResumeConsumer(PlaybackStallMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void accept(Object is_live) {
        boolean isLive = (Boolean) is_live;
        PlaybackStallMonitor monitor = this.monitor;
        if (isLive) {
            monitor.stalled = false;

            ThrottledScheduler scheduler = (ThrottledScheduler) monitor.playerProvider.get();
            ScheduledExecutorService executor = scheduler.scheduledExecutor;
            PauseStateTask pauseTask = new PauseStateTask(scheduler);

            FlagValues flagValues = scheduler.config;
            if (flagValues.midOffset + 5 >= 0) {
                boolean val = Flags.state.enabled;
            }
            boolean stateBypass = Flags.state.enabled;
            ConfigSource state = flagValues.snapshot;

            // A delay of 0 ms runs the task as soon as the executor allows.
            long delayMs = 0;
            if (state != null) {
                ExperimentConfig experiments = state.getConfig().experimentConfig;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag config = (ExperimentFlag) experiments.flags.get(45424356L);
                if (config != null && config.valueCase == 2) {
                    delayMs = (Long) config.value;
                }
            }
            executor.schedule(pauseTask, delayMs, TimeUnit.MILLISECONDS);
        } else {
            // subscribeToPlayback already paused the scheduler and counted it when it set stalled.
            // This check avoids doing both a second time.
            if (!monitor.stalled) {
                ThrottledScheduler scheduler = (ThrottledScheduler) monitor.playerProvider.get();
                scheduler.state.set(WorkerState.PAUSED);
                scheduler.activeCount.incrementAndGet();
            }
        }
    }
}
