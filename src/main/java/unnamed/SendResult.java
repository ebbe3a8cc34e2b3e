package unnamed;

import android.os.Bundle;

import java.util.List;

/**
 * What a notification action resolves to: status 1 opens activityIntents (never empty then),
 * status 2 opens nothing. extras, when present, go with the intents.
 */
public final class SendResult {
    public final int status;
    public final List activityIntents;
    public final Bundle extras;

    public SendResult(int status, List activityIntents, Bundle extras) {
        this.status = status;
        this.activityIntents = activityIntents;
        this.extras = extras;
    }
}
