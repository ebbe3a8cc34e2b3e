package unnamed;

import android.content.Context;

/**
 * The colours of one resolved theme, read through {@link ThemeColors} against its themed context.
 * Written from UnpluggedPlayerControlsOverlayImpl, which keeps the result of
 * {@link ThemeResolver#resolve} in its field themeColors (the overlay named the type ThemeColors,
 * which in its own file is a static utility that cannot be created, so it takes this name here).
 */
public final class ResolvedThemeColors {
    /** The context carrying the theme. */
    public final Context context;

    public ResolvedThemeColors(Context context) {
        this.context = context;
    }

    /** The colour the theme gives attribute {@code attr}. */
    public int getColor(int attr) {
        return ThemeColors.resolveColor(context, attr);
    }
}
