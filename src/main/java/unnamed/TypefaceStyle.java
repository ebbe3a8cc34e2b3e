/*
 * Holds either a Typeface with style 0 or a style value with a null typeface, depending on which
 * constructor is called.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceStyle {
    public final Typeface typeface;
    public final int style;

    public TypefaceStyle(Typeface typeface) {
        this.typeface = typeface;
        this.style = 0;
    }

    public TypefaceStyle(int style) {
        this.typeface = null;
        this.style = style;
    }
}
