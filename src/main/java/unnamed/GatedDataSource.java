/*
 * Wraps an HTTP data source so that opens can wait in line on a shared PriorityTracker. open()
 * picks a sequence number from the URI query, registers it, and blocks until it is the highest
 * registered number; close() withdraws it.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;

public final class GatedDataSource extends ForwardingDataSource {
  /**
   * Stays true from an "opf" open until the next close, so later opens without that flag still go
   * through the gate.
   */
  private boolean optedIn;
  private final int opfSequence;
  private final int owcSequence;
  private final boolean gated;
  private final PriorityTracker gate;
  /**
   * Kept from the last flagged open, so an unflagged open reuses it; it starts at 0.
   */
  private int ticket;


  public GatedDataSource(PriorityTracker gate, HttpDataSource upstreamSource, int opfSequence, int owcSequence,
      boolean gated) {
    super(upstreamSource);
    this.opfSequence = opfSequence;
    this.owcSequence = owcSequence;
    this.gated = gated;
    this.gate = gate;
    this.ticket = 0;
  }


  @Override
  public final long open(DataSpec dataSpec) throws HttpDataSourceException {
    Uri uri = dataSpec.uri;
    if (uri.getBooleanQueryParameter("opf", false)) {
      this.optedIn = true;
      this.ticket = this.opfSequence;
    } else if (uri.getBooleanQueryParameter("owc", false)) {
      this.ticket = this.owcSequence;
    }
    final int ticket = this.ticket;

    if (!this.gated || this.optedIn) {
      PriorityTracker gate = this.gate;
      synchronized (gate.lock) {
        gate.priorities.add(ticket);
        gate.highestPriority = Math.max(gate.highestPriority, ticket);
      }

      try {
        synchronized (gate.lock) {
          // Example: with tickets 3 and 5 registered, highestPriority is 5, so the open holding 3
          // waits until highestPriority equals 3.
          while (gate.highestPriority != ticket) {
            gate.lock.wait();
          }
        }
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        throw new HttpDataSourceException(new IOException(e), dataSpec, 2000, 1);
      }
    }

    return this.upstream.open(dataSpec);
  }

  @Override
  public final void close() throws HttpDataSourceException {
    try {
      this.upstream.close();
    } finally {
      if (this.optedIn || !this.gated) {
        this.gate.removePriority(this.ticket);
        this.optedIn = false;
      }
    }
  }
}
