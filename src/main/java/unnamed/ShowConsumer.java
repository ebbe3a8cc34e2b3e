/*
 * On any event, calls scheduleTick(true) unless the monitor is marked ended; the event value
 * itself is never read.
 */
package unnamed;

public final class ShowConsumer implements ValueConsumer {
    public final PlaybackSignalSources controller;

    public ShowConsumer(PlaybackSignalSources controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object obj) {
        PlaybackSignalSources playbackMonitor = this.controller;
        if (!playbackMonitor.endedFlag) {
            playbackMonitor.scheduleTick(true);
        }
    }
}
