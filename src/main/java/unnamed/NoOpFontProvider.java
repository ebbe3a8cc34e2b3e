/*
 * Implements TypefaceLoader2 without loading anything: loadTypeface returns null for every context
 * and resource id.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

public final class NoOpFontProvider implements TypefaceLoader2 {
    @Override
    public final Typeface loadTypeface(Context context, int resId) {
        return null;
    }
}
