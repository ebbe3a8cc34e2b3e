package unnamed;

/**
 * Casts the value to Integer before passing it on; any other type throws ClassCastException.
 */
public final class IntegerLogConsumer implements ValueConsumer {

  @Override
  public void accept(Object mode) {
    ih.t((Integer) mode);
  }
}
