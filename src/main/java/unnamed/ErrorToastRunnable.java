/*
 * Shows a long toast with the error's message in the component's Android context.
 * ComponentErrorHandler posts it to the main handler so that it runs on the main thread.
 */
package unnamed;

import com.facebook.litho.ComponentContext;

import android.os.Handler;
import android.widget.Toast;

public final class ErrorToastRunnable implements Runnable {
    public final ComponentContext hostContext;
    public final Throwable error;

    public ErrorToastRunnable(ComponentContext hostContext, Throwable error) {
        this.hostContext = hostContext;
        this.error = error;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Handler mainHandler = ElementsGlobals.mainHandler;
        String valueOf = String.valueOf(this.error.getMessage());
        // A null message appears as the text null because of String.valueOf. Duration 1 is
        // Toast.LENGTH_LONG.
        Toast.makeText(hostContext.getAndroidContext(), "Elements Error (check settings):\n".concat(valueOf), 1).show();
    }
}
