/*
 * Fragment that answers a pending WebView PermissionRequest from the runtime permission result for
 * request code 0, then notifies its CameraPermissionHelper whether or not a request was pending.
 */
package unnamed;

import android.content.Context;
import android.webkit.PermissionRequest;

public final class PermissionFragment extends HiltFragmentBase {
    public CameraPermissionHelper permissionCallback = null;

    public Context hostContext;

    public PermissionRequest pendingRequest = null;

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != 0) {
            return;
        }
        PermissionRequest request = this.pendingRequest;
        if (request != null) {
            // A result counts as granted only when the first entry equals
            // PackageManager.PERMISSION_GRANTED (0). An empty array, as after a cancelled dialog,
            // leads to deny. Granting returns every resource the request asked for.
            if (grantResults.length > 0 && grantResults[0] == 0) {
                String[] resources = request.getResources();
                request.grant(resources);
            } else {
                request.deny();
            }
        }
        CameraPermissionHelper helper = this.permissionCallback;
        if (helper != null) {
            helper.commitPermissionFragment();
        }
    }
}
