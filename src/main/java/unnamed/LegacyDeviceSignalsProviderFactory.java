package unnamed;

import android.content.Context;

import j$.util.Optional;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Builds a new LegacyDeviceSignalsProvider on every get; no instance is kept.
 */
public final class LegacyDeviceSignalsProviderFactory implements Provider2 {

    private final InstanceProvider signalsSource;
    private final InstanceProvider configSource;
    private final InstanceProvider timeoutSource;
    private final InstanceProvider contextSource;
    private final InstanceProvider executorSource;
    private final InstanceProvider schedulerSource;
    private final InstanceProvider settingsSource;
    private final InstanceProvider networkSource;
    private final InstanceProvider initialValueSource;

    public LegacyDeviceSignalsProviderFactory(
            InstanceProvider signalsSource,
            InstanceProvider configSource,
            InstanceProvider timeoutSource,
            InstanceProvider contextSource,
            InstanceProvider executorSource,
            InstanceProvider schedulerSource,
            InstanceProvider settingsSource,
            InstanceProvider networkSource,
            InstanceProvider initialValueSource) {
        this.signalsSource = signalsSource;
        this.configSource = configSource;
        this.timeoutSource = timeoutSource;
        this.contextSource = contextSource;
        this.executorSource = executorSource;
        this.schedulerSource = schedulerSource;
        this.settingsSource = settingsSource;
        this.networkSource = networkSource;
        this.initialValueSource = initialValueSource;
    }

    @Override
    public Object get() {
        // The signals, executor and network delegates must be bound first. Any unbound one throws
        // IllegalStateException.
        InstanceProvider signalsProvider = ((DelegateProvider) signalsSource).delegate;
        if (signalsProvider != null) {
            ConfigDataSource dataSource = (ConfigDataSource) signalsProvider.get();

            StartupController config = (StartupController) configSource.get();

            // When the optional request stream is empty, a 5-second timer on the default scheduler
            // stands in as the stream.
            Optional request =
                    (Optional) ((InstanceFactory) ((OptionalProviderWrapper) timeoutSource).factory).instance;
            TimeUnit timeUnit = TimeUnit.SECONDS;
            Scheduler2 scheduler = DefaultScheduler.instance;
            Scheduler3 schedulerHook = RxPlugins.onSchedulerHook;
            // getClass calls serve as null checks.
            timeUnit.getClass();
            scheduler.getClass();
            TimerObservable streamController =
                    new TimerObservable(5L, timeUnit, scheduler);
            Scheduler3 assemblyHook = RxPlugins.onRequestAssemblyHook;
            RequestObservable optional = (RequestObservable) request.orElse(streamController);
            optional.getClass();

            // The context comes straight from the module field.
            Context context = ((ContextModuleProvider) contextSource).module.context;

            InstanceProvider executor = ((DelegateProvider) executorSource).delegate;

            ScheduledExecutorService scheduledExecutorService;
            if (executor != null) {
                scheduledExecutorService =
                        (ScheduledExecutorService) executor.get();
            } else {
                throw new IllegalStateException();
            }

            Scheduler2 scheduler2 = (Scheduler2) schedulerSource.get();

            SignalsSettings settings = (SignalsSettings) settingsSource.get();

            InstanceProvider network = ((DelegateProvider) networkSource).delegate;

            ExperimentFlags experimentsFlags;

            if (network != null) {
                experimentsFlags = (ExperimentFlags) network.get();
            } else {
                throw new IllegalStateException();
            }

            // The initial value is read from the stored instance and is not checked for null.
            OptionalValue signals = (OptionalValue) ((InstanceFactory) initialValueSource).instance;

            LegacyDeviceSignalsProvider deviceSignalsProvider =
                    new LegacyDeviceSignalsProvider(
                            dataSource,
                            config,
                            optional,
                            context,
                            scheduledExecutorService,
                            scheduler2,
                            settings,
                            experimentsFlags,
                            signals);
            return deviceSignalsProvider;
        }

        throw new IllegalStateException();
    }
}
