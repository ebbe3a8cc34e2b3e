package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;

public final class RequestComponent implements ComponentBase {
    final Provider retryProvider;
    public final Provider interceptorProvider;
    public final Provider cacheProvider;
    final Provider loggerProvider;
    final Provider chainProvider;
    final Provider localeProvider;
    final Provider nonceProvider;
    final Provider timedRequestProvider;
    final Provider requestHandlerProvider;
    final Provider storageProvider;
    final Provider fileProvider;
    public final Provider contextProvider;
    public final Provider configProvider;
    final Provider networkProvider;
    public final Provider tokenProvider;
    final Provider urlProvider;
    final Provider resultProvider;
    final Provider fetchProvider;
    final Provider dispatchProvider;
    public final RequestComponent self;
    final Provider sessionProvider;
    public final Provider outboundProvider;
    final Provider schedulerProvider;
    final Provider requestFactory;
    final Provider hostProvider;
    final Provider processorHolderProvider;
    final Provider contextHolderProvider;
    public final Provider clockProvider;
    public final Provider executorProvider;
    final Provider headerProvider;
    final Provider authHeaderProvider;
    final Provider responseProvider;
    final Provider inboundProvider;
    final Provider sessionHostProvider;
    final Provider logProvider;
    final Provider interceptorChain;
    public final Provider handlerProvider;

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
        this.contextProvider = new InstanceFactory(context);
        this.clockProvider = DoubleCheck.provider(ClockSource.INSTANCE);
        this.executorProvider = new InstanceFactory(service);
        this.sessionProvider = DoubleCheck.provider(new SessionFactory(this.contextProvider, this
                        .clockProvider, this.executorProvider));
        this.storageProvider = DoubleCheck.provider(new StorageFactory(this.contextProvider, this
                        .executorProvider));
        this.networkProvider = DoubleCheck.provider(new NetworkFactory(this.contextProvider, this
                        .executorProvider));
        // The scheduler and executor providers yield the same ExecutorService instance.
        this.schedulerProvider = DoubleCheck.provider(this.executorProvider);
        this.urlProvider = DoubleCheck.provider(new UrlFactory(this.schedulerProvider, this
                        .clockProvider));
        this.localeProvider = DoubleCheck.provider(LocaleSource.INSTANCE);
        this.configProvider = new InstanceFactory(config);
        this.cacheProvider = DoubleCheck.provider(new CacheFactory(this.urlProvider, this
                        .localeProvider, this.configProvider));
        this.retryProvider = DoubleCheck.provider(new RetryFactory(this.executorProvider, this
                        .configProvider));
        this.interceptorProvider = DoubleCheck.provider(new InboundFactory(this.contextProvider, this
                        .cacheProvider, this.executorProvider, this.retryProvider, this.configProvider));
        // Capacity matches the four providers added. The same scoped instances also appear in
        // interceptorChain.
        List inboundList = new ArrayList<>(4);
        inboundList.add(this.sessionProvider);
        inboundList.add(this.storageProvider);
        inboundList.add(this.networkProvider);
        inboundList.add(this.interceptorProvider);
        this.inboundProvider = new SetFactory(inboundList, Collections.EMPTY_LIST);
        // Holder providers are unscoped; each get builds a new holder around this component.
        this.contextHolderProvider = new ContextHolderProvider2(((RequestComponent) this));
        this.hostProvider = DoubleCheck.provider(new ProgramServiceFactory(this.contextHolderProvider));
        this.processorHolderProvider = new ProcessorHolderProvider(((RequestComponent) this));
        this.sessionHostProvider = DoubleCheck.provider(new ProgramServiceGraphFactory(this
                        .processorHolderProvider));
        this.headerProvider = DoubleCheck.provider(new NoopProgramFactory());
        this.authHeaderProvider = DoubleCheck.provider(new FallbackProgramFactory());
        // Shared by nearly every factory here, in RequestSubComponent and in RequestImpl, so one
        // instance serves all of them per component.
        this.outboundProvider = DoubleCheck.provider(new QueueFactory(this.clockProvider, this.interceptorProvider));
        this.fetchProvider = DoubleCheck.provider(new ProviderContainerFactory(this.hostProvider, this
                        .sessionHostProvider, this.headerProvider, this.authHeaderProvider, this.configProvider, this.executorProvider, this.outboundProvider));
        this.dispatchProvider = DoubleCheck.provider(new ProviderFlowFactory(this.configProvider, this
                        .fetchProvider, this.interceptorProvider, this.executorProvider, this.outboundProvider));
        this.nonceProvider = DoubleCheck.provider(new NonceFactory(this.executorProvider));
        this.resultProvider = DoubleCheck.provider(new HeaderFactory(this.contextProvider, this
                        .outboundProvider, this.configProvider, this.nonceProvider));
        this.fileProvider = DoubleCheck.provider(new AuthFactory(this.contextProvider, this
                        .outboundProvider, this.nonceProvider, this.configProvider, this.cacheProvider));
        List chainList = new ArrayList<>(3);
        chainList.add(this.dispatchProvider);
        chainList.add(this.resultProvider);
        chainList.add(this.fileProvider);
        this.chainProvider = new SetFactory(chainList, Collections.EMPTY_LIST);
        // Consumes both sets, so it must follow inboundProvider and chainProvider.
        this.requestFactory = DoubleCheck.provider(new ProgramPipelineFactory(this.inboundProvider, this
                        .chainProvider, this.executorProvider, this.outboundProvider));
        // Scoped once and shared by interceptorChain and handlerProvider.
        this.responseProvider = DoubleCheck.provider(EmptyFactory.INSTANCE);
        this.loggerProvider = DoubleCheck.provider(new ClockFactory(this.clockProvider));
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
        this.interceptorChain = new SetFactory(interceptorList, Collections.EMPTY_LIST);
        this.handlerProvider = DoubleCheck.provider(new DefaultsFactory(this.responseProvider, this
                        .interceptorChain));
        this.logProvider = DoubleCheck.provider(new PayloadCipherProvider(this.outboundProvider));
        this.requestHandlerProvider = DoubleCheck.provider(new ContextServiceFactory(this.contextProvider, this
                        .outboundProvider, this.logProvider, this.configProvider));
        // Arguments are positional: requestFactory supplies the FetchSource, dispatchProvider the
        // ProviderFlow, handlerProvider the attributes, outboundProvider the Metrics3,
        // cacheProvider the Scheduler5, and requestHandlerProvider the fallback.
        this.timedRequestProvider = DoubleCheck.provider(new TimedRequestFactory(this.requestFactory, this
                        .dispatchProvider, this.handlerProvider, this.outboundProvider, this.cacheProvider,
                        this.requestHandlerProvider, this.configProvider));
        // Not used in this constructor; RequestSubComponent reads it for its dispatcher.
        this.tokenProvider = DoubleCheck.provider(new SignalTokenFactory(this.contextProvider));
    }
}
