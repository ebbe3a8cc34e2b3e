/*
 * Launches the family activity through an Intent and sends each result to one of three listener
 * sets, chosen by request code. Account listeners reload content when the family changed, refresh
 * listeners reschedule navigation, and flow callbacks receive onOk or onCancel and are dropped
 * once done. The sets start empty; callers fill them directly.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/** Controller for launching the family flow and dispatching its results. */
public final class FamilyFlowController implements FlowComponent {
    /**
     * Notified for request code 2000.
     */
    public final Set accountListeners;
    public final Context context;
    public final FamilyFlowLauncher flowLauncher;
    /**
     * Notified for request code 2002; each callback is removed once isDone returns true.
     */
    final Set flowCallbacks;
    public final IdentityProvider identityProvider;
    /**
     * Notified for request code 2001.
     */
    public final Set refreshListeners;

    public FamilyFlowController(FamilyFlowLauncher flowLauncher,
            IdentityProvider identityProvider, Context context) {
        this.flowLauncher = flowLauncher;
        this.identityProvider = identityProvider;
        this.accountListeners = new HashSet();
        this.refreshListeners = new HashSet();
        this.flowCallbacks = new HashSet();
        this.context = context;
    }

    public static final Intent createIntent(Context context, String accountName,
            int flowType) {
        // The extra holds flowType − 1; for example, a flowType of 3 is sent as 2.
        return new Intent().setClassName(context, "com.google.android.libraries.families.FamilyActivity")
                .putExtra("extra.accountName", accountName)
                .putExtra("appId", 2)
                .putExtra("flowType", flowType - 1)
                .putExtra("utmSource", "youtubecommerce")
                .putExtra("utmMedium", "ytu");
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean familyChanged;
        Set callbacks;
        Iterator iterator;
        // Each of codes 2000–2002 serves one set, and any other code returns without effect.
        // Missing data counts as no change.
        switch (requestCode) {
            case 2000:
                if (data != null) {
                    familyChanged = data.getBooleanExtra("familyChanged", false);
                } else {
                    familyChanged = false;
                }

                if (familyChanged) {
                    iterator = this.accountListeners.iterator();

                    while (iterator.hasNext()) {
                        ((ForegroundCallback2) iterator.next()).controller.contentController.reload();
                    }
                }
                break;
            case 2001:
                iterator = this.refreshListeners.iterator();

                while (iterator.hasNext()) {
                    ForegroundCallback2 listener = (ForegroundCallback2) iterator.next();
                    if (data == null) {
                        familyChanged = false;
                    } else {
                        familyChanged = data.getBooleanExtra("familyChanged", false);
                    }

                    if (familyChanged) {
                        UnpluggedLifecycleController controller = listener.controller;
                        Activity activity = controller.activity;
                        // Finishing or destroyed activities are skipped; otherwise the pending
                        // task is cancelled and navigateTask is scheduled again after
                        // TIMEOUT_MILLIS, so repeated results restart the delay instead of queuing
                        // tasks.
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            controller.subscription.cancel(false);
                            controller.subscription = controller.lifecycleOwner.scheduleTask(controller.navigateTask,
                                    UnpluggedLifecycleController.TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
                        }
                    }
                }
                break;
            case 2002:
                callbacks = this.flowCallbacks;
                // Only result code 4 leads to onOk; every other code calls onCancel.
                if (resultCode != 4) {
                    iterator = callbacks.iterator();

                    while (iterator.hasNext()) {
                        FamilyFlowCallback callback = (FamilyFlowCallback) iterator.next();
                        callback.onCancel();
                        if (callback.isDone()) {
                            // Removing through the iterator drops finished callbacks during the
                            // loop without a ConcurrentModificationException.
                            iterator.remove();
                        }
                    }
                } else {
                    iterator = callbacks.iterator();

                    while (iterator.hasNext()) {
                        FamilyFlowCallback callback = (FamilyFlowCallback) iterator.next();
                        callback.onOk();
                        if (callback.isDone()) {
                            iterator.remove();
                        }
                    }
                }
                break;
            default:
                return;
        }
    }
}
