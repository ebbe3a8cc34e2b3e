/*
 * Fallback timer task from AudioTrackSink.drain; it calls fireCompletion under the sink's monitor,
 * doing nothing if already fired or stopped.
 */
package unnamed;

public final class PendingFireTask implements Runnable {
  public final AudioTrackSink sink;

  public PendingFireTask(AudioTrackSink audioTrackSink) {
    this.sink = audioTrackSink;
  }

  @Override
  public final void run() {
    Object obj = this.sink;
    synchronized (obj) {
      this.sink.fireCompletion();
    }
  }
}
