/*
 * One-method interface whose implementers are handed a Context through registerCallbacks.
 */
package unnamed;

import android.content.Context;

public interface LifecycleRegistrant {
  void registerCallbacks(Context context);
}
