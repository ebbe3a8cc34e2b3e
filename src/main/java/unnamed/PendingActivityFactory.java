/*
 * Wraps an Intent in an activity PendingIntent with a random request code.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public final class PendingActivityFactory implements PairFunction {
  @Override
  public final Object apply(Object arg1, Object arg2) {
    Context context = (Context) arg1;
    Intent intent = (Intent) arg2;
    // Math.random() is below 1, so the code lies in 0 to 2147483646; a draw of 0.5 gives
    // 1073741823. The same flag value goes to both prepare and getActivity.
    double rand = Math.random() * 2147483647.0;
    return PendingIntent.getActivity(context, (int) rand, IntentPreparer.prepare(intent, 1140850688), 1140850688);
  }
}
