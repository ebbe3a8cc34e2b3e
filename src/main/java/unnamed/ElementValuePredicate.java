/*
 * Tests one config value against the local client setting selected by its dark-theme type.
 */
package unnamed;

import java.util.function.Predicate;

public final class ElementValuePredicate implements Predicate {
  public final ZipCodeElementsResolver resolver;

  public ElementValuePredicate(ZipCodeElementsResolver element) {
    resolver = element;
  }

  @Override
  public final boolean test(Object obj) {
    ConfigValue config =
        (ConfigValue) obj;
    DarkThemeTypeEnum darkTheme = DarkThemeTypeEnum.forNumber((config.themeSelection == null
        ? ThemeTypeSelection.DEFAULT_INSTANCE
        : config.themeSelection).c);
    // An unrecognized theme number maps to UNKNOWN, so getValue is never given null.
    if (darkTheme == null) {
      darkTheme = DarkThemeTypeEnum.UNKNOWN;
    }
    // The local value's type must fit the value case (String for 2, Boolean for 3, Integer for 4),
    // or the cast throws ClassCastException. Any other case returns false.
    Object localValue = resolver.elementStore.getValue(darkTheme);
    // The stored value matches when its set kind (string, boolean or number) equals the local value.
    return (config.valueCase == 2 && ((String) config.value)
        .equals(localValue)) || (config.valueCase == 3
        && ((Boolean) config.value).booleanValue() == ((Boolean) localValue).booleanValue())
        || (config.valueCase == 4
        && ((Long) config.value).longValue() == ((Integer) localValue).intValue());
  }
}
