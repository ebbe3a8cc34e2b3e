package unnamed;

import android.content.Intent;

/**
 * TrafficException for a failed authentication (HTTP 401). It may carry an intent that resolves
 * the failure; it is null unless set.
 */
public final class TransientException extends TrafficException {
    public Intent intent;

    public TransientException() {
    }

    public TransientException(RawResponse response) {
        super(response);
    }
}
