/*
 * Contract for building an activity's dark and default themed contexts and for layering theme
 * overlays onto a given context.
 */
package unnamed;

import android.content.Context;

/** Provides access to theme-appropriate activity-scoped contexts */
public interface ThemeContextProvider {
    Context createDarkContext();

    Context createContext();

    void applyThemeOverlays(Context context, ThemeRequest themeMode);

    void applyDefaultTheme(Context context);
}
