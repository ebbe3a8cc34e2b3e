package unnamed;

/** Holds a single boolean value. */
public final class BooleanValue {

  public final boolean value;

  /**
   * The value is fixed at construction and never changes.
   */
  public BooleanValue(boolean z) {
    value = z;
  }
}
