/*
 * Builds a new GlideImageLoggerImpl on every get. The executor, clock, channel factory and event
 * sink are resolved at that moment, while settingsProvider is passed on unresolved.
 */
package unnamed;

import com.google.android.libraries.youtube.rendering.image.glide.GlideImageLoggerImpl;

import com.google.android.libraries.youtube.net.NetRequestQueueModule_BindHttpRequestQueueFactoryFactory;

import java.util.concurrent.Executor;

public final class GlideImageLoggerFactory implements Provider2 {
    private final InjectProvider executorProvider;
    private final InjectProvider settingsProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider channelFactoryProvider;
    private final InjectProvider eventSinkProvider;

    public GlideImageLoggerFactory(InjectProvider executorProvider, InjectProvider settingsProvider, InjectProvider clockProvider, InjectProvider channelFactoryProvider, InjectProvider eventSinkProvider) {
        this.executorProvider = executorProvider;
        this.settingsProvider = settingsProvider;
        this.clockProvider = clockProvider;
        this.channelFactoryProvider = channelFactoryProvider;
        this.eventSinkProvider = eventSinkProvider;
    }

    @Override
    public final Object get() {
        // The executor is reached through a DelegatingProvider; an unset delegate throws
        // IllegalStateException before any other provider is touched.
        InjectProvider delegate = ((DelegatingProvider) executorProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        Executor executor = (Executor) delegate.get();
        TimeSource clock = (TimeSource) clockProvider.get();
        // Cast to the concrete factory class so that its own get returns a ChannelFactory without
        // a further cast.
        ChannelFactory channelFactory = ((NetRequestQueueModule_BindHttpRequestQueueFactoryFactory) channelFactoryProvider).get();
        ImageEventSink imageEventSink = (ImageEventSink) eventSinkProvider.get();
        return new GlideImageLoggerImpl(executor, settingsProvider, clock, channelFactory, imageEventSink);
    }
}
