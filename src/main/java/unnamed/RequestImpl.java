package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Per-request graph built from the values a RequestBuilder8 supplies. Only callProvider and
 * responseHandlerProvider are wrapped in DoubleCheck.
 */
public final class RequestImpl implements Request {
    final InjectProvider timeoutProvider;
    final InjectProvider cacheProvider;
    final InjectProvider loggerProvider;
    final InjectProvider chainProvider;
    final InjectProvider retryProvider;
    final InjectProvider keyProvider;
    final InjectProvider requestBodyProvider;
    public final InjectProvider responseHandlerProvider;
    private final RequestComponent component;
    private final RequestSubComponent subComponent;
    final InjectProvider pipelineProvider;
    final InjectProvider interceptorProvider;
    final InjectProvider defaultsProvider;
    final InjectProvider uriProvider;
    final InjectProvider encoderProvider;
    final InjectProvider credentialsProvider;
    final InjectProvider clientProvider;
    final InjectProvider observerProvider;
    final InjectProvider authProvider;
    final InjectProvider responseProvider;
    final InjectProvider headersProvider;
    final InjectProvider optionsProvider;
    final InjectProvider errorProvider;
    final InjectProvider transportProvider;
    final InjectProvider sessionProvider;
    final InjectProvider emptyProvider;
    final InjectProvider listProvider;
    final InjectProvider callProvider;
    final InjectProvider writerProvider;
    final InjectProvider streamProvider;

    public RequestImpl(RequestComponent component, RequestSubComponent subComponent, Context context, String name, Map headers,
                ClientInfoBuilder3 credentials, Phase options) {
        super();
        this.component = component;
        this.subComponent = subComponent;
        // Instance factories come first because the collector factories below capture them at
        // construction.
        this.optionsProvider = new OptionalHolder2(options);
        // A null name is allowed and maps to OptionalHolder2.EMPTY instead of wrapping null.
        this.keyProvider = name == null ? OptionalHolder2.EMPTY : new OptionalHolder2(name);
        this.credentialsProvider = new OptionalHolder2(credentials);
        // Every collector except errorProvider shares the subcomponent's scoped dispatcher.
        InjectProvider serviceProvider = ((RequestSubComponent) subComponent).dispatcherProvider;
        this.clientProvider = new ContextSignalsCollectorFactory(this.credentialsProvider, serviceProvider,
                        ((RequestComponent) component).contextProvider, ((RequestComponent) component).outboundProvider);
        this.observerProvider = new BuildInfoCollectorFactory(this.credentialsProvider, serviceProvider, ((RequestComponent)
                        component).outboundProvider);
        this.headersProvider = new OptionalHolder2(headers);
        this.interceptorProvider = new NetworkCapabilitiesCollectorFactory(this.credentialsProvider, serviceProvider,
                        this.headersProvider, ((RequestComponent) component).outboundProvider);
        this.retryProvider = new StringPropsCollectorFactory(this.credentialsProvider, serviceProvider, ((RequestComponent)
                        component).configProvider, ((RequestComponent) component).outboundProvider);
        this.cacheProvider = new OptionsCollectorFactory(this.credentialsProvider, serviceProvider, this.optionsProvider, this
                        .headersProvider, ((RequestComponent) component).outboundProvider);
        this.authProvider = new CachedLongCollectorFactory(this.credentialsProvider, serviceProvider, ((RequestComponent)
                        component).outboundProvider);
        // Despite the field name, this wraps the request Context. BufferFactory,
        // DisplayMetricsProvider and InputEventCollectorFactory receive it through here.
        this.timeoutProvider = new OptionalHolder2(context);
        this.sessionProvider = new BufferFactory(this.credentialsProvider, serviceProvider, this.optionsProvider,
                        this.timeoutProvider, this.headersProvider, ((RequestComponent) component).outboundProvider);
        this.requestBodyProvider = new DeviceSignalsCollectorFactory(this.credentialsProvider, serviceProvider,
                        this.headersProvider, ((RequestComponent) component).contextProvider, this.optionsProvider,
                        ((RequestComponent) component).configProvider, ((RequestComponent) component).outboundProvider);
        this.responseProvider = new ContextLongsCollectorFactory(this.credentialsProvider, serviceProvider, this
                        .component.contextProvider, ((RequestComponent) component).outboundProvider);
        this.encoderProvider = new SdkVersionCollectorFactory(this.credentialsProvider, serviceProvider, this.headersProvider,
                        ((RequestComponent) component).contextProvider, ((RequestComponent) component).outboundProvider);
        // Unlike the other collectors, this one takes no dispatcher but does take configProvider.
        this.errorProvider = new SignalFetchTaskFactory(this.credentialsProvider, this.headersProvider, ((RequestComponent)
                        component).configProvider, ((RequestComponent) component).outboundProvider);
        // Eleven providers; this is the only set holding interceptorProvider and errorProvider.
        List pipelineList = new ArrayList<>(11);
        pipelineList.add(this.clientProvider);
        pipelineList.add(this.observerProvider);
        pipelineList.add(this.interceptorProvider);
        pipelineList.add(this.retryProvider);
        pipelineList.add(this.cacheProvider);
        pipelineList.add(this.authProvider);
        pipelineList.add(this.sessionProvider);
        pipelineList.add(this.requestBodyProvider);
        pipelineList.add(this.responseProvider);
        pipelineList.add(this.encoderProvider);
        pipelineList.add(this.errorProvider);
        this.pipelineProvider = new bugw(pipelineList, Collections.EMPTY_LIST);
        this.emptyProvider = OptionalHolder2.EMPTY;
        // defaultsProvider is the same object as emptyProvider, and transportProvider receives it
        // in two argument slots.
        this.defaultsProvider = this.emptyProvider;
        this.transportProvider = new TimingSignalsCollectorFactory(this.credentialsProvider, serviceProvider, this.defaultsProvider, this.defaultsProvider, ((RequestComponent) component).outboundProvider);
        // Scoped so loggerProvider and streamProvider share one DisplayMetricsProvider value per
        // request.
        this.callProvider = ScopedProvider.provider(new DisplayMetricsProvider(this.timeoutProvider));
        this.loggerProvider = new ContextListFactory(this.credentialsProvider, serviceProvider, this.callProvider, this.defaultsProvider, ((RequestComponent) component).outboundProvider);
        this.uriProvider = new ListSignalCollectorFactory(this.credentialsProvider, serviceProvider, this.headersProvider, ((RequestComponent) component).outboundProvider);
        // Twelve providers: the pipeline set minus interceptorProvider and errorProvider, plus
        // transport, logger and uri.
        List signalList = new ArrayList<>(12);
        signalList.add(this.clientProvider);
        signalList.add(this.observerProvider);
        signalList.add(this.retryProvider);
        signalList.add(this.transportProvider);
        signalList.add(this.loggerProvider);
        signalList.add(this.cacheProvider);
        signalList.add(this.authProvider);
        signalList.add(this.sessionProvider);
        signalList.add(this.requestBodyProvider);
        signalList.add(this.responseProvider);
        signalList.add(this.encoderProvider);
        signalList.add(this.uriProvider);
        this.listProvider = new bugw(signalList, Collections.EMPTY_LIST);
        // streamProvider and writerProvider belong only to chainList.
        this.streamProvider = new StreamFactory(this.credentialsProvider, serviceProvider, this.headersProvider, this.callProvider, ((RequestComponent) component).outboundProvider);
        this.writerProvider = new InputEventCollectorFactory(this.credentialsProvider, serviceProvider, this.headersProvider, this.timeoutProvider, ((RequestComponent) component).outboundProvider);
        // Thirteen providers: signalList without uriProvider, plus streamProvider and
        // writerProvider.
        List chainList = new ArrayList<>(13);
        chainList.add(this.clientProvider);
        chainList.add(this.observerProvider);
        chainList.add(this.retryProvider);
        chainList.add(this.transportProvider);
        chainList.add(this.loggerProvider);
        chainList.add(this.cacheProvider);
        chainList.add(this.authProvider);
        chainList.add(this.sessionProvider);
        chainList.add(this.requestBodyProvider);
        chainList.add(this.responseProvider);
        chainList.add(this.encoderProvider);
        chainList.add(this.streamProvider);
        chainList.add(this.writerProvider);
        this.chainProvider = new bugw(chainList, Collections.EMPTY_LIST);
        // Built last since it takes all three sets. It is scoped, so one response handler exists
        // per request.
        this.responseHandlerProvider = ScopedProvider.provider(new EncodingJobProvider(((RequestComponent) component).nonceProvider, ((RequestComponent) component).logProvider, serviceProvider, this.optionsProvider, this.keyProvider, this.credentialsProvider, this.pipelineProvider, this.listProvider, this.chainProvider, ((RequestComponent) component).outboundProvider));
    }
}
