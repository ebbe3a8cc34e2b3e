/*
 * Builds a new VisitorIdService on each get() from the engine, client, scheduler and event sink
 * providers. The engine and event sink come through DelegatingProvider delegates, and either one
 * being null throws IllegalStateException.
 */
package unnamed;

public final class VisitorIdServiceFactory implements Provider2 {
    private final InjectProvider engineProvider;
    private final InjectProvider clientProvider;
    private final InjectProvider schedulerProvider;
    private final InjectProvider eventSinkProvider;

    public VisitorIdServiceFactory(InjectProvider engineProvider, InjectProvider clientProvider,
            InjectProvider schedulerProvider, InjectProvider eventSinkProvider) {
        this.engineProvider = engineProvider;
        this.clientProvider = clientProvider;
        this.schedulerProvider = schedulerProvider;
        this.eventSinkProvider = eventSinkProvider;
    }

    @Override
    public final Object get() {
        InjectProvider unsafeProvider = ((DelegatingProvider) this.engineProvider).delegate;
        if (unsafeProvider != null) {
            ApiaryProtoRequestFactory proto = (ApiaryProtoRequestFactory) unsafeProvider.get();
            ProtoFetcher protoFetcher = (ProtoFetcher) this.clientProvider.get();
            InjectProvider providerofductionRequestExecutor = this.schedulerProvider;
            InjectProvider provider = this.eventSinkProvider;
            // The scheduler provider must be a StreamChannelFactory, whose typed get() returns the
            // channel directly.
            StreamChannelFactory streamChannelProvider = (StreamChannelFactory) providerofductionRequestExecutor;
            StreamChannel streamChannel = streamChannelProvider.get();
            // unsafeProvider is reused for the event sink delegate, which yields the
            // PrefetchConfig.
            unsafeProvider = ((DelegatingProvider) provider).delegate;
            if (unsafeProvider != null) {
                PrefetchConfig config = (PrefetchConfig) unsafeProvider.get();
                return new VisitorIdService(proto, protoFetcher, streamChannel, config);
            } else {
                throw new IllegalStateException();
            }
        } else {
            throw new IllegalStateException();
        }
    }
}
