/*
 * Drives one AlertDialog. A subclass assigns the dialog field and calls show(), which registers a
 * callback with the recorder and then displays the dialog. onClick maps the positive, neutral and
 * negative buttons to results 1, 2 and 3 and closes the dialog through dismissWithResult.
 * onDismiss reports result 5 when no result was reported yet, then removes the registration made
 * in show(). The shared dismissed flag keeps onDismiss from reporting 5 after a button result.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import com.google.common.base.Optional;

/**
 * Controller for an AlertDialog.
 * Handles click events for the positive, neutral, and negative buttons and reports dismissal.
 */
public class AlertDialogController implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener {

    /**
     * Set when a result is reported through dismissWithResult or onDismiss, and never cleared
     * afterwards.
     */
    private boolean dismissed;

    /**
     * Must be assigned before show() or dismissWithResult, which throw IllegalStateException while
     * it is null.
     */
    public AlertDialog dialog;

    public final CommandRouter owner;

    private final DialogEventRecorder loggerHost;

    private final String tag;

    private final DialogCallback listener;

    /**
     * Rejects a null router. The no-op callback is created only when a recorder is given, because
     * registration happens only then.
     */
    protected AlertDialogController(CommandRouter dialogHost, DialogEventRecorder loggerHost, String tag) {
        if (dialogHost == null) throw new NullPointerException();
        this.owner = dialogHost;
        this.loggerHost = loggerHost;
        this.tag = tag;
        this.dismissed = false;
        if (loggerHost == null) {
            this.listener = null;
        } else {
            this.listener = new NoOpDismissListener();
        }
    }

    /**
     * The base body throws NullPointerException, so a subclass whose dialog has a positive button
     * must override it.
     */
    protected void onPositiveClick() {
        throw null;
    }

    protected void onNegativeClick() {
    }

    protected final void show() {
        if (dialog == null) throw new IllegalStateException();
        // Registers the callback under the tag, or under the empty string when the tag is null,
        // and only on the main thread. onDismiss unregisters with the same key.
        if (loggerHost != null) {
            DialogEventRecorder callback = loggerHost;
            String t = tag;
            DialogCallback l = listener;
            if (t == null) {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalStateException("Not in application's main thread");
                }
                callback.registry.register("", l);
            } else {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalStateException("Not in application's main thread");
                }
                callback.registry.register(t, l);
            }
        }
        dialog.show();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Clicks from any dialog object other than the controller's own throw
        // IllegalStateException.
        if (dialog != this.dialog) throw new IllegalStateException();
        // The button constants are negative, so non-negative values such as list item positions
        // are ignored.
        if (which < 0) {
           if (which == DialogInterface.BUTTON_POSITIVE) {
                onPositiveClick();
                dismissWithResult(1);
            } else if (which == DialogInterface.BUTTON_NEUTRAL) {
                dismissWithResult(2);
            } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                onNegativeClick();
                dismissWithResult(3);
            }

        }
    }

    protected void onDismissed(int what) {
    }

    public final void dismissWithResult(int i) {
        if (dialog == null) throw new IllegalStateException();
        // The subclass hook sees the result before the flag is set. Setting the flag then stops
        // onDismiss from also reporting 5.
        onDismissed(i);
        dismissed = true;
        Optional activityOpt = ActivityLookup.fromContext(dialog.getContext());
        // When the context resolves to a finishing or destroyed activity, the dialog is not
        // dismissed from here. A context with no activity still dismisses.
        if (activityOpt.isPresent()) {
            Activity activity = (Activity) activityOpt.get();
            if (activity.isFinishing() || activity.isDestroyed()) return;
        }
        dialog.dismiss();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Any close not already reported through dismissWithResult reports result 5, once.
        if (!dismissed) {
            dismissed = true;
            onDismissed(5);
        }
        // Uses the same key choice as show(), so the unregister matches the earlier register.
        if (loggerHost != null) {
            DialogEventRecorder callback = loggerHost;
            String t = tag;
            DialogCallback l = listener;
            if (t == null) {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalStateException("Not in application's main thread");
                }
                callback.registry.unregister("", l);
            } else {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalStateException("Not in application's main thread");
                }
                callback.registry.unregister(t, l);
            }
        }
    }
}
