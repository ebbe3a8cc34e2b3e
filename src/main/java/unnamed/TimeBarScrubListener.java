package unnamed;

import com.google.android.apps.youtube.unplugged.player.timebar.UnpluggedTimeBar;

/**
 * Hears scrubs of the main time bar for the player controls overlay, with the seek preview it drives.
 * The overlay registers it in the bar's scrub tracker (UnpluggedTimeBar.scrubListeners.listeners),
 * which holds {@link TimeBarListener}s. What the overlay does on each scrub update appears nowhere in
 * the tree, so the listener keeps the last scrub state and position for it to read.
 */
public final class TimeBarScrubListener implements TimeBarListener {
    public UnpluggedPlayerControlsOverlayImpl overlay;
    public SeekPreviewController seekPreview;
    public UnpluggedTimeBar timeBar;

    public TimeBarScrubListener(UnpluggedPlayerControlsOverlayImpl overlay) {
        this.overlay = overlay;
    }

    /** The last scrub state the bar reported (1 and 2 mean scrubbing), or 0 before any. */
    public int scrubState;
    /** The bar position, in ms, of the last scrub update. */
    public long scrubPositionMs;

    @Override
    public void onPositionChanged(int state, long position) {
        this.scrubState = state;
        this.scrubPositionMs = position;
    }

    /** Whether the bar is being scrubbed now, by the last update. */
    public boolean isScrubbing() {
        return scrubState == 1 || scrubState == 2;
    }
}
