package unnamed;

/**
 * Holds no state and defines no methods.
 */
final class EmptyMarker {
  public EmptyMarker() {}
}
