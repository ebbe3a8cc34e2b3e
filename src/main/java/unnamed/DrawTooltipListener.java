/*
 * Runs on the home list's first draw and schedules its own removal. It then finds the view tagged
 * as eligible for the recording tooltip and looks up that view's menu items in the contextual view
 * model's recording source. The lookup result reaches a ContextualTooltipConsumer through a
 * ResultCollector. HomeFragment.loadContent registers this listener.
 */
package unnamed;


import android.view.ViewTreeObserver;

import java.util.List;

final class DrawTooltipListener implements ViewTreeObserver.OnDrawListener {
    final HomeFragment fragment;

    public DrawTooltipListener(HomeFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void onDraw() {
        HomeFragment fragment = this.fragment;
        // Only the first draw is needed; the listener removes itself afterwards.
        fragment.recyclerView2.post(new ViewTreeObserverRemover(this));
        FollowView followView = (FollowView) fragment.recyclerView2.findViewWithTag("contextual_tooltip_eligible_dvr_button_view_tag");
        // If no view carries the tag, nothing is looked up and no tooltip is scheduled.
        if (followView != null) {
            List extractMenuItems = FollowButtonPresenter.extractMenuItems(followView.getModel());
            DvrRecordingHandlerFactoryBinding managerFactory = fragment.contextualViewModel;
            bvkq map = managerFactory.recordingSource.lookup(extractMenuItems);
            ResultCollector collector = new ResultCollector();
            CollectorObserver observer = new CollectorObserver(managerFactory, collector);
            bvlt setMaybeObserver = ErrorReporter6.u;
            // A subscription failure other than a NullPointerException is rethrown as one, with
            // the original as its cause; throwIfFatal lets fatal errors escape first.
            try {
                map.d(observer);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                nullPointerException.initCause(t);
                throw nullPointerException;
            }
            collector.observe(new ContextualTooltipConsumer(this, followView));
        }
    }
}
