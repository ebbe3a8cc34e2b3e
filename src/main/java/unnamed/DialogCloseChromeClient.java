/*
 * When a page in the popup WebView asks to close its window, this client dismisses the owner's
 * dialog if one has been created.
 */
package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

final class DialogCloseChromeClient extends WebChromeClient {

  final GenericWebChromeClient owner;

  public DialogCloseChromeClient(GenericWebChromeClient owner) {
    this.owner = owner;
  }

  @Override
  public final void onCloseWindow(WebView window) {
    super.onCloseWindow(window);
    // This is null until the owner's openPopupDialog has run.
    AlertDialog dialog = this.owner.dialog;
    if (dialog != null) {
      dialog.dismiss();
    }
  }
}
