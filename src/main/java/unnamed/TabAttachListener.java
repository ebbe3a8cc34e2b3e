/*
 * Shows a tooltip step for a tab while its text view is attached and hides it on detach, using the
 * layout's tabTracker and the tab's stepId.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.youtube.unplugged.widget.UnpluggedTextView;
import com.google.android.apps.youtube.unplugged.widget.slidingtabs.impl.SlidingTabLayout;

public final class TabAttachListener implements View.OnAttachStateChangeListener {
    final HintRenderer tab;
    final UnpluggedTextView tabView;
    final SlidingTabLayout layout;
    public TabAttachListener(SlidingTabLayout layout, HintRenderer tab, UnpluggedTextView tabView) {
        this.tab = tab;
        this.tabView = tabView;
        this.layout = layout;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // The tracker is read from the layout at event time, so it is whatever the layout holds
        // when the view attaches.
        TooltipStepBuilder tracker = this.layout.tabTracker;
        UnpluggedTextView textView = this.tabView;
        tracker.showStepWithHint(this.tab.stepId, textView, this.tab);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        this.layout.tabTracker.hideStep(this.tab.stepId, this.tabView);
    }
}
