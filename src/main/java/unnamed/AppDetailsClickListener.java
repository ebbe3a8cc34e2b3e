/*
 * Click handler that opens the system app-details settings page for this app's package. It then
 * dismisses the fragment if it is shown as a dialog.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class AppDetailsClickListener implements View.OnClickListener {
   final LocationStepFragment fragment ;

   public AppDetailsClickListener(LocationStepFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      try {
         Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
         intent.setData(Uri.parse("package:" + this.fragment.getActivity().getApplicationContext().getPackageName()));
         this.fragment.startActivity(intent);
         // Dismissal runs only after startActivity returns. If no activity handles the intent, the
         // exception skips it and the dialog stays open.
         if (this.fragment.getShowsDialog()) {
            this.fragment.dismissAllowingStateLoss();
         }

      } catch (ActivityNotFoundException ignored) {
      }
   }
}
