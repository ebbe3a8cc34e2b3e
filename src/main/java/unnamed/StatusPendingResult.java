package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class StatusPendingResult extends BasePendingResult {
    public StatusPendingResult() {
        // No API client is attached; results are set directly by the callbacks.
        super((ApiClient) null);
    }

    @Override
    public final ApiResult a(Status status) {
        int version = CastSession.version;
        return status;
    }
}
