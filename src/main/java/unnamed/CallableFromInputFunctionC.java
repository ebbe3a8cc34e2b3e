/*
 * Builds a Callable per input by handing it to factory.a, and the result must be a Callable or a
 * ClassCastException follows.
 */
package unnamed;

import java.util.concurrent.Callable;
import com.google.common.base.Function;

public final class CallableFromInputFunctionC implements Function {
  public final bwqh factory;

  public CallableFromInputFunctionC(bwqh factory) {
    this.factory = factory;
  }

  @Override
  public final Object apply(Object input) {
    int flags = ExceptionCapturingExecutor.flags;
    return (Callable) this.factory.a(input);
  }
}
