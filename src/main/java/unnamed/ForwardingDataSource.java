/*
 * Passes every HttpDataSource call through to one upstream source and adds readBuffer for filling
 * a ByteBuffer. The accessors are final, while read, open, close and the request-property methods
 * can be overridden by subclasses.
 */
package unnamed;

import android.net.Uri;

import java.nio.ByteBuffer;
import java.util.Map;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.TransferListener;

public class ForwardingDataSource implements HttpDataSource {
    public final HttpDataSource upstream;

    @Override
    public int read(byte[] bArr, int i, int i2) throws HttpDataSourceException {
        return this.upstream.read(bArr, i, i2);
    }

    @Override
    public long open(DataSpec dataSpec) throws HttpDataSourceException {
        throw null;
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    protected ForwardingDataSource(HttpDataSource byteDataSource) {
        this.upstream = byteDataSource;
    }

    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final void addTransferListener(TransferListener dataTransferListener) {
        this.upstream.addTransferListener(dataTransferListener);
    }

    @Override
    public void close() throws HttpDataSourceException {
        this.upstream.close();
    }

    @Override
    public final int getResponseCode() {
        return this.upstream.getResponseCode();
    }

    @Override
    public void clearAllRequestProperties() {
        this.upstream.clearAllRequestProperties();
    }

    @Override
    public void setRequestProperty(String key, String value) {
        this.upstream.setRequestProperty(key, value);
    }

    @Override
    public void clearRequestProperty(String name) {
        this.upstream.clearRequestProperty(name);
    }

    public int readBuffer(ByteBuffer target) throws HttpDataSourceException {
        // Direct buffers are passed through to upstreams that can fill them without a copy.
        if (target.isDirect()) {
            HttpDataSource upstream = this.upstream;
            if (upstream instanceof DirectReadDataSource) {
                return ((DirectReadDataSource) upstream).readDirect(target);
            }
            // Recurses down a chain of forwarding sources until one of them can take the buffer
            // directly. This path skips this instance's read, so a subclass that overrides read
            // does not see these bytes.
            if (upstream instanceof ForwardingDataSource) {
                return ((ForwardingDataSource) upstream).readBuffer(target);
            }
        }
        // Heap buffers, and direct ones no upstream can take, go through read into a temporary
        // array sized to target.remaining() and are then copied in. End-of-input or zero counts
        // leave the buffer untouched and are returned as is.
        byte[] tempArray = new byte[target.remaining()];
        int bytesRead = read(tempArray, 0, tempArray.length);
        if (bytesRead > 0) {
            target.put(tempArray, 0, bytesRead);
        }
        return bytesRead;
    }
}
