/*
 * Wraps an action so that it runs only while the owner's activity is neither destroyed nor
 * finishing, which drops work posted after the screen has gone away.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

public final class ActivityGuardedRunnable implements Runnable {
    public final BillingFragmentHost owner;
    public final Runnable action;

    public ActivityGuardedRunnable(BillingFragmentHost owner, Runnable runnable) {
        this.owner = owner;
        this.action = runnable;
    }

    @Override
    public final void run() {
        FragmentActivity activity = this.owner.activity;
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            this.action.run();
        }
    }
}
