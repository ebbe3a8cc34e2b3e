/*
 * Function passed to computeIfAbsent in FocusHelper; it ignores its key and builds a fresh
 * TouchState2. compose and andThen delegate to the desugared default implementations.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Factory for creating new TouchState2.
 */
public final class TouchStateFactory implements Function {

  @SuppressWarnings("unchecked")
  @Override
  public final Object apply(Object input) {
    return new TouchState2();
  }

  public final Function compose(Function function) {
    return Function$_CC.$default$compose(this, function);
  }

  @Override
  public final Function andThen(Function function) {
    return Function$_CC.$default$andThen(this, function);
  }
}
