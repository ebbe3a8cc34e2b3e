package unnamed;

public final class ShowConsumer implements ValueConsumer {
    public final PlaybackMonitor controller;

    public ShowConsumer(PlaybackMonitor controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object obj) {
        PlaybackMonitor playbackMonitor = this.controller;
        // No update once ended is set; only a reset that clears endedFlag allows updates again.
        if (!playbackMonitor.endedFlag) {
            playbackMonitor.update(true);
        }
    }
}
