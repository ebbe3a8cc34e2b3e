/*
 * Builds a new LinkCommandHandler on each get by resolving its eight dependencies from injected
 * providers. Several providers are downcast to concrete binding types and unwrapped by hand. The
 * activity comes from an instance holder, the dispatcher from a delegating provider and the event
 * logger from a factory. The icon source is wrapped twice, and the renderer environment is put
 * together from a default backend, an override and options. A null activity or a missing
 * dispatcher delegate throws IllegalStateException.
 */
package unnamed;

import android.app.Activity;

import j$.util.Optional;

public final class LinkCommandHandlerProvider implements Provider2 {
    private final InjectProvider activityProvider;
    private final InjectProvider imageLoaderProvider;
    private final InjectProvider dispatcherProvider;
    private final InjectProvider eventLoggerProvider;
    private final InjectProvider iconResolverProvider;
    private final InjectProvider dialogEventRecorderProvider;
    private final InjectProvider rendererEnvironmentProvider;
    private final InjectProvider clickTrackerFactoryProvider;

    public LinkCommandHandlerProvider(InjectProvider activityProvider, InjectProvider imageLoaderProvider, InjectProvider dispatcherProvider, InjectProvider eventLoggerProvider, InjectProvider iconResolverProvider, InjectProvider dialogEventRecorderProvider, InjectProvider rendererEnvironmentProvider, InjectProvider clickTrackerFactoryProvider) {
        this.activityProvider = activityProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.iconResolverProvider = iconResolverProvider;
        this.dialogEventRecorderProvider = dialogEventRecorderProvider;
        this.rendererEnvironmentProvider = rendererEnvironmentProvider;
        this.clickTrackerFactoryProvider = clickTrackerFactoryProvider;
    }

    @Override
    public final Object get() {
        // The cast chain expects activityProvider to be an ActivityBinding over an InstanceHolder;
        // any other type fails with ClassCastException.
        Activity activity = (Activity) ((InstanceHolder) ((ActivityBinding) this.activityProvider).holder).instance;
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        ImageLoader imageLoader = (ImageLoader) this.imageLoaderProvider.get();
        // A DelegatingProvider whose delegate is not yet set cannot supply a dispatcher, so get
        // fails instead of passing null on.
        InjectProvider dispatcherDelegate = ((DelegatingProvider) this.dispatcherProvider).delegate;
        if (dispatcherDelegate == null) {
            throw new IllegalStateException();
        }
        CommandDispatcher commandDispatcher = (CommandDispatcher) dispatcherDelegate.get();
        // Each get calls create(false) on the factory held by the binding, rather than reusing one
        // logger across handlers.
        ScopedEventLogger eventLogger = ((EventLoggerFactory) ((InstanceHolder) ((EventLoggerBinding) this.eventLoggerProvider).holder).instance).create(false);
        IconSource iconSource = ((IconSourceProvider) ((IconSourceBinding) ((IconResolverBinding) this.iconResolverProvider).source).provider).get();
        // The fetched icon source is wrapped in IconResolver2 and then in IconResolver; the outer
        // object becomes the handler's icon resolver.
        IconResolver2 iconResolver2 = new IconResolver2(iconSource);
        IconResolver iconResolver = new IconResolver(iconResolver2);
        DialogEventRecorder dialogEventRecorder = (DialogEventRecorder) this.dialogEventRecorderProvider.get();
        RendererEnvironmentFactory environmentFactory = (RendererEnvironmentFactory) this.rendererEnvironmentProvider;
        RendererBackendBinding backendBinding = (RendererBackendBinding) environmentFactory.backendBinding;
        DefaultRendererBackendFactory backendFactory = (DefaultRendererBackendFactory) backendBinding.defaultFactory;
        RenderContext renderContext = ((RenderContextProvider) backendFactory.contextProvider).get();
        RenderLogger renderLogger = ((RenderLoggerProvider) backendFactory.loggerProvider).get();
        RenderScheduler renderScheduler = ((RenderSchedulerProvider) backendFactory.schedulerProvider).get();
        RenderCache renderCache = ((RenderCacheProvider) backendFactory.cacheProvider).get();
        // The default backend is built from four freshly fetched parts before the override is
        // consulted.
        DefaultRendererBackend defaultBackend = new DefaultRendererBackend(renderContext, renderLogger, renderScheduler, renderCache);
        // Optional.of rejects a null override value with NullPointerException.
        RendererBackend backend = (RendererBackend) Optional.of(((OverrideBinding) backendBinding.overrideBinding).provider.get()).orElse(defaultBackend);
        // Null check on the chosen backend before it is stored in the environment.
        backend.getClass();
        // The options Optional is taken from the holder and passed on as it is.
        Optional options = (Optional) ((InstanceHolder) environmentFactory.optionsHolder).instance;
        RendererEnvironment rendererEnvironment = new RendererEnvironment(backend, options);
        // The binding's providers go to ClickTrackerFactory unresolved, so the factory decides
        // when each one is fetched.
        ClickTrackerFactoryBinding trackerBinding = (ClickTrackerFactoryBinding) this.clickTrackerFactoryProvider;
        InjectProvider first = trackerBinding.firstProvider;
        InjectProvider second = trackerBinding.secondProvider;
        InjectProvider third = trackerBinding.thirdProvider;
        InjectProvider fourth = trackerBinding.fourthProvider;
        InjectProvider fifth = trackerBinding.fifthProvider;
        InjectProvider sixth = trackerBinding.sixthProvider;
        InjectProvider seventh = trackerBinding.seventhProvider;
        InjectProvider eighth = trackerBinding.eighthProvider;
        ClickTrackerFactory clickTrackerFactory = new ClickTrackerFactory(first, second, fourth, fifth, sixth, seventh, eighth);
        // The activity doubles as the handler's Context.
        return new LinkCommandHandler(activity, imageLoader, commandDispatcher, eventLogger, iconResolver, dialogEventRecorder, rendererEnvironment, clickTrackerFactory);
    }
}
