/*
 * Click listener for an AlertDialog button: it passes the stored dialog and button index to
 * ConfirmDialog2.onClick, then dismisses the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

public final class ButtonClickListener2 implements View.OnClickListener {
  public final AlertDialog dialog;
  public final int buttonIndex;
  public final ConfirmDialog2 listener;

  public ButtonClickListener2(ConfirmDialog2 listener, AlertDialog dialog, int buttonIndex) {
    this.listener = listener;
    this.dialog = dialog;
    this.buttonIndex = buttonIndex;
  }

  @Override
  public final void onClick(View v) {
    final AlertDialog dialog = this.dialog;
    final int which = this.buttonIndex;
    this.listener.onClick(dialog, which);
    // Dismissal follows the listener call, so the listener still sees the dialog open.
    dialog.dismiss();
  }
}
