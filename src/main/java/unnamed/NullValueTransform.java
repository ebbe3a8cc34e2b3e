/*
 * Guava function that maps every input, null included, to null.
 */
package unnamed;

import com.google.common.base.Function;

public final class NullValueTransform implements Function {
  @Override
  public final Object apply(Object unused) {
    return null;
  }
}
