package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Notify scrub state listeners when scrub events occur.
 *
 * <p>While scrubbing, the seek bar in {@code seekBarRef} keeps its parent from intercepting touch
 * events; add a {@link TimeBarListener} via {@code listeners} to respond to scrub events.</p>
 */
public final class ScrubStateTracker {
    public final Set<TimeBarListener> listeners = new HashSet<>();
    public boolean isScrubbing = false;
    public SeekBarHolder seekBarRef;

    public void updateScrubState(boolean isScrubbing, int scrubState, long scrubStartTime) {
        // Only updates whose flag agrees with the state (1 and 2 mean scrubbing) are applied.
        if (isScrubbing == (scrubState == 1 || scrubState == 2)) {
            // Parent interception and the enabled callback change only on a real transition.
            if (this.isScrubbing != isScrubbing) {
                this.isScrubbing = isScrubbing;
                SeekBarHolder ref = seekBarRef;
                if (ref != null) {
                    ScrubbableView seekBar = ref.seekBar;
                    if (seekBar.getParent() != null) {
                        // Stops a scrolling parent from taking over the drag while scrubbing.
                        seekBar.getParent().requestDisallowInterceptTouchEvent(isScrubbing);
                    }
                    seekBar.onEnabledChanged();
                }
            }
            // Listeners hear every accepted update, even without a transition, in no set order.
            Iterator<TimeBarListener> it = this.listeners.iterator();
            while (it.hasNext()) {
                it.next().onPositionChanged(scrubState, scrubStartTime);
            }
        }
    }

    /** The same as updateScrubState, under the name ScrubbingHandler ends a scrub by. */
    public void update(boolean isScrubbing, int scrubState, long scrubStartTime) {
        updateScrubState(isScrubbing, scrubState, scrubStartTime);
    }
}
