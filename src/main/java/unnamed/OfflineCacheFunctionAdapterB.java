package unnamed;

import java.util.List;

/**
 * Forwards intercept unchanged to the data source factory.
 */
final class OfflineCacheFunctionAdapterB extends ThrottleInterceptor {
    final OfflineDataSourceFactory cacheController;

    public OfflineCacheFunctionAdapterB(OfflineDataSourceFactory cacheController) {
        this.cacheController = cacheController;
    }

    @Override
    public final DataSource2 intercept(DataSource2 regionIndexFetcher, List list) {
        return cacheController.intercept(regionIndexFetcher, list);
    }
}
