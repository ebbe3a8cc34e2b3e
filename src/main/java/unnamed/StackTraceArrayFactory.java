package unnamed;

import java.util.function.IntFunction;

/**
 * Factory function that creates an array of {@link StackTraceElement}s.
 */
public final class StackTraceArrayFactory implements IntFunction {

  @Override
  public final Object apply(int length) {
    // Returns an array of nulls of the requested length; a negative length throws
    // NegativeArraySizeException.
    StackTraceElement[] results = new StackTraceElement[length];
    return results;
  }
}
