/*
 * Ties PollingViewAction's polling to window attachment. Detaching cancels and clears the owner's
 * timer task. Reattaching rebinds with the saved tag, but only when no task is scheduled.
 */
package unnamed;

import android.view.View;

import java.util.TimerTask;

final class PollingAttachStateListener implements View.OnAttachStateChangeListener {
    final Object tag;
    final PollingViewAction owner;

    public PollingAttachStateListener(PollingViewAction pollingViewAction,
            Object obj) {
        this.tag = obj;
        this.owner = pollingViewAction;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        PollingViewAction owner = this.owner;
        // onBind starts a new task and installs a new listener, so this check keeps a second task
        // from being scheduled while one is already running.
        if (owner.timerTask == null) {
            owner.onBind(view, this.tag);
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        PollingViewAction owner = this.owner;
        TimerTask timerTask = owner.timerTask;
        if (timerTask != null) {
            timerTask.cancel();
            owner.timerTask = null;
        }
    }
}
