/*
 * Performs the same AND of the Boolean input with the held Boolean as BooleanAndFunction, but
 * exposed as a ValueFunction.
 */
package unnamed;

public final class EnabledAndFunction implements ValueFunction {
  public final Boolean operand;

  @Override
  public final Object apply(Object p1) {
    Boolean value = (Boolean) p1;
    Boolean other = operand;
    Object result = value && other;
    return result;
  }

  public EnabledAndFunction(Boolean operand) {
    this.operand = operand;
  }
}
