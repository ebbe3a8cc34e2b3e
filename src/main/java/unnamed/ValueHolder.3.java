package unnamed;

/**
 * Wrapper around a value that can be used to indirectly access it.
 */
public final class ValueHolder {
  /**
   * Public and mutable, so any holder can replace the value in place.
   */
  public Object value;

  public ValueHolder(Object value) {
    this.value = value;
  }
}
