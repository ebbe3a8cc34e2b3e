package unnamed;

/** Implementation of {@link StringMatcher} that builds a stack-based matcher. */
public final class ChainedStringMatcher implements StringMatcher {
  /** The identifier expected to match upon calls to {@link #matches(String)}. */
  public final String expectedId;

  /** Matcher to delegate matches which are not present in the components' stack. */
  public final StringMatcher fallback;

  /**
   * expectedId must be non-null, because matches calls equals on it.
   */
  public ChainedStringMatcher(String expectedId, StringMatcher fallback) {
    this.expectedId = expectedId;
    this.fallback = fallback;
  }

  @Override
  public boolean matches(String str) {
    // This id is checked first, then the rest of the chain. A null fallback ends the chain with
    // false.
    return expectedId.equals(str) || (fallback != null && fallback.matches(str));
  }
}
