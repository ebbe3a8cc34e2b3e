package unnamed;

/**
 * Hides a SeekTapHandler's seek overlay. The handler posts one shared instance 650 ms after each
 * tap (removing the pending one first), so the overlay goes away once the taps stop; the seek they
 * started is then no longer pending.
 */
public final class HideOverlayTask implements Runnable {
    private final SeekTapHandler handler;

    public HideOverlayTask(SeekTapHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        SeekTapHandler handler = this.handler;
        handler.seekPending = false;
        SeekOverlay overlay = handler.overlay;
        if (overlay != null) {
            overlay.hide();
        }
    }
}
