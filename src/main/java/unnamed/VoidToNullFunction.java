/*
 * Guava Function that ignores its input and always returns null.
 */
package unnamed;

import com.google.common.base.Function;

public final class VoidToNullFunction implements Function {
@Override
public Object apply(Object view) {
  return null;
  }
}
