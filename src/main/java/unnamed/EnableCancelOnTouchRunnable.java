/*
 * Turns cancel-on-outside-touch back on for the fragment's dialog when run. It does nothing if the
 * fragment has no dialog.
 */
package unnamed;

import android.app.Dialog;

public final class EnableCancelOnTouchRunnable implements Action5 {
  public final PanelDialogFragment fragment;

  public EnableCancelOnTouchRunnable(PanelDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    Dialog dialog = fragment.dialog;
    if (dialog != null) {
      dialog.setCanceledOnTouchOutside(true);
    }
  }
}
