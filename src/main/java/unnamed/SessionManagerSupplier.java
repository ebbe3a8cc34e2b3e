/*
 * Function0 that returns the MdxSessionManager from a dagger Lazy on each call. Lazy.get creates
 * the instance on first use and returns that same instance afterwards.
 */
package unnamed;

import j$.time.Duration;
import dagger.Lazy;
import kotlin.jvm.functions.Function0;

public final class SessionManagerSupplier implements Function0 {
    public final Lazy provider;

    public SessionManagerSupplier(Lazy budf) {
        this.provider = budf;
    }

    @Override
    public final Object invoke() {
        Duration duration = ActiveDeviceDiscovery.DEFAULT_TIMEOUT;
        return (MdxSessionManager) this.provider.get();
    }
}
