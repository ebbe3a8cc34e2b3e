/*
 * A mutable int holder; value is zero after either constructor.
 */
package unnamed;

public final class IntCounter {

  public int value;
  public IntCounter() { this(0); }
  public IntCounter(int i) {
  }
}
