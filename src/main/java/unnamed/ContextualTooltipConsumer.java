/*
 * Reacts to a recording key emitted for the tooltip-eligible follow view. When nothing is
 * recording and the view has actions, it schedules a delayed ItemVisibilityChecker that may scroll
 * to the view and show the tooltip. DrawTooltipListener registers it on a ResultCollector. The
 * scheduled task is stored in the fragment's pendingTasks and posted on its main handler after the
 * platform's short animation time.
 */
package unnamed;

import androidx.lifecycle.Observer;

import android.view.View;

import j$.util.Optional;

public final class ContextualTooltipConsumer implements Observer {
    public final DrawTooltipListener listener;
    public final FollowView view;

    public ContextualTooltipConsumer(DrawTooltipListener listener, FollowView view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public final void onChanged(Object optional) {
        HomeFragment fragment;
        ItemVisibilityChecker itemVisibilityChecker;
        // An empty Optional becomes null, which is handled the same way as a key that is not
        // recording.
        DvrRecordingKey dvrRecordingKey = (DvrRecordingKey) ((Optional) optional).orElse(null);
        if (dvrRecordingKey == null || !dvrRecordingKey.isRecording()) {
            FollowView followView = view;
            if (followView.getActions() != null) {
                DrawTooltipListener listener = this.listener;
                View view = (View) followView;
                HintRenderer actions = followView.getActions();
                fragment = listener.fragment;
                // The tooltip manager decides whether this step may appear for these actions and
                // this view; if it refuses, nothing is scheduled.
                if (!fragment.dvrTooltipManager.canShow(actions, view)) {
                    return;
                }
                itemVisibilityChecker = new ItemVisibilityChecker(fragment, view, actions);
                long displayDuration = (long) fragment.getResources().getInteger(android.R.integer.config_shortAnimTime);
                // A destroyed fragment gets no posted task, so no check runs against a torn-down
                // list.
                if (!fragment.isDestroyed) {
                    DeferredRunnable2 delayedRunnable = new DeferredRunnable2(fragment, itemVisibilityChecker);
                    fragment.pendingTasks.put(itemVisibilityChecker, delayedRunnable);
                    fragment.mainHandler.postDelayed(delayedRunnable, displayDuration);
                }
            }
        }
    }
}
