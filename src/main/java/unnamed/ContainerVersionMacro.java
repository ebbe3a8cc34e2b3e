/*
 * Macro that yields the version string it was built with as a Value, or the default value when
 * that string is null; it is cacheable because the string is fixed at construction.
 */
package unnamed;

import java.util.Map;

final class ContainerVersionMacro extends FunctionCall {
  private static final String CONTAINER_VERSION_KEY = FunctionName.CONTAINER_VERSION.key;
  private final String value;

  public ContainerVersionMacro(String value) {
    super(CONTAINER_VERSION_KEY);
    this.value = value;
  }

  @Override
  public final boolean isCacheable() { return true; }

  @Override
  public final Value evaluate(Map<String, Value> map) {
    String value = this.value;
    Value result;
    if (value == null) {
      result = Types.DEFAULT_VALUE;
    } else {
      result = Types.objectToValue(value);
    }

    return result;
  }
}
