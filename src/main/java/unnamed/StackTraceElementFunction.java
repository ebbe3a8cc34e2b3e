/*
 * Converts each StackFrame into a StackTraceElement, copying declaring class, method name, file
 * name and line number unchanged; andThen and compose delegate to the Function$_CC default-method
 * helpers.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Function that converts the supplied {@link StackFrame} to a {@link StackTraceElement}.
 */
public final class StackTraceElementFunction implements Function {

  public final Function andThen(Function function) {
    return Function$_CC.$default$andThen(this, function);
  }

  @Override
  public final Object apply(Object frame) {
    // A non-StackFrame argument fails here with ClassCastException.
    StackFrame stackFrame = (StackFrame) frame;
    return new StackTraceElement(stackFrame.declaringClass, stackFrame.methodName,
        stackFrame.fileName, stackFrame.lineNumber);
  }

  public final Function compose(Function function) {
    return Function$_CC.$default$compose(this, function);
  }
}
