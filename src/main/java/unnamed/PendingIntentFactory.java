/*
 * Turns a flag and an intent into a one-shot, immutable PendingIntent: an activity PendingIntent
 * when the flag is true, and a broadcast otherwise.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public final class PendingIntentFactory implements PairFunction {

    public final Context context;

    public PendingIntentFactory(Context context) {
        this.context = context;
    }

    @Override
    public final Object apply(Object o, Object o2) {
        Boolean isActivity = (Boolean) o;
        Intent intent = (Intent) o2;
        // A null flag throws NullPointerException on unboxing; the random request code from 0 to
        // Integer.MAX_VALUE - 1 keeps separate calls from matching one another's PendingIntent in
        // most cases.
        return isActivity ? PendingIntent.getActivity(context, (int) (Math.random() * Integer.MAX_VALUE),
                IntentPreparer.prepare(intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE),
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE)
                : PendingIntent.getBroadcast(context, (int) (Math.random() * Integer.MAX_VALUE),
                IntentPreparer.prepare(intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE),
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
    }
}
