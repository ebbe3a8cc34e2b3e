/*
 * Shows a tab's tooltip step through the host's thumbnailLoader while its text view is attached,
 * and hides it when the view detaches.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.youtube.unplugged.widget.UnpluggedTextView;

final class ViewPagerTabAttachListener implements View.OnAttachStateChangeListener {
    final HintRenderer tab;
    final UnpluggedTextView tabView;
    final PagerTabHost owner;
    public ViewPagerTabAttachListener(PagerTabHost owner, HintRenderer tab, UnpluggedTextView tabView) {
        this.tab = tab;
        this.tabView = tabView;
        this.owner = owner;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // The loader is read from the host at event time, so it is whatever the host holds then.
        owner.thumbnailLoader.showStepWithHint(tab.stepId, tabView, tab);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        owner.thumbnailLoader.hideStep(tab.stepId, tabView);
    }
}
