/*
 * Mediates WebView permission requests with Android runtime permissions, allowing at most one user
 * prompt at a time. requestPermissions either answers the web request at once, or stores it in
 * pendingRequest and launches a multiple-permissions request through a launcher registered under
 * requestKey. PermissionResultCallback later answers it, or cancelPending denies it. Both paths
 * unregister the launcher and clear both fields so the next request can start.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import android.webkit.PermissionRequest;

import java.util.List;

public final class PermissionRequestHelper
{
    private final FragmentActivity activity;
    private final String requestKey;

    public PermissionRequest pendingRequest;
    public ActivityResultLauncher activeRegistration;

    public PermissionRequestHelper(
            FragmentActivity activity,
            String requestKey)
    {
        this.activity = activity;
        this.requestKey = requestKey;
    }

    public final void cancelPending()
    {
        // The launcher was registered straight on the registry without a lifecycle owner, so it is
        // unregistered here by hand.
        if (activeRegistration != null) {
            activeRegistration.unregister();
        }

        activeRegistration = null;
        if (pendingRequest != null) {
            pendingRequest.deny();
        }
        pendingRequest = null;
    }

    public final void requestPermissions(
            PermissionRequest request,
            List requiredPermissions,
            List optionalPermissions)
    {
        // With no required permissions, the web request is denied outright.
        if (requiredPermissions.isEmpty()) {
            request.deny();
            return;
        }

        // Nothing to ask the user for, so the web request is granted right away.
        if (optionalPermissions.isEmpty()) {
            request.grant((String[]) requiredPermissions.toArray(new String[0]));
            return;
        }

        // A finishing or destroyed activity cannot show the prompt. A second request while one is
        // pending is denied, not queued.
        if (activity.isFinishing() || activity.isDestroyed() || pendingRequest != null) {
            request.deny();
            return;
        }

        pendingRequest = request;

        ActivityResultRegistry registry = activity.getActivityResultRegistry();
        // The callback receives optionalPermissions as the list checked against the result, and
        // requiredPermissions as the list granted to the page.
        activeRegistration = registry.register(
                requestKey,
                new ActivityResultContracts.RequestMultiplePermissions(),
                new PermissionResultCallback(this, optionalPermissions, requiredPermissions));
        activeRegistration.launch(optionalPermissions.toArray(new String[0]), null);
    }
}
