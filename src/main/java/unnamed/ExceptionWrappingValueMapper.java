/*
 * Wraps each given Throwable in a new checked Exception as cause.
 */
package unnamed;

import com.google.common.base.Function;

public final class ExceptionWrappingValueMapper implements Function {
   @Override
   public final Object apply(Object cause) {
      return new Exception((Throwable)cause);
   }
}
