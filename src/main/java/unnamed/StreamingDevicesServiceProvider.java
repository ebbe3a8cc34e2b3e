/*
 * Provider that, on each get, wraps the injected provider with ScopedProvider.lazy and builds a
 * new StreamingDevicesService around that Lazy handle.
 */
package unnamed;

import dagger.Lazy;

public final class StreamingDevicesServiceProvider implements Provider2 {

    private final InjectProvider streamingServiceProvider;

    public StreamingDevicesServiceProvider(InjectProvider streamingServiceProvider) {
        this.streamingServiceProvider = streamingServiceProvider;
    }

    @Override
    public final Object get() {
        Lazy streamingService = ScopedProvider.lazy(streamingServiceProvider);
        return new StreamingDevicesService(streamingService);
    }
}
