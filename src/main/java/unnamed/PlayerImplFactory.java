package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Builds a new PlayerImpl on every get call. The dependencies are resolved in three nested stages,
 * and each stage needs a delegate to be set.
 */
public final class PlayerImplFactory implements Factory {
  private final ProviderRef channelProvider;

  private final ProviderRef executorHolder;

  private final ProviderRef settingsProvider;

  private final ProviderRef configHolder;

  private final ProviderRef loggerProvider;

  private final ProviderRef timerHolder;

  private final ProviderRef clockProvider;

  private final ProviderRef storeProvider;

  private final ProviderRef sessionFactoryProvider;

  private final ProviderRef taskFactoryProvider;

  private final ProviderRef policyProvider;

  private final ProviderRef nodeHolder;

  private final ProviderRef previewHolder;

  private final ProviderRef cacheProvider;

  private final ProviderRef uiProvider;

  private final ProviderRef dispatcherProvider;

  private final ProviderRef metricsProvider;

  private final ProviderRef configProvider;

  public PlayerImplFactory(final ProviderRef channelProvider, final ProviderRef executorHolder,
      final ProviderRef settingsProvider, final ProviderRef configHolder,
      final ProviderRef loggerProvider, final ProviderRef timerHolder,
      final ProviderRef clockProvider, final ProviderRef storeProvider,
      final ProviderRef sessionFactoryProvider, final ProviderRef taskFactoryProvider,
      final ProviderRef policyProvider, final ProviderRef nodeHolder,
      final ProviderRef previewHolder, final ProviderRef cacheProvider,
      final ProviderRef uiProvider, final ProviderRef dispatcherProvider,
      final ProviderRef metricsProvider, final ProviderRef configProvider) {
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
    // executorHolder, timerHolder and previewHolder must be DelegatingProvider instances. If any
    // of their delegates is null, get throws IllegalStateException and builds nothing.
    final ProviderRef executorDelegate =
        ((DelegatingProvider) executorHolder).delegate;
    if(executorDelegate!=null) {
      final ScheduledExecutorService executor =
          (ScheduledExecutorService) executorDelegate.get();
      final EventLogger eventLogger =
          (EventLogger) settingsProvider.get();
      // configHolder is cast, not called, so that its four providers can be read. They are passed
      // to EventLoggerFactory in A, B, C, D order, the reverse of the order in which they are
      // read.
      final EventLoggerFactoryInputs inputs =
          (EventLoggerFactoryInputs) configHolder;
      final ProviderRef providerD =
          inputs.providerD;
      final ProviderRef providerC =
          inputs.providerC;
      final ProviderRef providerB =
          inputs.providerB;
      final ProviderRef providerA =
          inputs.providerA;
      final EventLoggerFactory eventLoggerFactory =
          new EventLoggerFactory(providerA, providerB, providerC, providerD);
      final ConfigCache configCache =
          (ConfigCache) loggerProvider.get();
      final ProviderRef timerDelegate =
          ((DelegatingProvider) timerHolder).delegate;
      if(timerDelegate!=null) {
        final LoadedConfig loadedConfig =
            (LoadedConfig) timerDelegate.get();
        final Clock clock =
            (Clock) clockProvider.get();
        final SourceHolder sourceHolder =
            (SourceHolder) storeProvider.get();
        final ProviderRef sessionFactory =
            sessionFactoryProvider;
        final ProviderRef taskFactory =
            taskFactoryProvider;
        final ProviderRef policy =
            policyProvider;
        // These three references must be the concrete provider types, because their typed get
        // methods are called instead of the generic get.
        final OnesieStreamProvider streamProvider =
            ((OnesieStreamProviderFactory) sessionFactory).get();
        final StreamingConfig streamingConfig =
            ((StreamingConfigProvider) taskFactory).get();
        final TimingHeaderWriter timingHeaderWriter =
            (TimingHeaderWriter) policy.get();
        // nodeHolder is read through the inner provider of its ModuleProvider, not through its own
        // get.
        final ModuleComponents moduleComponents =
            (ModuleComponents) ((ModuleProvider)
                nodeHolder).provider.get();
        final ProviderRef previewDelegate =
            ((DelegatingProvider) previewHolder).delegate;
        if(previewDelegate!=null) {
          final ProviderRef channel =
              channelProvider;
          final QoeStatsClient qoeStatsClient =
              (QoeStatsClient) previewDelegate.get();
          final ProviderRef cache =
              cacheProvider;
          final ProviderRef ui =
              uiProvider;
          final ProviderRef dispatcher =
              dispatcherProvider;
          final ProviderRef metrics =
              metricsProvider;
          final Settings settings =
              ((SettingsProvider) cache).get();
          final ConfigSettings configSettings =
              ((ConfigSettingsProvider) ui).get();
          final BufferPool bufferPool =
              ((BufferPoolProvider) dispatcher).get();
          final ModuleComponents metricsComponents =
              (ModuleComponents) metrics.get();
          // The StartupController comes from the provider inside configProvider. Every player gets
          // its own new DynamicTimerRecorder wrapped around it.
          final StartupController startupController =
              (StartupController) ((DynamicTimerRecorderProvider)
                  configProvider).provider.get();
          final DynamicTimerRecorder timerRecorder =
              new DynamicTimerRecorder(startupController);
          // The argument order must match the PlayerImpl constructor. channel is passed as the
          // provider reference itself, not as a resolved value.
          return new PlayerImpl(channel, executor, eventLogger, eventLoggerFactory, configCache,
              loadedConfig, clock, sourceHolder, streamProvider, streamingConfig,
              timingHeaderWriter, qoeStatsClient, settings, configSettings, bufferPool,
              metricsComponents, timerRecorder);
        }
      }
      // Reached when the timer or preview delegate is null.
      throw new IllegalStateException();
    }
    // Reached when the executor delegate is null.
    throw new IllegalStateException();
  }
}
