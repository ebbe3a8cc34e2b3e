package unnamed;

import java.util.Locale;

// Font family name helper: FontCache looks typefaces up by the normalized (lower-case) family name.
public final class FontFamilyNames {
  private FontFamilyNames() {}

  /** The family in lower case; a null family (FontKey allows it) stays null, the default family. */
  public static String normalize(String family) {
    return family == null ? null : family.toLowerCase(Locale.ROOT);
  }
}
