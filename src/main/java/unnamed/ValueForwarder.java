package unnamed;

import androidx.lifecycle.Observer;

public final class ValueForwarder implements Observer {
  public final FutureBase source;

  public final Observer target;

  /**
   * Forwards only when the source version changed since the last forward, dropping repeats.
   */
  @Override public final void onChanged(Object value) {
    if (lastVersion != source.version) {
lastVersion = source.version;
      // Forward the value into the listener's destination and notify its observers.
      FutureBase.assertMainThread("setValue");
      // Target must be a QueueUpdateObserver, or this cast throws.
      FutureBase destination = ((QueueUpdateObserver) target).destination;
      destination.version++;
      destination.data = value;
      destination.dispatchValue(null);
    }
  }

  /**
   * -1 lets the first call forward.
   */
  int lastVersion = -1;

  public ValueForwarder(FutureBase source, Observer target) {
    this.source = source;
    this.target = target;
  }
}
