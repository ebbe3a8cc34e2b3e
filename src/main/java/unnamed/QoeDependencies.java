/*
 * Bundles the collaborators a QoE session needs into one holder whose fields are all final.
 * QoeDependenciesFactory builds it, and QoeStatsClient, EventLogger3 and SessionInfoTask read it.
 * The constructor passes nine arguments through Objects.requireNonNull. It stores the ping config
 * set, identity provider, client information, the two plain Providers and the first two Lazy
 * providers as given. It builds its own DeviceInfo from the Context instead of receiving one.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.net.config.DeviceClassification;
import com.google.android.libraries.youtube.net.config.HttpPingConfigSet;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;
import dagger.Lazy;

public final class QoeDependencies {
    /**
     * SessionInfoTask appends this source's networkType() to the "conn" parameter.
     */
    final NetworkTypeSource dataSource;
    /**
     * A BatteryMonitor; QoeStatsClient copies it into qoeScheduler and passes it to every session
     * it creates.
     */
    final BatteryMonitor timeSource;
    /**
     * SessionInfoTask reads its context and telephonyManager for the permission checks and
     * operator details.
     */
    final DeviceInfo deviceInfo;
    /**
     * QoeStatsClient adds each new session's listeners to this dispatcher's listeners set, so that
     * set is shared by every session built from this holder.
     */
    final MediaEventDispatcher qoeLogger;
    final ScheduledExecutorService scheduledExecutor;
    final Lazy primaryProvider;
    final Lazy secondaryProvider;
    final DeviceClassification classification;
    final Provider listenerProvider;
    final HttpPingSender networkClient;
    final Provider dataProvider;
    public final ClientInformation clientInfo;
    /**
     * Runs each session's SessionInfoTask.
     */
    final Executor executor;
    final StateSupplier2 stateSource;
    final Lazy tertiaryProvider;
    final IdentityProvider identityProvider;
    final HttpPingConfigSet pingConfigs;

    public QoeDependencies(HttpPingSender httpPingSender, HttpPingConfigSet qoeTrackingConfig, NetworkTypeSource schedulable, BatteryMonitor qoeScheduler, DeviceClassification deviceClassification, MediaEventDispatcher mediaEventDispatcher, ScheduledExecutorService scheduledExecutorService, Executor executor, IdentityProvider identityProvider, Lazy cbnProvider, Lazy cloudLoggerProvider, Lazy judgementLoggerProvider, Context context, StateSupplier2 stateSupplier, ClientInformation clientInformation, Provider clientListenerProvider, Provider clientViewer) {
        this.dataSource = Objects.requireNonNull(schedulable);
        this.timeSource = Objects.requireNonNull(qoeScheduler);
        this.deviceInfo = new DeviceInfo(context);
        this.qoeLogger = Objects.requireNonNull(mediaEventDispatcher);
        this.scheduledExecutor = Objects.requireNonNull(scheduledExecutorService);
        this.primaryProvider = cbnProvider;
        this.secondaryProvider = cloudLoggerProvider;
        this.classification = Objects.requireNonNull(deviceClassification);
        this.executor = Objects.requireNonNull(executor);
        // Not null-checked here; QoeDependenciesFactory checks the QoE config set before passing
        // it in.
        this.pingConfigs = qoeTrackingConfig;
        this.networkClient = Objects.requireNonNull(httpPingSender);
        this.identityProvider = identityProvider;
        this.tertiaryProvider = Objects.requireNonNull(judgementLoggerProvider);
        this.stateSource = Objects.requireNonNull(stateSupplier);
        this.clientInfo = clientInformation;
        this.listenerProvider = clientListenerProvider;
        this.dataProvider = clientViewer;
    }
}
