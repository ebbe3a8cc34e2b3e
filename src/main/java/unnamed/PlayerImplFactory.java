/*
 * Provider that assembles a new PlayerImpl from eighteen injected providers on each get. Several
 * holders are cast to concrete provider types (DelegatingProvider, ModuleProvider,
 * EventLoggerFactoryInputs and typed provider classes) and read directly instead of through
 * InjectProvider. A DelegatingProvider whose delegate is null makes get throw
 * IllegalStateException, after any providers read earlier in the fixed order have already been
 * called. An EventLoggerFactory and a DynamicTimerRecorder are created new on each call; whether
 * the other values are shared depends on their providers.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class PlayerImplFactory implements Provider2 {
  private final InjectProvider channelProvider;

  private final InjectProvider executorHolder;

  private final InjectProvider settingsProvider;

  private final InjectProvider configHolder;

  private final InjectProvider loggerProvider;

  private final InjectProvider timerHolder;

  private final InjectProvider clockProvider;

  private final InjectProvider storeProvider;

  private final InjectProvider sessionFactoryProvider;

  private final InjectProvider taskFactoryProvider;

  private final InjectProvider policyProvider;

  private final InjectProvider nodeHolder;

  private final InjectProvider previewHolder;

  private final InjectProvider cacheProvider;

  private final InjectProvider uiProvider;

  private final InjectProvider dispatcherProvider;

  private final InjectProvider metricsProvider;

  private final InjectProvider configProvider;

  public PlayerImplFactory(final InjectProvider channelProvider, final InjectProvider executorHolder,
      final InjectProvider settingsProvider, final InjectProvider configHolder,
      final InjectProvider loggerProvider, final InjectProvider timerHolder,
      final InjectProvider clockProvider, final InjectProvider storeProvider,
      final InjectProvider sessionFactoryProvider, final InjectProvider taskFactoryProvider,
      final InjectProvider policyProvider, final InjectProvider nodeHolder,
      final InjectProvider previewHolder, final InjectProvider cacheProvider,
      final InjectProvider uiProvider, final InjectProvider dispatcherProvider,
      final InjectProvider metricsProvider, final InjectProvider configProvider) {
    this.channelProvider=channelProvider;
    this.executorHolder=executorHolder;
    this.settingsProvider=settingsProvider;
    this.configHolder=configHolder;
    this.loggerProvider=loggerProvider;
    this.timerHolder=timerHolder;
    this.clockProvider=clockProvider;
    this.storeProvider=storeProvider;
    this.sessionFactoryProvider=sessionFactoryProvider;
    this.taskFactoryProvider=taskFactoryProvider;
    this.policyProvider=policyProvider;
    this.nodeHolder=nodeHolder;
    this.previewHolder=previewHolder;
    this.cacheProvider=cacheProvider;
    this.uiProvider=uiProvider;
    this.dispatcherProvider=dispatcherProvider;
    this.metricsProvider=metricsProvider;
    this.configProvider=configProvider;
  }

  @Override
  public final Object get() {
    // executorHolder must be a DelegatingProvider; a null delegate skips everything and reaches
    // the final IllegalStateException.
    final InjectProvider executorDelegate =
        ((DelegatingProvider) executorHolder).delegate;
    if(executorDelegate!=null) {
      final ScheduledExecutorService executor =
          (ScheduledExecutorService) executorDelegate.get();
      // settingsProvider supplies the EventLogger here, and loggerProvider below supplies the
      // ConfigCache.
      final EventLogger eventLogger =
          (EventLogger) settingsProvider.get();
      // configHolder is never called; its four providers are passed to a new EventLoggerFactory in
      // the same way EventLoggerFactoryProvider does.
      final EventLoggerFactoryInputs inputs =
          (EventLoggerFactoryInputs) configHolder;
      final InjectProvider providerD =
          inputs.providerD;
      final InjectProvider providerC =
          inputs.providerC;
      final InjectProvider providerB =
          inputs.providerB;
      final InjectProvider providerA =
          inputs.providerA;
      final EventLoggerFactory eventLoggerFactory =
          new EventLoggerFactory(providerA, providerB, providerC, providerD);
      final ConfigCache configCache =
          (ConfigCache) loggerProvider.get();
      // timerHolder's delegate supplies the LoadedConfig; a null delegate falls through to the
      // inner IllegalStateException, after the executor, EventLogger and ConfigCache have been
      // fetched.
      final InjectProvider timerDelegate =
          ((DelegatingProvider) timerHolder).delegate;
      if(timerDelegate!=null) {
        final LoadedConfig loadedConfig =
            (LoadedConfig) timerDelegate.get();
        final TimeSource clock =
            (TimeSource) clockProvider.get();
        final SourceHolder sourceHolder =
            (SourceHolder) storeProvider.get();
        final InjectProvider sessionFactory =
            sessionFactoryProvider;
        final InjectProvider taskFactory =
            taskFactoryProvider;
        final InjectProvider policy =
            policyProvider;
        // These two holders are cast to their concrete provider classes before get is called,
        // while policy is used through InjectProvider.
        final OnesieStreamProvider streamProvider =
            ((OnesieStreamProviderFactory) sessionFactory).get();
        final StreamingConfig streamingConfig =
            ((StreamingConfigProvider) taskFactory).get();
        final TimingHeaderWriter timingHeaderWriter =
            (TimingHeaderWriter) policy.get();
        // nodeHolder must be a ModuleProvider; this is one of two ModuleComponents passed to
        // PlayerImpl, and the other comes from metricsProvider.
        final ModuleComponents moduleComponents =
            (ModuleComponents) ((ModuleProvider)
                nodeHolder).provider.get();
        // previewHolder's delegate supplies the QoeStatsClient; a null delegate throws only after
        // most other dependencies have already been fetched.
        final InjectProvider previewDelegate =
            ((DelegatingProvider) previewHolder).delegate;
        if(previewDelegate!=null) {
          // channelProvider is passed to PlayerImpl as a provider, not resolved here.
          final InjectProvider channel =
              channelProvider;
          final QoeStatsClient qoeStatsClient =
              (QoeStatsClient) previewDelegate.get();
          final InjectProvider cache =
              cacheProvider;
          final InjectProvider ui =
              uiProvider;
          final InjectProvider dispatcher =
              dispatcherProvider;
          final InjectProvider metrics =
              metricsProvider;
          // cacheProvider, uiProvider and dispatcherProvider are each cast to a concrete provider
          // class to obtain Settings, ConfigSettings and BufferPool.
          final Settings settings =
              ((SettingsProvider) cache).get();
          final ConfigSettings configSettings =
              ((ConfigSettingsProvider) ui).get();
          final BufferPool bufferPool =
              ((BufferPoolProvider) dispatcher).get();
          final ModuleComponents metricsComponents =
              (ModuleComponents) metrics.get();
          // configProvider must be a DynamicTimerRecorderProvider; its inner provider yields the
          // StartupController that each new DynamicTimerRecorder wraps.
          final StartupController startupController =
              (StartupController) ((DynamicTimerRecorderProvider)
                  configProvider).provider.get();
          final DynamicTimerRecorder timerRecorder =
              new DynamicTimerRecorder(startupController);
          // The PlayerImpl arguments are positional, so the order here must match its constructor.
          return new PlayerImpl(channel, executor, eventLogger, eventLoggerFactory, configCache,
              loadedConfig, clock, sourceHolder, streamProvider, streamingConfig,
              timingHeaderWriter, qoeStatsClient, settings, configSettings, bufferPool,
              metricsComponents, timerRecorder);
        }
      }
      // Reached when the timer or preview delegate is null.
      throw new IllegalStateException();
    }
    // Reached when the executor delegate is null; neither exception has a message, so only the
    // stack trace tells the two apart.
    throw new IllegalStateException();
  }
}
