package unnamed;

/**
 * Matches a string to this object's stored pattern. Returns <code>true</code> if the given
 * <code>str</code> is considered as matched to the stored pattern; <code>false</code> otherwise.
 */
@FunctionalInterface
public interface StringMatcher {
  /**
   * ReferenceComponent calls this with reference ids to test whether an id is already rendering
   * above.
   */
  boolean matches(String str);
}
