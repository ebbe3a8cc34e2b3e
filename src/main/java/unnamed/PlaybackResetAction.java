package unnamed;

public final class PlaybackResetAction implements Action5 {
    public final PlaybackSignalSources monitor;

    public PlaybackResetAction(PlaybackSignalSources monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void run() {
        // Fuller than the consumer resets: the listener is dropped and all disposables are
        // cleared before the monitor is marked ended.
        PlaybackSignalSources monitor = this.monitor;
        monitor.listener = null;
        monitor.disposables.clear();
        monitor.endedFlag = true;
        monitor.startedFlag = false;
        monitor.state = 0;
        ScheduledTaskHolder2 scheduledTaskHolder2 = monitor.scheduleHolder;
        Disposable disposable = scheduledTaskHolder2.pendingTask;
        if (disposable != null) {
            disposable.dispose();
            scheduledTaskHolder2.pendingTask = null;
        }
    }
}
