/*
 * Provider whose get builds a new AppClient on each call. The client is made from a request
 * handler, an EmptyFlagList and a ChannelHandle taken from three of its injected providers.
 */
package unnamed;

public final class DialSearchProvider implements Provider2 {
    private final InjectProvider requestProvider;
    private final InjectProvider configProvider;
    private final InjectProvider deviceProvider;
    private final InjectProvider loggerProvider;

    public DialSearchProvider(InjectProvider requestProvider, InjectProvider configProvider, InjectProvider deviceProvider, InjectProvider loggerProvider) {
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
        ChannelHandle channelHandle = ((Provider2<ChannelHandle>) this.loggerProvider).get();
        return new AppClient(requestHandler, flagList, channelHandle);
    }
}
