/*
 * Marker type with no state or behavior, only a no-argument constructor.
 */
package unnamed;

public final class EmptyMarker {
  public EmptyMarker() {}
}
