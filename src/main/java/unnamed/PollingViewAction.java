/*
 * Polls StorageUsageChecker every 250 ms while a PollingTarget view is bound and attached. onBind
 * stops any earlier polling and records a baseline from storageStats, based on whether the view is
 * enabled. It then schedules a PollingTimerTask on the supplied timer and adds a
 * PollingAttachStateListener. The task moves lastAnimationTime forward. The listener cancels the
 * task on detach and calls onBind again on reattach. onUnbind cancels the task and removes the
 * listener from the bound view.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

public final class PollingViewAction extends ViewBinder {
    /**
     * Non-null only while polling is scheduled; PollingAttachStateListener reads it to decide
     * whether a reattach must rebind.
     */
    protected TimerTask timerTask;
    private View.OnAttachStateChangeListener attachListener;
    /**
     * The baseline passed to exceedsStorageThreshold. It is written on bind and also by the timer
     * task, on the Timer's thread.
     */
    public long lastAnimationTime = 0;
    /**
     * Supplied from outside; each task is cancelled on its own, and the Timer itself is left
     * running.
     */
    private final Timer timer;
    public final StorageUsageChecker source;

    public PollingViewAction(StorageUsageChecker source, Timer timer) {
        // No bound data: ViewBinder receives null, and obj in onBind is only handed on to the
        // listener.
        super(2131429745, null, false);
        this.timer = timer;
        this.source = source;
    }

    @Override
    protected final void onBind(View view, Object obj) {
        // Clears any running task and listener first, so binding twice never leaves two tasks
        // polling.
        onUnbind();
        View.OnAttachStateChangeListener attachStateChangeListener = this.attachListener;
        if (attachStateChangeListener != null) {
            view.removeOnAttachStateChangeListener(attachStateChangeListener);
        }
        // The view must implement PollingTarget, or this cast throws.
        PollingTarget callback = (PollingTarget) view;
        boolean enabled = callback.isEnabled();
        StorageUsageChecker storageUsageChecker = this.source;
        long initialValue = 0;
        if (enabled) {
            initialValue = storageUsageChecker.storageStats.enabledValue();
        } else {
            initialValue = storageUsageChecker.storageStats.disabledValue();
        }
        this.lastAnimationTime = initialValue;
        PollingTimerTask pollingTimerTask = new PollingTimerTask(this, enabled, view, callback);
        this.timerTask = pollingTimerTask;
        // Polls every 250 ms, starting right away.
        this.timer.schedule(pollingTimerTask, 0, 250);
        PollingAttachStateListener attachStateListener = new PollingAttachStateListener(this, obj);
        this.attachListener = attachStateListener;
        view.addOnAttachStateChangeListener(attachStateListener);
    }

    @Override
    public final void onUnbind() {
        TimerTask timerTask = this.timerTask;
        if (timerTask != null) {
            timerTask.cancel();
            this.timerTask = null;
        }
        WeakReference weakReference = this.boundView;
        // ViewBinder holds the bound view weakly. If the view has been collected, the listener
        // cannot be removed and is simply dropped.
        View view = weakReference != null ? (View) weakReference.get() : null;
        View.OnAttachStateChangeListener attachStateChangeListener = this.attachListener;
        if (view != null && attachStateChangeListener != null) {
            view.removeOnAttachStateChangeListener(attachStateChangeListener);
        }
        this.attachListener = null;
    }
}
