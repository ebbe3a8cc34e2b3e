/*
 * Holds a failure Status as a request result, used when a request fails to execute or is replaced.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class ErrorStatusResult implements RequestResult {
    final Status status;

    public ErrorStatusResult(Status status) {
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
