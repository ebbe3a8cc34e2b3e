package unnamed;

import com.google.common.collect.ImmutableMap;

/**
 * A color palette for one theme: its colors, its Google-themed colors and whether the theme is
 * light. Implemented by OneGoogleColorResolver, which compares and hashes on these three values.
 */
public abstract class ColorResolver2 {

    public abstract ImmutableMap getColorsMap();

    public abstract ImmutableMap getGoogleThemedColorsMap();

    public abstract boolean isLightTheme();
}
