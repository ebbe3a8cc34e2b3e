package unnamed;

// Runnable posted by ScreenStateReceiver after the screen turns off.
// When it runs, it stops playback with reason code 18 unless telemetry reports active.
public final class ScreenOffStopPlaybackRunnable implements Runnable {
    public final ScreenStateReceiver receiver;

    public ScreenOffStopPlaybackRunnable(ScreenStateReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        PlaybackCore core = receiver.owner;
        // Telemetry is checked again when the runnable runs, since it may have become active
        // during the delay.
        if (!core.telemetry.isActive()) {
            core.stopPlayback(true, 18);
        }
    }
}
