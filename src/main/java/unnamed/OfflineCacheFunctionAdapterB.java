/*
 * Same forwarding as adapter A; OfflineCacheManagerProvider returns this variant, wrapped around a
 * factory it has already enabled.
 */
package unnamed;

import androidx.media3.datasource.DataSource;

import java.util.List;

final class OfflineCacheFunctionAdapterB extends ThrottleInterceptor {
    final OfflineDataSourceFactory cacheController;

    public OfflineCacheFunctionAdapterB(OfflineDataSourceFactory cacheController) {
        this.cacheController = cacheController;
    }

    @Override
    public final DataSource intercept(DataSource regionIndexFetcher, List list) {
        return cacheController.intercept(regionIndexFetcher, list);
    }
}
