/*
 * Service that keeps the request factory, command and queue in BaseService, plus the
 * IdentityProvider that HeartbeatRunnable uses for each request's identity.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

final class HeartbeatService
extends BaseService {
    public final IdentityProvider identityProvider;

    public HeartbeatService(RequestFactory requestFactory, Command command, IdentityProvider identityProvider, afqq requestQueue) {
        super(requestFactory, command, requestQueue);
        this.identityProvider = identityProvider;
    }
}
