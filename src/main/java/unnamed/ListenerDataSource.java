package unnamed;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;

/** A wrapper that notifies a listener while the topmost DataSource is open. */
public final class ListenerDataSource extends ForwardingDataSource {

  public final DataListener listener;

  public ListenerDataSource(HttpDataSource dataSource, DataListener listener) {
    super(dataSource);
    this.listener = listener;
  }

  @Override
  public long open(DataSpec dataSpec) throws HttpDataSourceException {
    // The listener is paused before upstream opens and resumed in close() before upstream closes.
    listener.pause();
    return upstream.open(dataSpec);
  }

  @Override
  public void close() throws HttpDataSourceException {
    listener.resume();
    upstream.close();
  }
}
