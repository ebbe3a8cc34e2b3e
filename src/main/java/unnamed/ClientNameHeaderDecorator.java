/*
 * Adds the client name taken from a ClientInfo and the app's version name to each request's header
 * map. The version lookup is memoized, so VersionNameUtil runs only on the first addHeader call
 * and later calls reuse the string. The headers are reported as cacheable.
 */
package unnamed;
import com.google.common.base.Suppliers;

import android.content.Context;

import com.google.android.libraries.youtube.net.request.HeaderMapDecorator;
import com.google.android.libraries.youtube.net.request.RequestInfo;
import com.google.common.base.Supplier;

import java.util.Map;

public final class ClientNameHeaderDecorator implements HeaderMapDecorator {
    private final ClientInfo clientInfo;
    private final Supplier versionSupplier;

    public ClientNameHeaderDecorator(Context context, ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
        // Suppliers.memoize defers the lookup until the first get() and caches the result; the
        // lambda captures the Context for that lookup.
        this.versionSupplier = Suppliers.memoize(() -> VersionNameUtil.getVersionName(context));
    }

    @Override // HeaderMapDecorator
    public final void addHeader(Map headers, RequestInfo request) {
        ClientInfo clientInfo = this.clientInfo;
        // String.valueOf converts clientName to its text form whatever its declared type.
        headers.put("X-Youtube-Client-Name", String.valueOf(clientInfo.clientName));

        String version = (String) this.versionSupplier.get();
        headers.put("X-Youtube-Client-Version", version);
    }

    @Override // HeaderMapDecorator
    public final HeaderType getHeaderType() {
        return HeaderType.UNKNOWN;
    }

    @Override
    public final boolean isHeaderCacheable() {
        return true;
    }
}
