/*
 * Holds no state; both constructors build identical empty objects.
 */
package unnamed;

public final class PlaceholderSpec {

  public PlaceholderSpec() {
  }

  public PlaceholderSpec(int unused) {
  }
}
