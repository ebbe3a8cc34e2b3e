/*
 * Stateless type; both constructors ignore their arguments and keep nothing.
 */
package unnamed;

public final class NoOpTarget {
  public NoOpTarget() {}

  public NoOpTarget(int i) {}
}
