/*
 * Removes the PermissionFragment it was created with from the activity, once the camera request no
 * longer needs it. It first asks the installer whether a fragment commit is allowed, and skips the
 * removal otherwise.
 */
package unnamed;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

/**
 * Shared by the client's camera path, which removes the fragment right after an immediate grant,
 * and by the fragment itself, which holds this helper for later.
 */
final class CameraPermissionHelper {
  final PermissionFragment fragment;
  final WebChromeClientInstaller host;

  public CameraPermissionHelper(WebChromeClientInstaller host, PermissionFragment fragment) {
    this.fragment = fragment;
    this.host = host;
  }

  public final void commitPermissionFragment() {
    WebChromeClientInstaller host = this.host;
    FragmentManager manager = host.activity.getSupportFragmentManager();
    if (host.canCommit(manager)) {
      FragmentTransaction transaction = manager.beginTransaction();
      transaction.remove(this.fragment);
      transaction.commitNow();
    }
  }
}
