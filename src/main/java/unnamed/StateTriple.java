/*
 * An immutable value triple behind StateTripleView: the accessors return the three references in
 * constructor order, and equality, hash and text all use every position, so any position may be
 * null.
 */
package unnamed;

import java.util.Objects;

/** An immutable triple of values, read back in the order given (e.g. a flag, an anchor and a panel state). */
public final class StateTriple implements StateTripleView {
  private final Object first;
  private final Object second;
  private final Object third;

  public StateTriple(Object first, Object second, Object third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public Object first() {
    return first;
  }

  @Override
  public Object second() {
    return second;
  }

  @Override
  public Object third() {
    return third;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Only another StateTriple can be equal; null fails this check, and so does any other
    // StateTripleView with the same values.
    if (!(o instanceof StateTriple)) {
      return false;
    }
    StateTriple other = (StateTriple) o;
    // Position matters: (a, b, c) differs from (b, a, c).
    return Objects.equals(first, other.first) && Objects.equals(second, other.second) && Objects.equals(third, other.third);
  }

  @Override
  public int hashCode() {
    return Objects.hash(first, second, third);
  }

  @Override
  public String toString() {
    // For example, ("x", null, 3) prints as (x, null, 3).
    return "(" + first + ", " + second + ", " + third + ")";
  }
}
