/*
 * Receives the Android runtime-permission result for a WebView media request and answers the
 * stored PermissionRequest. It grants every requested resource only when each result is granted,
 * and denies otherwise. It then removes itself through the stored pair. The chrome client fills
 * the pending fields before asking, and FRAGMENT_TAG lets it see that a request is still in
 * progress.
 */
package unnamed;

import androidx.fragment.app.FragmentTransaction;
import android.content.Context;
import android.webkit.PermissionRequest;

import j$.util.DesugarArrays;
import androidx.fragment.app.FragmentManager;

/** Fragment to hold info needed to handle the result from an Android runtime permission request. */
public final class PermissionRequestFragment extends HiltFragment {
  /**
   * Used by the chrome client to check which Android permissions are already held.
   */
  public Context context;
  public PermissionRequest pendingRequest = null;
  public PermissionFragmentPair pendingTransaction = null;
  public static final String FRAGMENT_TAG = "ahpn";

  @Override
  public final void
      onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // 251 is the request code the chrome client passes to requestPermissions; results for any
    // other code are ignored.
    if (requestCode == 251) {
      if (this.pendingRequest != null) {
        // An empty result array, which a cancelled request can produce, denies the request; so
        // does any non-zero entry, for example [0, -1].
        if (grantResults.length <= 0
            || !DesugarArrays.stream(grantResults).allMatch(new GrantResultPredicate())) {
          this.pendingRequest.deny();
        } else {
          PermissionRequest permissionRequest = this.pendingRequest;
          // Every resource the page asked for is granted, including any that did not map to an
          // Android permission.
          permissionRequest.grant(permissionRequest.getResources());
        }
      }
      PermissionFragmentPair fragmentTransaction = this.pendingTransaction;
      if (fragmentTransaction != null) {
        WebChromeClientInstaller host = fragmentTransaction.host;
        FragmentManager manager = host.activity.getSupportFragmentManager();
        // The removal is skipped when the activity is finishing or its state is saved, because a
        // commit then is not allowed.
        if (host.canCommit(manager)) {
          PermissionRequestFragment fragment = fragmentTransaction.fragment;
          FragmentTransaction transaction = manager.beginTransaction();
          transaction.remove(fragment);
          transaction.commitNow();
        }
      }
    }
  }
}
