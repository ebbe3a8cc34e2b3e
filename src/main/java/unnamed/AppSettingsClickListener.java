/*
 * Opens the system application-details settings screen for the host activity's own package when a
 * view is clicked. The intent is copied and the copy is checked through TaskWrapper.checkIntent.
 * That copy is started from the activity held by the presenter's flow. An IntentRetryTask wrapping
 * the check is then posted to the main-thread handler to run 5000 ms later.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import kotlin.internal.PlatformImplementationsKt;

public final class AppSettingsClickListener implements View.OnClickListener {
   public final PlaceholderItemHolder presenter;

   public AppSettingsClickListener(PlaceholderItemHolder presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void onClick(View view) {
      Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
      FragmentActivity activity = this.presenter.flow.activity;
      // The "package" scheme with the activity's own package name makes the settings screen open
      // on this app's details page.
      intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
      intent.addFlags(268435456);
      long startTime = TaskWrapper.baseTime;
      // The copy, not the original, is both checked and started, so the check and the launch refer
      // to the same intent object.
      Intent launchIntent = new Intent(intent);
      IntentCheck check = TaskWrapper.checkIntent(launchIntent);
      // The IntentRetryTask is posted 5000 ms later whether or not startActivity succeeds. On
      // failure the original exception still propagates, and a failure to post is attached to it
      // as suppressed.
      try {
         activity.startActivity(launchIntent);
      } catch (Throwable e) {
         try {
            throw e;
         } finally {
            try {
               IntentRetryTask runnable = new IntentRetryTask(check);
               MainThread.handler().postDelayed(runnable, 5000L);
            } catch (Throwable e1) {
               if (e != e1) {
                  PlatformImplementationsKt.IMPLEMENTATIONS.addSuppressed(e, e1);
               }
            }
         }
      }
      // Only reached when startActivity returns normally; on failure the task has already been
      // posted inside the finally block and the exception leaves the method.
      IntentRetryTask runnable = new IntentRetryTask(check);
      MainThread.handler().postDelayed(runnable, 5000L);
   }
}
