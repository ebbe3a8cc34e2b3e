/*
 * Maps each component binding stage to an action on the shared PlaybackSignalSources. Stages 0, 2
 * and 7 mark it ended, stages 1 and 3 reset it without ending it, and stages 4 and 5 call
 * scheduleTick(false). All other stages are ignored.
 */
package unnamed;

public final class PlayerStateConsumer2 implements ValueConsumer {
    public final PlaybackSignalSources controller;

    public PlayerStateConsumer2(PlaybackSignalSources controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object obj) {
        ComponentBindingEvent componentBindingEvent = (ComponentBindingEvent) obj;
        // The switch is on the enum ordinal, so reordering the stage enum changes which branch
        // each stage takes.
        switch (componentBindingEvent.stage.ordinal()) {
            // Each reset clears the started flag and the state, and disposes any pending scheduled
            // task. The holder is then nulled, so a later reset finds nothing to dispose.
            case 0:
                PlaybackSignalSources playbackMonitor = this.controller;
                playbackMonitor.endedFlag = true;
                playbackMonitor.startedFlag = false;
                playbackMonitor.state = 0;
                ScheduledTaskHolder2 scheduledTaskHolder2 = playbackMonitor.scheduleHolder;
                Disposable disposable = scheduledTaskHolder2.pendingTask;
                if (disposable != null) {
                    disposable.dispose();
                    scheduledTaskHolder2.pendingTask = null;
                    return;
                }
                return;
            case 2:
            case 7:
                PlaybackSignalSources playbackMonitor2 = this.controller;
                playbackMonitor2.endedFlag = true;
                playbackMonitor2.startedFlag = false;
                playbackMonitor2.state = 0;
                ScheduledTaskHolder2 scheduledTaskHolder22 = playbackMonitor2.scheduleHolder;
                Disposable disposable2 = scheduledTaskHolder22.pendingTask;
                if (disposable2 != null) {
                    disposable2.dispose();
                    scheduledTaskHolder22.pendingTask = null;
                    return;
                }
                return;
            // Unlike stages 0, 2 and 7, these stages clear endedFlag, so ShowConsumer and
            // StateChangeConsumer can schedule ticks again afterwards.
            case 1:
            case 3:
                PlaybackSignalSources playbackMonitor3 = this.controller;
                playbackMonitor3.endedFlag = false;
                playbackMonitor3.startedFlag = false;
                playbackMonitor3.state = 0;
                ScheduledTaskHolder2 scheduledTaskHolder23 = playbackMonitor3.scheduleHolder;
                Disposable disposable3 = scheduledTaskHolder23.pendingTask;
                if (disposable3 != null) {
                    disposable3.dispose();
                    scheduledTaskHolder23.pendingTask = null;
                    return;
                }
                return;
            // Both stages 4 and 5 schedule a tick regardless of the ended or started flags.
            case 4:
                this.controller.scheduleTick(false);
                return;
            case 5:
                this.controller.scheduleTick(false);
                return;
            default:
                return;
        }
    }
}
