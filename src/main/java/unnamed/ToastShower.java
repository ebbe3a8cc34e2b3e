/*
 * Shows a toast with the given string resource on the application context, and skips it when the
 * host's activity is null.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import android.widget.Toast;

public final class ToastShower implements Runnable {
    public final BillingFragmentHost owner;
    public final int messageId;

    public ToastShower(BillingFragmentHost owner, int messageId) {
        this.owner = owner;
        this.messageId = messageId;
    }

    @Override
    public final void run() {
        FragmentActivity activity = this.owner.activity;
        if (activity != null) {
            // Duration 1 is Toast.LENGTH_LONG.
            Toast.makeText(activity.getApplicationContext(), this.messageId, 1).show();
        }
    }
}
