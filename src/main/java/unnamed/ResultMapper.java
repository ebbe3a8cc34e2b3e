package unnamed;

/**
 * Unwraps a ResponseOutcome into its value. Any other input fails with ClassCastException.
 */
public final class ResultMapper implements MappingFunction {
  @Override
  public final Object apply(Object input) {
    return ((ResponseOutcome) input).getValue();
  }
}
