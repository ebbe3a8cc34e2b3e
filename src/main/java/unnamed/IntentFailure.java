/*
 * Holds an Android Intent and a Throwable exactly as given; the constructor does not check either
 * for null.
 */
package unnamed;

import android.content.Intent;

public final class IntentFailure {
    public final Intent intent;
    public final Throwable error;

    public IntentFailure(final Intent intent, final Throwable error) {
        this.intent = intent;
        this.error = error;
    }
}
