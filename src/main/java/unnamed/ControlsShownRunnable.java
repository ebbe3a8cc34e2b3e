package unnamed;

/** Posted after the player controls are shown: schedules their auto-hide. */
public final class ControlsShownRunnable implements Runnable {
    public final UnpluggedPlayerControlsOverlayImpl overlay;

    public ControlsShownRunnable(UnpluggedPlayerControlsOverlayImpl overlay) {
        this.overlay = overlay;
    }

    @Override
    public void run() {
        overlay.scheduleHide();
    }
}
