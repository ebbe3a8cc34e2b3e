/*
 * Forwards every DataSource call to its upstream, except that open first fails with
 * ChunkIoException when FormatFlags.isRestricted reports the URI as restricted. Response headers
 * are always an empty map, whatever upstream holds.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

/**
 * A data source which throws an exception if an attempt is made to open a restricted URI, and
 * passes every other request on to the upstream source.
 */
public final class RestrictedDataSource implements DataSource {

    private final DataSource upstream;

    public RestrictedDataSource(DataSource upstream) {
        this.upstream = upstream;
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) throws IOException {
        return upstream.read(buffer, offset, readLength);
    }

    @Override
    public final long open(DataSpec dataSpec) {
        try {
            // Checked before upstream.open, so a restricted URI is never opened upstream.
            if (FormatFlags.isRestricted(dataSpec.uri)) {
                throw new ChunkIoException();
            }

            return upstream.open(dataSpec);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Uri getUri() {
        return upstream.getUri();
    }

    @Override
    public final Map getResponseHeaders() {
        // Upstream headers are never exposed, even after a successful open.
        return Collections.emptyMap();
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        upstream.addTransferListener(transferListener);
    }

    @Override
    public final void close() throws IOException {
        upstream.close();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
