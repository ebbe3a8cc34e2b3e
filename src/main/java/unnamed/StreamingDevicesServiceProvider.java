package unnamed;

public final class StreamingDevicesServiceProvider implements bugp {

    private final bugu streamingServiceProvider;

    public StreamingDevicesServiceProvider(bugu streamingServiceProvider) {
        this.streamingServiceProvider = streamingServiceProvider;
    }

    @Override
    public final Object get() {
        // Every get() builds a new service around the value bugo.a returns for the provider.
        budf streamingService = bugo.a(streamingServiceProvider);
        return new StreamingDevicesService(streamingService);
    }
}
