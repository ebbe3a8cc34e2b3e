/*
 * Puts off building the real offline DataSource until one of its methods is first called. The
 * constructor passes all its arguments into a lambda wrapped by Guava's Suppliers.memoize, which
 * runs it at most once and caches the result. Every DataSource method then forwards to that one
 * instance.
 */
package unnamed;

import android.net.Uri;

import com.google.android.libraries.youtube.offline.cache.OfflineCacheSupplier;
import com.google.android.libraries.youtube.offline.player.LazyOfflineDataSource$$ExternalSyntheticLambda0;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import java.util.Map;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

/**
 * A data source that wraps the creation of an offline data source in a {@code Supplier}
 * so that it isn't created until it's needed.
 */
final class LazyOfflineCacheDataSource implements DataSource {

    /**
     * Memoization makes open, read and close reach the same delegate; a plain supplier would build
     * a new source per call and read would hit an unopened one.
     */
    private final Supplier delegateSupplier;

    public LazyOfflineCacheDataSource(
            OfflineCacheSupplier cacheSupplier,
            StoragePreferences keyProvider,
            MediaEventDispatcher configHolder,
            DataSource upstreamSource,
            boolean cachingEnabled,
            SourceContext flags) {

        // Nothing is built here; the lambda only captures the arguments for the first
        // delegateSupplier.get().
        this.delegateSupplier = Suppliers.memoize(
                new LazyOfflineDataSource$$ExternalSyntheticLambda0(
                        upstreamSource,
                        cacheSupplier,
                        cachingEnabled,
                        keyProvider,
                        configHolder,
                        flags));
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) {
        return ((DataSource) delegateSupplier.get()).read(buffer, offset, readLength);
    }

    @Override
    public final long open(DataSpec dataSpec) {
        return ((DataSource) delegateSupplier.get()).open(dataSpec);
    }

    @Override
    public final Uri getUri() {
        return ((DataSource) delegateSupplier.get()).getUri();
    }

    @Override
    public final Map getResponseHeaders() {
        return ((DataSource) delegateSupplier.get()).getResponseHeaders();
    }

    @Override
    public final void addTransferListener(TransferListener listener) {
        ((DataSource) delegateSupplier.get()).addTransferListener(listener);
    }

    /**
     * Even close builds the delegate if no earlier call has done so.
     */
    @Override
    public final void close() {
        ((DataSource) delegateSupplier.get()).close();
    }
}
