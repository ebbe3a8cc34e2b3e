/*
 * One in-flight shared fetch: its Deferred result and the requests that joined it. The request
 * argument is only null-checked, not stored.
 */
package unnamed;

import java.util.List;
import kotlinx.coroutines.Deferred;

final class PendingRequest {
    public final Deferred deferred;
    public final List waiters;

    public PendingRequest(TrafficRequest _request, Deferred _deferred, List _waiters) {
        _request.getClass();
        deferred = _deferred;
        waiters = _waiters;
    }

}
