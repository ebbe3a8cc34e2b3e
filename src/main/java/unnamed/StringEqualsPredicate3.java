package unnamed;

import java.util.function.Predicate;

/** Predicate for checking equality against a specific string. */
public final class StringEqualsPredicate3 implements Predicate<CharSequence> {
  public final String expected;

  public StringEqualsPredicate3(String expected) {
    this.expected = expected;
  }

  @Override
  public final boolean test(CharSequence seq) {
    // Compares characters, so any CharSequence type with equal content matches. A null argument
    // throws NullPointerException.
    return expected.contentEquals(seq);
  }
}
