/*
 * Click listener that dismisses its UnpluggedInfoDialog; the dialog attaches one to its close
 * icon.
 */
package unnamed;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
   public final UnpluggedInfoDialog dialog;

   public CloseClickListener(UnpluggedInfoDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      dialog.dismiss();
   }
}
