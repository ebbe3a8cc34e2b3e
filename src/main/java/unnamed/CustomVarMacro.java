/*
 * Macro that reads the data layer entry named by its NAME parameter and returns it as a Value.
 * When the entry is missing, it returns the DEFAULT_VALUE parameter, or the default value if that
 * parameter is absent too; a null name becomes the default string.
 */
package unnamed;

import java.util.Map;

final class CustomVarMacro extends FunctionCall {
  private static final String CUSTOM_VAR_KEY = FunctionName.CUSTOM_VAR.key;
  private static final String NAME_KEY = ParameterKey.NAME.key;
  private static final String DEFAULT_VALUE_KEY = ParameterKey.DEFAULT_VALUE.key;
  private final DataLayer dataLayer;

  public CustomVarMacro(DataLayer dataLayer) {
    super(CUSTOM_VAR_KEY, NAME_KEY);
    this.dataLayer = dataLayer;
  }

  /**
   * Not cacheable, because the result follows the data layer's current contents.
   */
  @Override
  public final boolean isCacheable() {
    return false;
  }

  @Override
  public final Value evaluate(Map<String, Value> map) {
    Object objectResult = Types.valueToObject(map.get(NAME_KEY));
    String name = objectResult == null ? Types.DEFAULT_STRING : objectResult.toString();
    Value result;

    Object objectValue = this.dataLayer.get(name);
    if (objectValue == null) {
      Value defaultValue = map.get(DEFAULT_VALUE_KEY);
      result = defaultValue == null ? Types.DEFAULT_VALUE : defaultValue;
    } else {
      result = Types.objectToValue(objectValue);
    }

    return result;
  }
}
