/*
 * Turns a stored dark-theme type number into the night-mode integer, using
 * DarkThemeController.themeModeValues.
 */
package unnamed;

import java.util.Map;

public final class ThemeTypeMapper implements MappingFunction {

    @Override // unnamed.MappingFunction
    public final Object apply(Object obj) {
        Integer themeType = (Integer) obj;
        Integer nightMode;
        if (themeType == null) {
            nightMode = -1;
        } else {
            Map themeModeValues = DarkThemeController.themeModeValues;
            UnpluggedDarkThemeMobileType unpluggedDarkThemeMobileType = UnpluggedDarkThemeMobileType.forNumber(themeType);
            // Null input, or a number that forNumber doesn't recognise, gives -1; the dark type's
            // number gives 2.
            Integer mapped = (Integer) themeModeValues.get(unpluggedDarkThemeMobileType);
            nightMode = mapped != null ? mapped.intValue() : -1;
        }
        return nightMode;
    }
}
