package unnamed;

import j$.time.Duration;

public final class SessionManagerSupplier implements bwpw {
    public final budf provider;

    public SessionManagerSupplier(budf budf) {
        this.provider = budf;
    }

    /**
     * Each call delegates to the provider and casts the result to MdxSessionManager.
     */
    @Override
    public final Object invoke() {
        Duration duration = ActiveDeviceDiscovery.DEFAULT_TIMEOUT;
        return (MdxSessionManager) this.provider.get();
    }
}
