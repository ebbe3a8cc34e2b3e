// Stand-in for Play services' clearcut log-event call: a pending result whose result is the Status
// the clearcut service reports for the logged event. Only the hand-off of that status, which
// ResultCallbackAdapter forwards from the service callback, is declared here.
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public class LogPendingResult extends BasePendingResult<Status> {
    protected LogPendingResult(Object clientOrHandler) {
        super(clientOrHandler);
    }

    /** Completes the call with the status the service reported. */
    public final void setStatus(Status status) {
        setResult(status);
    }
}
