/*
 * Holds the ScrubbableView that ScrubStateTracker reaches through seekBarRef.
 */
package unnamed;

public final class SeekBarHolder {
    public final ScrubbableView seekBar;

    public SeekBarHolder(ScrubbableView seekBar) {
        this.seekBar = seekBar;
    }
}
