/*
 * A BasePendingResult with no GoogleApiClient. a(Status) returns the given status itself as the
 * result, so a failure result is just that status.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class StatusPendingResult extends BasePendingResult {
    public StatusPendingResult() {
        super((GoogleApiClient) null);
    }

    @Override
    public final Result a(Status status) {
        int version = StartupConstants.VALUE;
        return status;
    }
}
