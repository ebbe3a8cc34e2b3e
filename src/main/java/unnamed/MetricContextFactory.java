package unnamed;

import android.content.Context;

/**
 * Builds a new MetricContext on every get(); nothing is cached here.
 */
public final class MetricContextFactory implements bugp {
    private final bugu contextHolder;
    private final bugu optionalLoaderProvider;
    private final bugu versionInfoProvider;
    private final bugu samplingEnabledProvider;
    private final bugu processNameSourceProvider;
    private final bugu contextSource;
    private final bugu appStartStateHolder;
    private final bugu transmitterIdsHolder;
    private final bugu experimentIdsHolder;

    public MetricContextFactory(
            bugu contextHolder,
            bugu optionalLoaderProvider,
            bugu versionInfoProvider,
            bugu samplingEnabledProvider,
            bugu processNameSourceProvider,
            bugu contextSource,
            bugu appStartStateHolder,
            bugu transmitterIdsHolder,
            bugu experimentIdsHolder) {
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
        // bugq), or get() fails with ClassCastException.
        Context context = ((bufy) contextHolder).a.a;
        bacn versionInfoHolder = (bacn) optionalLoaderProvider.get();
        // The version name is resolved now and is null when the package lookup failed.
        String versionName =
                ((VersionInfo) ((VersionNameProvider) versionInfoProvider).versionInfoProvider.get()).versionName;
        // The aarz passed as processNameProvider wraps a context taken from contextSource, not
        // from contextHolder.
        Context context2 = ((bufy) ((aasb) ((aasa) contextSource).a).a).a.a;
        aary versionInfoHolder2 = new aary(context2);
        aarz versionInfoHolder3 = new aarz(versionInfoHolder2);
        // These optionals are read straight from field b of their bugq holders, without calling
        // get().
        bacn appStartState = (bacn) ((bugq) appStartStateHolder).b;
        bacn transmitterIds = (bacn) ((bugq) transmitterIdsHolder).b;
        bacn experimentIds = (bacn) ((bugq) experimentIdsHolder).b;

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
