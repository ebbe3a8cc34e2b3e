/*
 * Holds the clock, config, observables and flags of one playback, and schedules its
 * PlaybackUpdateTask through a ScheduledTaskHolder2. The constructor wraps the scheduler in that
 * holder and builds the task with this object, so the task can read these fields. scheduleTick
 * starts or restarts the tick. It disposes any handle the holder keeps before storing the new one,
 * so at most one task is pending through the holder.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

/**
 * Holds the state of one playback and schedules its {@link PlaybackUpdateTask}.
 */
public final class PlaybackSignalSources {
    public final TimeSource clock;
    public final ConfigHolder playerConfig;
    public final CueRangeManager positionSource;
    public final PlaybackStartDescriptor descriptor;
    public final AppComponents experiments;
    public final UntypedValueSupplier playerResponseSource;
    public final Observable2 errorObservable;

    public final Observable2 positionObservable;
    public final Observable2 visibilityObservable;
    public final Observable2 readyObservable;
    public final Observable2 stateObservable;

    public final Runnable tickTask;
    public final int mode;

    public final DisposableBag disposables = new DisposableBag(0);
    public final ScheduledTaskHolder2 scheduleHolder;

    public long nextUpdateTimeMillis;
    /**
     * Starts at Long.MAX_VALUE, meaning no delay is pending; nothing in this class changes it.
     */
    public long pendingDelayMillis = Long.MAX_VALUE;

    public boolean endedFlag = false;
    public boolean startedFlag = false;
    public boolean stoppedFlag = false;

    public PlayerAdapter listener;
    public int state = 0;
    public final boolean experimentEnabled;
    public Boolean cachedPrerollFlag;
    public Boolean cachedFeatureFlag;

    public PlaybackSignalSources(TimeSource clock, ConfigHolder playerConfig,
                          Scheduler2 scheduler, CueRangeManager positionSource, int mode,
                          PlaybackStartDescriptor descriptor, UntypedValueSupplier playerResponseSource,
                          Observable2 stateObservable, Observable2 positionObservable,
                          Observable2 errorObservable, Observable2 visibilityObservable,
                          Observable2 readyObservable,
                          AppComponents experiments) {
        this.clock = clock;
        this.playerConfig = playerConfig;
        this.scheduleHolder = new ScheduledTaskHolder2(scheduler);

        this.positionSource = positionSource;
        this.mode = mode;
        this.descriptor = descriptor;
        this.playerResponseSource = playerResponseSource;

        this.stateObservable = stateObservable;
        this.positionObservable = positionObservable;
        this.errorObservable = errorObservable;
        this.visibilityObservable = visibilityObservable;
        this.readyObservable = readyObservable;
        this.experiments = experiments;
        // The experiment check runs once, here; this instance does not see later changes in the
        // tracer.
        this.experimentEnabled = experiments.tracer.has(1073840109);
        // Built last, after every field the task could read has been set.
        this.tickTask = new PlaybackUpdateTask(this);
    }

    /**
     * Clears stoppedFlag on every call, but schedules only on the first call or when resumeFlag is
     * true. For example, a second call with false after a start does nothing else. Scheduling
     * stamps nextUpdateTimeMillis with the clock's current time, disposes any pending handle and
     * stores the new handle from scheduleNow.
     */
    public final void scheduleTick(boolean resumeFlag) {
        stoppedFlag = false;
        if (resumeFlag || !startedFlag) {
            startedFlag = true;
            nextUpdateTimeMillis = clock.nowMillis();
            ScheduledTaskHolder2 holder = scheduleHolder;
            if (holder.pendingTask != null) {
                holder.pendingTask.dispose();
                holder.pendingTask = null;
            }
            Runnable task = tickTask;
            if (holder.pendingTask != null) {
                holder.pendingTask.dispose();
            }
            holder.pendingTask = holder.scheduler.scheduleNow(task);
        }
    }
}
