/*
 * Headless fragment that stores one pending WebView file-chooser callback and the launcher that
 * opens the chooser activity. The chrome client fills the two public fields before launching, and
 * the result callback clears them.
 */
package unnamed;

import android.os.Bundle;
import android.webkit.ValueCallback;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

public final class FileChooserFragment extends HiltFragmentBaseAlt {
  public ValueCallback fileCallback;
  public ActivityResultLauncher launcher;
  public FileChooserRequest pendingRequest;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The launcher is registered in onCreate because activity-result launchers must be registered
    // before the fragment is started; until then the field stays null.
    this.launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FileChooserResultCallback(this));
  }
}
