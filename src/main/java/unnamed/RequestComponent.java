package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;

public final class RequestComponent implements ComponentBase {
    final InjectProvider retryProvider;
    public final InjectProvider interceptorProvider;
    public final InjectProvider cacheProvider;
    final InjectProvider loggerProvider;
    final InjectProvider chainProvider;
    final InjectProvider localeProvider;
    final InjectProvider nonceProvider;
    final InjectProvider timedRequestProvider;
    final InjectProvider requestHandlerProvider;
    final InjectProvider storageProvider;
    final InjectProvider fileProvider;
    public final InjectProvider contextProvider;
    public final InjectProvider configProvider;
    final InjectProvider networkProvider;
    public final InjectProvider tokenProvider;
    final InjectProvider urlProvider;
    final InjectProvider resultProvider;
    final InjectProvider fetchProvider;
    final InjectProvider dispatchProvider;
    public final RequestComponent self;
    final InjectProvider sessionProvider;
    public final InjectProvider outboundProvider;
    final InjectProvider schedulerProvider;
    final InjectProvider requestFactory;
    final InjectProvider hostProvider;
    final InjectProvider processorHolderProvider;
    final InjectProvider contextHolderProvider;
    public final InjectProvider clockProvider;
    public final InjectProvider executorProvider;
    final InjectProvider headerProvider;
    final InjectProvider authHeaderProvider;
    final InjectProvider responseProvider;
    final InjectProvider inboundProvider;
    final InjectProvider sessionHostProvider;
    final InjectProvider logProvider;
    final InjectProvider interceptorChain;
    public final InjectProvider handlerProvider;

    /**
     * Wires the whole graph eagerly. Providers wrapped with DoubleCheck.provider create their
     * value once per component and share it with every consumer.
     */
    public RequestComponent(ExecutorService service, Context context, ServiceConfig2 config) {
        super();
        // Set first; the holder providers read component.self only when get() is called.
        this.self = this;
        // Order matters. Each factory captures provider fields as they stand, so a field read
        // before its assignment is passed as null.
        this.contextProvider = new OptionalHolder2(context);
        this.clockProvider = ScopedProvider.provider(ClockSource.INSTANCE);
        this.executorProvider = new OptionalHolder2(service);
        this.sessionProvider = ScopedProvider.provider(new SessionFactory(this.contextProvider, this
                        .clockProvider, this.executorProvider));
        this.storageProvider = ScopedProvider.provider(new StorageFactory(this.contextProvider, this
                        .executorProvider));
        this.networkProvider = ScopedProvider.provider(new NetworkFactory(this.contextProvider, this
                        .executorProvider));
        // The scheduler and executor providers yield the same ExecutorService instance.
        this.schedulerProvider = ScopedProvider.provider(this.executorProvider);
        this.urlProvider = ScopedProvider.provider(new UrlFactory(this.schedulerProvider, this
                        .clockProvider));
        this.localeProvider = ScopedProvider.provider(LocaleSource.INSTANCE);
        this.configProvider = new OptionalHolder2(config);
        this.cacheProvider = ScopedProvider.provider(new CacheFactory(this.urlProvider, this
                        .localeProvider, this.configProvider));
        this.retryProvider = ScopedProvider.provider(new RetryFactory(this.executorProvider, this
                        .configProvider));
        this.interceptorProvider = ScopedProvider.provider(new InboundFactory(this.contextProvider, this
                        .cacheProvider, this.executorProvider, this.retryProvider, this.configProvider));
        // Capacity matches the four providers added. The same scoped instances also appear in
        // interceptorChain.
        List inboundList = new ArrayList<>(4);
        inboundList.add(this.sessionProvider);
        inboundList.add(this.storageProvider);
        inboundList.add(this.networkProvider);
        inboundList.add(this.interceptorProvider);
        this.inboundProvider = new bugw(inboundList, Collections.EMPTY_LIST);
        // Holder providers are unscoped; each get builds a new holder around this component.
        this.contextHolderProvider = new ContextHolderProvider2(((RequestComponent) this));
        this.hostProvider = ScopedProvider.provider(new ProgramServiceFactory(this.contextHolderProvider));
        this.processorHolderProvider = new RequestComponentProcessorProvider(((RequestComponent) this));
        this.sessionHostProvider = ScopedProvider.provider(new ProgramServiceGraphFactory(this
                        .processorHolderProvider));
        this.headerProvider = ScopedProvider.provider(new NoopProgramFactory());
        this.authHeaderProvider = ScopedProvider.provider(new FallbackProgramFactory());
        // Shared by nearly every factory here, in RequestSubComponent and in RequestImpl, so one
        // instance serves all of them per component.
        this.outboundProvider = ScopedProvider.provider(new QueueFactory(this.clockProvider, this.interceptorProvider));
        this.fetchProvider = ScopedProvider.provider(new ProviderContainerFactory(this.hostProvider, this
                        .sessionHostProvider, this.headerProvider, this.authHeaderProvider, this.configProvider, this.executorProvider, this.outboundProvider));
        this.dispatchProvider = ScopedProvider.provider(new ProviderFlowFactory(this.configProvider, this
                        .fetchProvider, this.interceptorProvider, this.executorProvider, this.outboundProvider));
        this.nonceProvider = ScopedProvider.provider(new NonceFactory(this.executorProvider));
        this.resultProvider = ScopedProvider.provider(new HeaderFactory(this.contextProvider, this
                        .outboundProvider, this.configProvider, this.nonceProvider));
        this.fileProvider = ScopedProvider.provider(new AuthFactory(this.contextProvider, this
                        .outboundProvider, this.nonceProvider, this.configProvider, this.cacheProvider));
        List chainList = new ArrayList<>(3);
        chainList.add(this.dispatchProvider);
        chainList.add(this.resultProvider);
        chainList.add(this.fileProvider);
        this.chainProvider = new bugw(chainList, Collections.EMPTY_LIST);
        // Consumes both sets, so it must follow inboundProvider and chainProvider.
        this.requestFactory = ScopedProvider.provider(new ProgramPipelineFactory(this.inboundProvider, this
                        .chainProvider, this.executorProvider, this.outboundProvider));
        // Scoped once and shared by interceptorChain and handlerProvider.
        this.responseProvider = ScopedProvider.provider(EmptyFactory.INSTANCE);
        this.loggerProvider = ScopedProvider.provider(new ClockFactory(this.clockProvider));
        // Overlaps the inbound and chain sets. Because these are scoped, the shared members are
        // the same instances in each set.
        List interceptorList = new ArrayList<>(7);
        interceptorList.add(this.responseProvider);
        interceptorList.add(this.sessionProvider);
        interceptorList.add(this.storageProvider);
        interceptorList.add(this.loggerProvider);
        interceptorList.add(this.networkProvider);
        interceptorList.add(this.resultProvider);
        interceptorList.add(this.fileProvider);
        this.interceptorChain = new bugw(interceptorList, Collections.EMPTY_LIST);
        this.handlerProvider = ScopedProvider.provider(new DefaultsFactory(this.responseProvider, this
                        .interceptorChain));
        this.logProvider = ScopedProvider.provider(new PayloadCipherProvider(this.outboundProvider));
        this.requestHandlerProvider = ScopedProvider.provider(new ContextServiceFactory(this.contextProvider, this
                        .outboundProvider, this.logProvider, this.configProvider));
        // Arguments are positional: requestFactory supplies the FetchSource, dispatchProvider the
        // ProviderFlow, handlerProvider the attributes, outboundProvider the Metrics3,
        // cacheProvider the Scheduler5, and requestHandlerProvider the fallback.
        this.timedRequestProvider = ScopedProvider.provider(new TimedRequestFactory(this.requestFactory, this
                        .dispatchProvider, this.handlerProvider, this.outboundProvider, this.cacheProvider,
                        this.requestHandlerProvider, this.configProvider));
        // Not used in this constructor; RequestSubComponent reads it for its dispatcher.
        this.tokenProvider = ScopedProvider.provider(new SignalTokenFactory(this.contextProvider));
    }
}
