package unnamed;

import com.google.common.base.Function;

/**
 * Unwraps a ParsedResult into its value. Any other input fails with ClassCastException.
 */
public final class ResultMapper implements Function {
  @Override
  public final Object apply(Object input) {
    return ((ParsedResult) input).getValue();
  }
}
