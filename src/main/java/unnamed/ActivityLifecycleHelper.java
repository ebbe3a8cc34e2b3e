/*
 * Pushes lifecycle events into an activity's LifecycleRegistry and attaches the androidx
 * ReportFragment to an activity. The two static helpers share no state.
 */
package unnamed;

import androidx.lifecycle.LifecycleRegistry;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistryOwner;
import androidx.lifecycle.ReportFragment;
import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;

public final class ActivityLifecycleHelper {
   public static final void addLifecycleObserver(final Activity activity, final Lifecycle.Event event) {
      // The event is delivered only through a LifecycleRegistryOwner, or a LifecycleRegistry lifecycle; any other activity ignores
      // it.
      if(activity instanceof LifecycleRegistryOwner) {
         ((LifecycleRegistryOwner)activity).getLifecycle().handleLifecycleEvent(event);
      } else if(activity instanceof LifecycleOwner) {
         Lifecycle lifecycle = ((LifecycleOwner)activity).getLifecycle();
         // Only a LifecycleRegistry offers handleLifecycleEvent; a plain Lifecycle cannot take
         // events from outside.
         if(lifecycle instanceof LifecycleRegistry) {
            ((LifecycleRegistry)lifecycle).handleLifecycleEvent(event);
         }
      }

   }

   public static final void installReportFragment(Activity activity) {
      // From API 29 the activity also gets ReportFragment callbacks registered directly, on top of
      // the fragment added below.
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
         activity.registerActivityLifecycleCallbacks(new ReportFragment.LifecycleCallbacks());
      }

      FragmentManager fragmentManager = activity.getFragmentManager();
      // The tag lookup means repeated calls attach at most one ReportFragment per activity.
      if(fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
         fragmentManager.beginTransaction().add(new ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
         // Runs the commit now, so the fragment is attached before this method returns.
         fragmentManager.executePendingTransactions();
      }

   }
}
