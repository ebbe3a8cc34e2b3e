/*
 * Answers the pending web permission request once the runtime permission prompt returns. It first
 * unregisters the owner's launcher and clears its pending request. It then grants the web request
 * the allPermissions list only if each entry of requiredPermissions maps to true in the result,
 * and denies it otherwise.
 */
package unnamed;

import android.webkit.PermissionRequest;

import androidx.activity.result.ActivityResultCallback;

import java.util.List;
import java.util.Map;

public final class PermissionResultCallback implements ActivityResultCallback
{
    public final List requiredPermissions;
    public final List allPermissions;
    public final PermissionRequestHelper owner;

    public PermissionResultCallback(PermissionRequestHelper owner, List requiredPermissions, List allPermissions)
    {
        this.owner = owner;
        this.requiredPermissions = requiredPermissions;
        this.allPermissions = allPermissions;
    }

    @Override
    public final void onActivityResult(Object result)
    {
        Map permissions = (Map) result;

        if (owner.activeRegistration != null) {
            owner.activeRegistration.unregister();
        }
        owner.activeRegistration = null;

        PermissionRequest request = owner.pendingRequest;
        owner.pendingRequest = null;

        // With no pending request, there is nothing left to answer.
        if (request == null) {
            return;
        }

        // Every runtime permission must have been granted before the web request is granted.
        boolean hasAllPermissions = true;
        for (Object permission : requiredPermissions) {
            // A missing entry counts as denied. For example, a result of {CAMERA=true} while
            // RECORD_AUDIO is also being checked denies the web request.
            Object granted = permissions.get((String) permission);
            boolean isGranted = Boolean.TRUE.equals(granted);
            if (granted == null) {
                isGranted = false;
            }
            if (!isGranted) {
                hasAllPermissions = false;
                break;
            }
        }

        if (hasAllPermissions) {
            request.grant((String[]) allPermissions.toArray(new String[0]));
        } else {
            request.deny();
        }
    }
}
