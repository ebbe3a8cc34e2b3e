/*
 * Builds a fresh ActivityScope on every get call, reading the current activity out of the injected
 * holder.
 */
package unnamed;

import android.app.Activity;

public final class ActivityScopeProvider implements Provider2 {

  private final InjectProvider holder;

  public ActivityScopeProvider(InjectProvider holder) {
    this.holder = holder;
  }

  @Override
  public final ActivityScope get() {
    // Assumes the holder is a ForwardingActivityProvider whose a field is an OptionalHolder2;
    // otherwise the cast throws ClassCastException.
    Activity activity = (Activity) ((OptionalHolder2) ((ForwardingActivityProvider) holder).a).value;
    if (activity != null) {
      return new ActivityScope(activity);
    } else {
      throw new IllegalStateException("Attempted use of the activity when it is null");
    }
  }
}
