/*
 * Each accepted value is cast to byte[] and the observer is told that the environment data
 * changed. The bytes are not passed on, but a value that is not a byte[] throws
 * ClassCastException.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.EnvironmentDataObserver;

public final class EnvironmentDataListener implements ValueConsumer {
  public final EnvironmentDataObserver observer;

  public EnvironmentDataListener(EnvironmentDataObserver observer) {
    this.observer = observer;
  }

  @Override
  public final void accept(Object bytes) {
    byte[] data = (byte[])bytes;
    this.observer.environmentDataDidChange();
  }
}
