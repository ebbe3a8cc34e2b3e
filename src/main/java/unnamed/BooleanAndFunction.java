/*
 * Guava Function that ANDs its Boolean input with the Boolean held from construction.
 */
package unnamed;

import com.google.common.base.Function;

public final class BooleanAndFunction implements Function {
  public final Boolean operand;

  @Override
  public final Object apply(Object p1) {
    Boolean value = (Boolean) p1;
    Boolean other = operand;
    // A null input throws NullPointerException on unboxing, and the held operand is read only when
    // the input is true.
    Object result = value && other;
    return result;
  }

  public BooleanAndFunction(Boolean operand) {
    this.operand = operand;
  }
}
