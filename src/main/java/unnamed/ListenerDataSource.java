package unnamed;

import androidx.media3.datasource.DataSpec;

/** A wrapper that notifies a listener while the topmost DataSource is open. */
public final class ListenerDataSource extends ForwardingDataSource {

  public final DataListener listener;

  public ListenerDataSource(ccf dataSource, DataListener listener) {
    super(dataSource);
    this.listener = listener;
  }

  @Override
  public long b(DataSpec dataSpec) {
    // The listener is paused before upstream opens and resumed in f() before upstream closes.
    listener.pause();
    return upstream.b(dataSpec);
  }

  @Override
  public void f() {
    listener.resume();
    upstream.f();
  }
}
