/*
 * Resolves a Typeface for a FontKey by trying the provider's cached lookup first; only on a miss
 * does it build a platform Typeface from the normalized family name, the weight and the italic
 * flag.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import androidx.collection.MutableIntObjectMap;

public final class FontCache {
  public final MutableIntObjectMap lruCache = new MutableIntObjectMap(128);
  public final FontLoader2 provider;

  public FontCache(FontLoader2 provider) {
    this.provider = provider;
  }

  public final Typeface getTypeface(Context context, FontKey fontKey) {
    String family = fontKey.family;
    int weight = fontKey.weight;
    boolean italic = fontKey.italic;
    Typeface loadTypefaceFromCache =
        provider.loadTypefaceFromCache(context, family, weight, italic);
    if (loadTypefaceFromCache != null) {
      return loadTypefaceFromCache;
    }
    Typeface typeface;
    final String familyName = FontFamilyNames.normalize(family);
    // Weight 0 takes the plain style path, where Typeface style 0 is NORMAL and 2 is ITALIC. Any
    // other weight uses the create(Typeface, weight, italic) overload on top of the normal-style
    // family.
    if (weight == 0) {
      int style;
      if (true != italic) {
        style = 0;
      } else {
        style = 2;
      }
      typeface = Typeface.create(familyName, style);
    } else {
      int style = 0;
      typeface = Typeface.create(Typeface.create(familyName, style), weight, italic);
    }
    return typeface;
  }

}
