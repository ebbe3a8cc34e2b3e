/*
 * Exposes an optional source and the TypefaceLoader2 used to load fonts.
 */
package unnamed;

import j$.util.Optional;

public interface FontComponent {
    Optional getOptionalSource();

    TypefaceLoader2 getFontProvider();
}
