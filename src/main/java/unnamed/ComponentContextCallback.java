/*
 * Calls the activity's inject when the context-available event fires; the supplied Context is not
 * used, so injection works only through the activity itself.
 */
package unnamed;

import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;

final class ComponentContextCallback implements OnContextAvailableListener {
  final LocationInjectableActivity activity;

  public ComponentContextCallback(LocationInjectableActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
