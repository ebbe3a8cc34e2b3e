/*
 * Supplies the watch fragment held by the current MainActivity's peer, reading the activity out of
 * the injected provider chain. A missing activity throws, while a destroyed one yields null.
 */
package unnamed;

import android.app.Activity;

import com.google.android.apps.youtube.unplugged.features.main.MainActivity;

/**
 * Provides the main activity's watch fragment while the activity is not destroyed.
 */
public final class ActivityProvider implements Provider2 {
  public final InjectProvider activityProvider;

  public ActivityProvider(InjectProvider activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public final Object get() {
    // Assumes the chain is MainActivityProvider over ForwardingActivityProvider over
    // OptionalHolder2; any other shape throws ClassCastException.
    Activity activity = (Activity) ((OptionalHolder2)((ForwardingActivityProvider)((MainActivityProvider) activityProvider).provider).a).value;
    if (activity == null) {
      throw new IllegalStateException("Attempted use of the activity when it is null");
    }
    MainActivity activity2 = (MainActivity)PeerLookup.find(activity, MainActivity.class);
    if (!activity2.isDestroyed()) {
      return activity2.peer().watchFragment;
    }
    return null;
  }
}
