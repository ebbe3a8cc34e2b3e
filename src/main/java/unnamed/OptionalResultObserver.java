/*
 * Unwraps an Optional result, turning an empty one into null, and passes it to addMetadata of the
 * binder behind the delegate. A delegate that is not a ResultObserver2 causes a
 * ClassCastException.
 */
package unnamed;

import androidx.lifecycle.Observer;

import j$.util.Optional;

public final class OptionalResultObserver implements Observer {
  public final Observer delegate;

  public OptionalResultObserver(Observer delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void onChanged(Object value) {
    EntityState metadata = (EntityState) ((Optional) value).orElse(null);

    ((ResultObserver2) delegate).binder.addMetadata(metadata);
  }
}
