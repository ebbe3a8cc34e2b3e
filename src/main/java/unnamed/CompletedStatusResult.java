/*
 * Wraps the Status reported for a completed request so it can become a pending request's result.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

final class CompletedStatusResult implements RequestResult {
    private final Status status;

    public CompletedStatusResult(Status status) {
        this.status = status;
    }

    @Override 
    public final Status getStatus() {
        return this.status;
    }
}
