/*
 * Resolves nine injected sources and passes them to a new DeviceSignalsProvider on every get call.
 * Each source reached through a DelegatingProvider must already have its delegate set; an unset
 * one makes get throw IllegalStateException before the provider is built. The stream controller
 * comes from an optional binding. When that binding is empty, the fallback is a TimerObservable of
 * 5 seconds on DefaultStreamSchedulers.b.
 */
package unnamed;

import android.content.Context;

import j$.util.Optional;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class DeviceSignalsProviderFactory implements Provider2 {

    private final InjectProvider signalsSource;
    private final InjectProvider configSource;
    private final InjectProvider timeoutSource;
    private final InjectProvider contextSource;
    private final InjectProvider executorSource;
    private final InjectProvider schedulerSource;
    private final InjectProvider settingsSource;
    private final InjectProvider networkSource;
    private final InjectProvider initialValueSource;

    public DeviceSignalsProviderFactory(
            InjectProvider signalsSource,
            InjectProvider configSource,
            InjectProvider timeoutSource,
            InjectProvider contextSource,
            InjectProvider executorSource,
            InjectProvider schedulerSource,
            InjectProvider settingsSource,
            InjectProvider networkSource,
            InjectProvider initialValueSource) {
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
        // The signals source is checked first. If its delegate is unset, none of the other sources
        // are asked for values.
        InjectProvider signalsProvider = ((DelegatingProvider) signalsSource).delegate;
        if (signalsProvider != null) {
            ConfigDataSource dataSource = (ConfigDataSource) signalsProvider.get();

            StartupController config = (StartupController) configSource.get();

            // timeoutSource must be an OptionalProviderWrapper whose factory is an
            // OptionalHolder2, or these casts throw. The value read here is the j$ Optional
            // imported above, unlike the Guava Optional used for the initial signals further down.
            Optional request =
                    (Optional) ((OptionalHolder2) ((OptionalProviderWrapper) timeoutSource).factory).value;
            TimeUnit timeUnit = TimeUnit.SECONDS;
            Scheduler2 scheduler = DefaultStreamSchedulers.b;
            Scheduler3 schedulerHook = ErrorReporter6.onSchedulerHook;
            timeUnit.getClass();
            scheduler.getClass();
            // The fallback timer is constructed on every call, even when the optional binding
            // already holds a value and orElse discards the timer.
            TimerObservable streamController =
                    new TimerObservable(5L, timeUnit, scheduler);
            Scheduler3 assemblyHook = ErrorReporter6.onRequestAssemblyHook;
            bvjr optional = (bvjr) request.orElse(streamController);
            // These getClass() calls act as null checks: a null time unit, scheduler or chosen
            // controller throws NullPointerException.
            optional.getClass();

            Context context = ((bufy) contextSource).a.a;

            InjectProvider executor = ((DelegatingProvider) executorSource).delegate;

            ScheduledExecutorService scheduledExecutorService;
            if (executor != null) {
                scheduledExecutorService =
                        (ScheduledExecutorService) executor.get();
            } else {
                throw new IllegalStateException();
            }

            Scheduler2 scheduler2 = (Scheduler2) schedulerSource.get();

            SignalsSettings settings = (SignalsSettings) settingsSource.get();

            InjectProvider network = ((DelegatingProvider) networkSource).delegate;

            ExperimentFlags experimentsFlags;

            if (network != null) {
                experimentsFlags = (ExperimentFlags) network.get();
            } else {
                throw new IllegalStateException();
            }

            // initialValueSource is read directly from its OptionalHolder2 field without calling
            // get, and must hold a Guava Optional.
            com.google.common.base.Optional signals = (com.google.common.base.Optional) ((OptionalHolder2) initialValueSource).value;

            // Nothing is cached here. Each get builds a separate provider, which chains its own
            // config stages and starts its own InitRunner task.
            DeviceSignalsProvider deviceSignalsProvider =
                    new DeviceSignalsProvider(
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
