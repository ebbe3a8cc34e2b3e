/*
 * Builds a new MetricContext on every get from nine injected holders. The context comes from the
 * bufy holder. The version name comes from the VersionInfo behind the VersionNameProvider's inner
 * provider. An aarz wraps an aary built over a second context reached through aasa and aasb. The
 * version-info, app-start, transmitter-id and experiment-id optionals are passed through as found.
 * The sampling and process-name sources go in as providers and are not called here, so they are
 * only resolved when a metric is built.
 */
package unnamed;

import android.content.Context;
import com.google.common.base.Optional;

public final class MetricContextFactory implements Provider2 {
    private final InjectProvider contextHolder;
    private final InjectProvider optionalLoaderProvider;
    private final InjectProvider versionInfoProvider;
    private final InjectProvider samplingEnabledProvider;
    private final InjectProvider processNameSourceProvider;
    private final InjectProvider contextSource;
    private final InjectProvider appStartStateHolder;
    private final InjectProvider transmitterIdsHolder;
    private final InjectProvider experimentIdsHolder;

    public MetricContextFactory(
            InjectProvider contextHolder,
            InjectProvider optionalLoaderProvider,
            InjectProvider versionInfoProvider,
            InjectProvider samplingEnabledProvider,
            InjectProvider processNameSourceProvider,
            InjectProvider contextSource,
            InjectProvider appStartStateHolder,
            InjectProvider transmitterIdsHolder,
            InjectProvider experimentIdsHolder) {
        this.contextHolder = contextHolder;
        this.optionalLoaderProvider = optionalLoaderProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.samplingEnabledProvider = samplingEnabledProvider;
        this.processNameSourceProvider = processNameSourceProvider;
        this.contextSource = contextSource;
        this.appStartStateHolder = appStartStateHolder;
        this.transmitterIdsHolder = transmitterIdsHolder;
        this.experimentIdsHolder = experimentIdsHolder;
    }

    @Override
    public final Object get() {
        // Each holder must have the concrete type it is cast to (bufy, VersionNameProvider, aasa,
        // OptionalHolder2), or get() fails with ClassCastException.
        Context context = ((bufy) contextHolder).a.a;
        Optional versionInfoHolder = (Optional) optionalLoaderProvider.get();
        // This skips VersionNameProvider.get and reads versionName from the VersionInfo directly;
        // if that inner provider is a VersionInfoProvider whose package lookup failed, the name
        // here is null.
        String versionName =
                ((VersionInfo) ((VersionNameProvider) versionInfoProvider).versionInfoProvider.get()).versionName;
        // The chain also needs contextSource.a to be an aasb whose a is a bufy; any other type
        // along the way throws ClassCastException.
        Context context2 = ((bufy) ((aasb) ((aasa) contextSource).a).a).a.a;
        aary versionInfoHolder2 = new aary(context2);
        aarz versionInfoHolder3 = new aarz(versionInfoHolder2);
        // These optionals are read straight from field b of their OptionalHolder2 holders, without calling
        // get().
        Optional appStartState = (Optional) ((OptionalHolder2) appStartStateHolder).value;
        Optional transmitterIds = (Optional) ((OptionalHolder2) transmitterIdsHolder).value;
        Optional experimentIds = (Optional) ((OptionalHolder2) experimentIdsHolder).value;

        MetricContext metricContext =
                new MetricContext(
                        context,
                        versionInfoHolder,
                        versionName,
                        samplingEnabledProvider,
                        processNameSourceProvider,
                        versionInfoHolder3,
                        appStartState,
                        transmitterIds,
                        experimentIds);

        return metricContext;
    }
}
