/*
 * Abstract module exposing settings, a font-override switch, an optional font provider and a
 * styler.
 */
package unnamed;

import j$.util.Optional;

public abstract class TypographyModule {
    public abstract DevicePickerSettings config();
    
    public abstract boolean isFontOverrideEnabled();
    
    public abstract Optional optionalFontProvider();
    
    public abstract TypographyStyler styler();
}
