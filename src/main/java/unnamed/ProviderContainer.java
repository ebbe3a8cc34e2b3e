/*
 * Holds four lazily resolved providers, the executor that runs provider selection, the metrics
 * holder and the provider type used as the fallback target. ProviderFlow and
 * ProviderFallbackFunction pass it to ProviderSelector, which picks one of the four by type.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import dagger.Lazy;

final class ProviderContainer {
    public final Lazy firstProvider;
    public final Lazy secondProvider;
    public final Lazy thirdProvider;
    public final Lazy fourthProvider;
    public final int initialProviderType;
    public final ExecutorService executor;
    public final Metrics3 metrics;

    public ProviderContainer(Lazy first, Lazy second, Lazy third, Lazy fourth, ServiceConfig2 config, ExecutorService executor, Metrics3 metrics) {
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        this.fourthProvider = fourth;
        this.executor = executor;
        this.metrics = metrics;

        int configType = EnumValues.mapIndex(config.d);
        // A mapped value of 0 becomes 2, which ProviderSelector resolves to firstProvider.
        this.initialProviderType = (configType == 0 ? 2 : configType);
    }
}
