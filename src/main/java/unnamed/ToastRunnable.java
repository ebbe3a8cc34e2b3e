/*
 * Shows the message as a long Toast using config.context; onWinnerSelected posts it to
 * config.toastHandler when a fallback stream wins.
 */
package unnamed;

import android.widget.Toast;

public final class ToastRunnable implements Runnable {
    public final StreamConfig config;
    public final String message;

    public ToastRunnable(StreamConfig config, String message) {
        this.config = config;
        this.message = message;
    }

    @Override
    public final void run() {
        Toast.makeText(this.config.context, this.message, Toast.LENGTH_LONG).show();
    }
}
