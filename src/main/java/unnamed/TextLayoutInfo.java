/*
 * Bundles text, paint, width and the Layout built from them into one record whose final fields are
 * set once in the constructor.
 */
package unnamed;

import android.text.Layout;
import android.text.TextPaint;

public final class TextLayoutInfo {
    public final CharSequence text;
    public final TextPaint paint;
    public final int width;
    public final Layout layout;

    public TextLayoutInfo(CharSequence text, TextPaint paint, int width, Layout layout) {
        this.text = text;
        this.paint = paint;
        this.width = width;
        this.layout = layout;
    }
}
