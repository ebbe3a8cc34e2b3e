/*
 * A character style that replaces black or white text colors with fixed translucent replacement
 * colors and leaves every other color unchanged. A shared static factory hands out new instances.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

/** Replaces opaque black and white text colors with translucent ones. */
final class DimmedTextStyle extends CharacterStyle
{
    private static final int blackReplacementColor = -1996488704;
    private static final int whiteReplacementColor = -1275068417;
    private static final CharacterStyleFactory factory = new DefaultCharacterStyleFactory();
    
    static synchronized CharacterStyleFactory getFactory() {
        return factory;
    }
    
    @Override
    public final void updateDrawState(final TextPaint textPaint) {
        // Forcing full alpha before the comparison means black or white text of any alpha is
        // replaced, not only fully opaque text.
        final int n = 0xFF000000 | textPaint.getColor();
        if (n == -16777216) {
            textPaint.setColor(blackReplacementColor);
        }
        else if (n == -1) {
            textPaint.setColor(whiteReplacementColor);
        }
    }

    public DimmedTextStyle() {}
}
