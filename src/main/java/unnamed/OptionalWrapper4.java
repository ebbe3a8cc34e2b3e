/*
 * Wraps its HeaderInfo argument in an Optional, which is empty when the argument is null.
 */
package unnamed;

import com.google.common.base.Function;
import j$.util.Optional;

public final class OptionalWrapper4 implements Function {
  @Override
  public final Object apply(Object obj) {
    return Optional.ofNullable((HeaderInfo) obj);
  }
}
