package unnamed;

/**
 * Builds a new AppClient on every call. The config and logger providers must be CastConfigFactory
 * and ChannelFactory instances, or the casts throw.
 */
public final class DialSearchProvider implements Provider2 {
    private final SourceProvider requestProvider;
    private final SourceProvider configProvider;
    private final SourceProvider deviceProvider;
    private final SourceProvider loggerProvider;

    public DialSearchProvider(SourceProvider requestProvider, SourceProvider configProvider, SourceProvider deviceProvider, SourceProvider loggerProvider) {
        this.requestProvider = requestProvider;
        this.configProvider = configProvider;
        this.deviceProvider = deviceProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        RequestHandler requestHandler = (RequestHandler) this.requestProvider.get();
        ((CastConfig) ((CastConfigFactory) this.configProvider).provider.get()).getClass();
        EmptyFlagList flagList = (EmptyFlagList) this.deviceProvider.get();
        ChannelHandle channelHandle = ((ChannelFactory) this.loggerProvider).get();
        return new AppClient(requestHandler, flagList, channelHandle);
    }
}
