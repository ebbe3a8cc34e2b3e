/*
 * Consumer that, for any value, marks the monitor ended and not started, sets its state to 0 and
 * cancels its pending scheduled task.
 */
package unnamed;

public final class PlaybackMonitorResetConsumer implements ValueConsumer {
    public final PlaybackSignalSources controller;

    public PlaybackMonitorResetConsumer(PlaybackSignalSources controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object obj) {
        PlaybackSignalSources playbackMonitor = this.controller;
        playbackMonitor.endedFlag = true;
        playbackMonitor.startedFlag = false;
        playbackMonitor.state = 0;
        ScheduledTaskHolder2 scheduledTaskHolder2 = playbackMonitor.scheduleHolder;
        Disposable disposable = scheduledTaskHolder2.pendingTask;
        // Nulling the field after dispose means a second reset finds nothing to cancel and stops
        // there.
        if (disposable != null) {
            disposable.dispose();
            scheduledTaskHolder2.pendingTask = null;
        }
    }
}
