/*
 * Stores each player state event's state in the shared monitor, then schedules a tick or ends
 * monitoring depending on that state. Unlisted states are only stored.
 */
package unnamed;

public final class StateChangeConsumer implements ValueConsumer {
    public final PlaybackSignalSources controller;

    public StateChangeConsumer(PlaybackSignalSources controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object obj) {
        YouTubePlayerStateEvent youTubePlayerStateEvent = (YouTubePlayerStateEvent) obj;
        int i = youTubePlayerStateEvent.state;
        PlaybackSignalSources playbackMonitor = this.controller;
        int i2 = playbackMonitor.state;
        // The previous state is read before it is overwritten, so state 2 can tell a fresh entry
        // from a repeat: 3 followed by 2 passes true, and 2 followed by 2 passes false.
        playbackMonitor.state = i;
        switch (i) {
            case 2:
                playbackMonitor.scheduleTick(i2 != 2);
                return;
            case 3:
            case 5:
            case 6:
                PlaybackSignalSources playbackMonitor2 = this.controller;
                // States 3, 5 and 6 schedule a tick only while neither the ended nor the started
                // flag is set.
                if (playbackMonitor2.endedFlag || playbackMonitor2.startedFlag) {
                    return;
                }
                playbackMonitor2.scheduleTick(false);
                return;
            case 4:
            case 7:
            case 8:
                PlaybackSignalSources playbackMonitor3 = this.controller;
                // States 4, 7 and 8 end monitoring and drop any pending task. state is also reset
                // to 0, which overwrites the value stored above.
                playbackMonitor3.endedFlag = true;
                playbackMonitor3.startedFlag = false;
                playbackMonitor3.state = 0;
                ScheduledTaskHolder2 scheduledTaskHolder2 = playbackMonitor3.scheduleHolder;
                Disposable disposable = scheduledTaskHolder2.pendingTask;
                if (disposable != null) {
                    disposable.dispose();
                    scheduledTaskHolder2.pendingTask = null;
                    return;
                }
                return;
            default:
                return;
        }
    }
}
