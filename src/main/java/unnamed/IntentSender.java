/*
 * Declares logIntent, which IntentEventLogger implements for tracked intents.
 */
package unnamed;

import android.content.Intent;

public interface IntentSender {
    void logIntent(Intent intent, Class cls);
}
