/*
 * Only hides a tab's tooltip step when its text view detaches; attaching shows nothing.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.youtube.unplugged.widget.UnpluggedTextView;
import com.google.android.apps.youtube.unplugged.widget.slidingtabs.impl.SlidingTabLayout;

public final class TabDetachListener implements View.OnAttachStateChangeListener {
    final HintRenderer tab;
    final UnpluggedTextView tabView;
    final SlidingTabLayout layout;
    public TabDetachListener(SlidingTabLayout layout, HintRenderer tab, UnpluggedTextView tabView) {
        this.tab = tab;
        this.tabView = tabView;
        this.layout = layout;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // Uses the same stepId and view as the attach listener, so the step it hides is the one
        // shown for this tab.
        this.layout.tabTracker.hideStep(this.tab.stepId, this.tabView);
    }
}
