/*
 * Makes a ScrubbableView present itself to accessibility services as a SeekBar that can be
 * scrolled forward and back. The node info offers the two scroll actions only while the view is
 * enabled. A scroll action moves the scrub position by a twentieth of the player's range, reports
 * it through the seek bar's scrub state, and sends a selection event whose text is the seek bar's
 * progress description.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.SeekBar;

public final class SeekBarAccessibilityDelegate extends View.AccessibilityDelegate {
    final ScrubbableView seekBar;

    protected SeekBarAccessibilityDelegate(ScrubbableView scrubSeekBar) {
        super();
        this.seekBar = scrubSeekBar;
    }

    @Override // android.view.View.AccessibilityDelegate
    public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        long min;
        if (!view.isEnabled()) {
            return false;
        }
        // Super runs first; the custom step applies only to scroll actions that super did not
        // handle.
        boolean performAccessibilityAction = super.performAccessibilityAction(view, i, bundle);
        if (!performAccessibilityAction && (i == AccessibilityNodeInfo.ACTION_SCROLL_FORWARD || i == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD)) {
            ScrubbableView scrubSeekBar = this.seekBar;
            // Each scroll action moves by a twentieth of the seekable range.
            long l = 20;
            // This is integer division. A range of 60000 gives a step of 3000, so a forward scroll
            // from 10000 reaches 13000, clamped to the maximum; a range under 20 gives a step of
            // 0.
            long l2 = (scrubSeekBar.playerState.getMaxPosition() - scrubSeekBar.playerState.getMinPosition()) / l;
            if (!(i == AccessibilityNodeInfo.ACTION_SCROLL_FORWARD)) {
                min = Math.max(scrubSeekBar.playerState.getMinPosition(), scrubSeekBar.getCurrentPosition() - l2);
            } else {
                min = Math.min(scrubSeekBar.playerState.getMaxPosition(), scrubSeekBar.getCurrentPosition() + l2);
            }
            scrubSeekBar.scrubStartTime = min;
            scrubSeekBar.scrubState.updateScrubState(false, 3, scrubSeekBar.scrubStartTime);
            scrubSeekBar.notifyStateChanged();
            scrubSeekBar.invalidate();
            // The selection event makes onInitializeAccessibilityEvent add the describeProgress
            // text, so the event carries the new progress description.
            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
            return true;
        }
        return performAccessibilityAction;
    }

    @Override // android.view.View.AccessibilityDelegate
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        accessibilityEvent.setClassName(SeekBar.class.getName());
        if (accessibilityEvent.getEventType() == AccessibilityEvent.TYPE_VIEW_SELECTED) {
            accessibilityEvent.getText().add(this.seekBar.describeProgress());
        }
    }

    @Override // android.view.View.AccessibilityDelegate
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        accessibilityNodeInfo.setContentDescription(this.seekBar.describeProgress());
        accessibilityNodeInfo.setClassName(SeekBar.class.getName());
        // This matches performAccessibilityAction, which refuses every action while the view is
        // disabled.
        if (view.isEnabled()) {
            accessibilityNodeInfo.addAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD);
            accessibilityNodeInfo.addAction(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD);
        }
    }
}
