/*
 * A value type whose constructors accept an optional int but keep no state.
 */
package unnamed;

public final class SizeLimit {

  public SizeLimit() {
  }

  public SizeLimit(int value) {
  }
}
