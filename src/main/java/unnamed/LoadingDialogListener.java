/*
 * Loading indicator whose show builds a LoadingDialogFragment carrying a localized string under
 * loading_text_key and shows it through the controller's dialog manager.
 */
package unnamed;

import android.os.Bundle;

public final class LoadingDialogListener implements LoadingIndicator {
   public final RequestDialogController controller;

   public LoadingDialogListener(RequestDialogController controller) {
      this.controller = controller;
   }

   @Override
   public final void show() {
      RequestDialogController controller = this.controller;
      String text = controller.strings.getString(2132017498);
      LoadingDialogFragment dialog = new LoadingDialogFragment();
      Bundle bundle = new Bundle();
      bundle.putString("loading_text_key", text);
      dialog.setArguments(bundle);
      // Showing under LoadingDialogFragment.TAG lets SnackbarListener remove this dialog by the
      // same tag.
      controller.dialogManager.showDialog(dialog, LoadingDialogFragment.TAG);
   }
}
