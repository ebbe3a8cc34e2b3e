/*
 * Inflates a layout resource against the current activity on each get(), with no parent view, and
 * returns the root as a ViewGroup.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class LayoutInflatedGroupFactory implements Provider2 {
  private final InjectProvider activityProvider;

  public LayoutInflatedGroupFactory(InjectProvider activityProvider) {
    this.activityProvider = activityProvider;
  }

    @Override
    public final Object get() {
        // The activity is read straight from the delegate holder's value, and a null one fails
        // before any inflation.
        Activity activity = (Activity) ((OptionalHolder2) ((DelegatingProvider) this.activityProvider).delegate).value;
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        } else {
            ViewGroup group = (ViewGroup) LayoutInflater.from(activity).inflate(2131624534, null);
            // getClass() serves only as a null check on the inflated root.
            group.getClass();
            return group;
        }
    }
}
