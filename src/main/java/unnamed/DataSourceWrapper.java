/*
 * Forwards media3 DataSource calls to a wrapped upstream source so that subclasses override only
 * the calls they need. Listener registration and response headers are final and always forwarded.
 * Close, getUri and read forward too but may be overridden.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;

import java.util.Map;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

/**
 * {@code DataSource} wrapper, delegating all calls except {@code open} to the wrapped
 * {@code DataSource}.
 */
public class DataSourceWrapper implements DataSource {
  /**
   * Set once in the constructor and used by every forwarding method.
   */
  public final DataSource upstream;

  protected DataSourceWrapper(DataSource upstream) {
    this.upstream = upstream;
  }

  @Override
  public final void addTransferListener(TransferListener transferListener) {
    this.upstream.addTransferListener(transferListener);
  }

  @Override
  public void close() throws IOException {
    this.upstream.close();
  }

  @Override
  public Uri getUri() {
    return this.upstream.getUri();
  }

  @Override
  public final Map getResponseHeaders() {
    return this.upstream.getResponseHeaders();
  }

  @Override
  public long open(DataSpec dataSpec) throws IOException {
    throw null;
  }

  @Override
  public int read(byte[] buffer, int offset, int readLength) throws IOException {
    return this.upstream.read(buffer, offset, readLength);
  }
}
