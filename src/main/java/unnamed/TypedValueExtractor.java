/*
 * Returns the object wrapped in a ContinuationDataWrapper when it is an instance of the configured
 * type. Any other Continuation, or a wrapped object of another type, gives null. andThen and
 * compose use the library defaults.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class TypedValueExtractor
        implements java.util.function.Function {
  public final Class type;

  public TypedValueExtractor(final Class type) {
    this.type = type;
  }

  public final Function andThen(Function function) {
    return Function$_CC.$default$andThen(this, function);
  }

  @Override
  public final Object apply(Object obj) {
    final Continuation continuation = (Continuation) obj;
    Object data = null;
    if (continuation instanceof ContinuationDataWrapper) {
      final Object wrapped = ((ContinuationDataWrapper) continuation).continuation;
      // isAssignableFrom accepts subclasses and implementations: with type CharSequence, a wrapped
      // String passes and a wrapped Integer gives null.
      boolean valid = this.type.isAssignableFrom(wrapped.getClass());
      if (valid) {
        data = wrapped;
      }
    }

    return data;
  }

  public final Function compose(Function function) {
    return Function$_CC.$default$compose(this, function);
  }
}
