package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Several errors delivered as one. {@link Exceptions#propagate} rethrows the inner error whose cause
 * chain covers all the others.
 */
public final class CompositeException extends RuntimeException {
  public final List<Throwable> exceptions;

  public CompositeException(List<Throwable> exceptions) {
    super(exceptions.size() + " errors");
    this.exceptions = Collections.unmodifiableList(new ArrayList<>(exceptions));
  }
}
