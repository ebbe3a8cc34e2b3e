/*
 * Adapts a fetcher that produces asset file descriptors into one that produces a ByteBuffer. Loads
 * pass through to the wrapped fetcher, and MappedBufferCallback memory-maps its descriptor result
 * before the caller sees it.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.nio.ByteBuffer;

final class ByteBufferFetcher implements DataFetcher {
    private final DataFetcher delegate;

    public ByteBufferFetcher(DataFetcher dataFetcher) {
        this.delegate = dataFetcher;
    }

    @Override
    public final void cancel() {
        this.delegate.cancel();
    }

    @Override
    public final void cleanup() {
        this.delegate.cleanup();
    }

    @Override
    public final Class getDataClass() {
        return ByteBuffer.class;
    }

    @Override
    public final DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    @Override
    public final void loadData(Priority priority, DataFetcher.DataCallback dataCallback) {
        // These null checks throw before the wrapped fetcher starts, so a bad call never begins a
        // load.
        priority.getClass();
        dataCallback.getClass();
        this.delegate.loadData(priority, new MappedBufferCallback(dataCallback));
    }
}
