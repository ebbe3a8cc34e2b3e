package unnamed;

import j$.util.Optional;

/**
 * The values a text view needs to restyle itself when its height changes: the typography styler,
 * the optional background drawable, the style settings and whether the background is rounded.
 * HeightDependentAttributesDependencies holds them.
 */
public abstract class HeightDependentAttributes {
    public HeightDependentAttributes() {
    }

    public abstract DevicePickerSettings config();

    public abstract TypographyStyler styler();

    public abstract Optional optionalFontProvider();

    public abstract boolean isFontOverrideEnabled();
}
