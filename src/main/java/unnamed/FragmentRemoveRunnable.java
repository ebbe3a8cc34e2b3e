/*
 * Deferred task that removes a FileChooserFragment from the activity when it is still attached and
 * the fragment manager can take a commit.
 */
package unnamed;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

public final class FragmentRemoveRunnable implements Runnable {
  public final PermissionWebChromeClient client;
  public final FileChooserFragment fragment;

  public FragmentRemoveRunnable(PermissionWebChromeClient client, FileChooserFragment fragment) {
    this.client = client;
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    FileChooserFragment fragment = this.fragment;
    // The isAdded check turns a second posted removal into a no-op.
    if (fragment.isAdded()) {
      WebChromeClientInstaller host = this.client.host;
      FragmentManager manager = host.activity.getSupportFragmentManager();
      if (host.canCommit(manager)) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.remove(fragment);
        transaction.commitNow();
      }
    }
  }
}
