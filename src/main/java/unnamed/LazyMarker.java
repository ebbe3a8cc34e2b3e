/*
 * Empty final class with no state; MarkerProvider returns a new one from each get.
 */
package unnamed;

public final class LazyMarker {
}
