/*
 * Runnable that, when run, saves the captured event list with its timestamp through the store's
 * saveEntries.
 */
package unnamed;

import java.util.List;

final class DispatchRunnable3 implements Runnable {
  final List events;
  final long timestamp;

  final DataLayerStore dispatcher;

  public DispatchRunnable3(DataLayerStore dispatcher, List events, long timestamp) {
    this.events = events;
    this.timestamp = timestamp;
    this.dispatcher = dispatcher;
  }

  @Override
  public final void run() {
    this.dispatcher.saveEntries(this.events, this.timestamp);
  }
}
