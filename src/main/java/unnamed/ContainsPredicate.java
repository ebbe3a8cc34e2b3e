/*
 * String predicate that holds when the first operand contains the second as a substring.
 */
package unnamed;

import java.util.Map;

final class ContainsPredicate extends StringPredicate {
  private static final String CONTAINS_KEY = FunctionName.CONTAINS.key;

  public ContainsPredicate() {
    super(CONTAINS_KEY);
  }

  @Override
  protected final boolean matches(String x, String y, Map<String, Value> map) {
    return x.contains(y);
  }
}
