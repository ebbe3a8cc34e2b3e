package unnamed;

import android.content.Context;
import android.view.ContextThemeWrapper;

/**
 * Resolves the colour theme the player controls overlay draws with. Written from its one caller,
 * UnpluggedPlayerControlsOverlayImpl's constructor ({@code ThemeResolver.resolve(context,
 * ThemeResolver.DEFAULT_THEME)}).
 */
public final class ThemeResolver {
    /** The style the overlay resolves by default; its resource id appears nowhere, so it reads 0 (the context's own theme). */
    public static final int DEFAULT_THEME = 0;

    private ThemeResolver() {
    }

    /** The colours of {@code context} under the theme style {@code themeResId} (0: the context's own theme). */
    public static ResolvedThemeColors resolve(Context context, int themeResId) {
        Context themed = themeResId == 0 ? context : new ContextThemeWrapper(context, themeResId);
        return new ResolvedThemeColors(themed);
    }
}
