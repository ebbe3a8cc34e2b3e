/*
 * Wraps an Intent in a broadcast PendingIntent with a random request code.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public final class PendingBroadcastFactory implements PairFunction {
  @Override
  public final Object apply(Object context, Object data) {
    Context c = (Context) context;
    Intent intent = (Intent) data;
    double range = 2147483647.0;
    double random = Math.random();
    double adjusted = random * range;
    // The cast truncates, so codes range from 0 to 2147483646; a draw of 0.25 gives 536870911.
    // Distinct request codes keep separate PendingIntents from replacing each other, though random
    // draws can repeat.
    int requestCode = (int) adjusted;
    Intent withFlags = IntentPreparer.prepare(intent, 1140850688);
    return PendingIntent.getBroadcast(c, requestCode, withFlags, 1140850688);
  }
}
