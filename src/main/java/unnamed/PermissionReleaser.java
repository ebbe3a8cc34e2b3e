/*
 * Finishing action that releases the read-URI permission held on committed input content. It acts
 * only when the commit's action flags carry the read-grant bit. If the release fails, the
 * RuntimeException is logged through the view's logger and not rethrown.
 */
package unnamed;

import android.view.inputmethod.InputContentInfo;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;

/** Task to release the temporary read permissions for an input content URI that was previously
 * committed into the view. */
public final class PermissionReleaser implements Action5 {

  public final EditTextView view;

  /**
   * Action flags from the commit. They decide whether there is a permission to release at all.
   */
  public final int flags;

  public final InputContentInfoCompat contentInfoHolder;

  public PermissionReleaser(
      EditTextView view,
      int flags,
      InputContentInfoCompat contentInfoHolder) {
    this.view = view;
    this.flags = flags;
    this.contentInfoHolder = contentInfoHolder;
  }

  @Override
  public void run() {
    if ((flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
      try {
        ((InputContentInfo) contentInfoHolder.unwrap()).releasePermission();
      } catch (RuntimeException e) { // Unexpected.
        view.settings.logger().logException(
            LogType.LOG_TYPE_INTERNAL_ERROR,
            "InputContentInfoCompat#releasePermission() failed. "
                + "This is usually due to developer error, such as releasing permission "
                + "before finished with the file. "
                + "Review the EditTextView implementation.",
            e);
      }
    }
  }

}
