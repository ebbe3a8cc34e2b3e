/*
 * Only hides a tab's tooltip step when its text view detaches; attaching does nothing.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.youtube.unplugged.widget.UnpluggedTextView;

final class ViewPagerTabDetachListener implements View.OnAttachStateChangeListener {
    final HintRenderer tab;
    final UnpluggedTextView tabView;
    final PagerTabHost owner;
    public ViewPagerTabDetachListener(PagerTabHost owner, HintRenderer tab, UnpluggedTextView tabView) {
        this.tab = tab;
        this.tabView = tabView;
        this.owner = owner;
    }

    @Override
    public final void onViewAttachedToWindow(View paramView) {
    }

    @Override
    public final void onViewDetachedFromWindow(View paramView) {
        // Same stepId and view as the attach listener, so it hides that tab's step.
        owner.thumbnailLoader.hideStep(tab.stepId, tabView);
    }
}
