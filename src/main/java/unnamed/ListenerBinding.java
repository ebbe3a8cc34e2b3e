/*
 * Pairs a lifecycle with an observer and registers the observer on that lifecycle as soon as the
 * binding is constructed.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

public final class ListenerBinding {
  public final Lifecycle source;
  public LifecycleEventObserver listener;

  public ListenerBinding(
      Lifecycle source,
      LifecycleEventObserver listener) {
    this.source = source;
    this.listener = listener;
    source.addObserver(listener);
  }
}
