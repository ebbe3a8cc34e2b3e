/*
 * Base CharacterStyle whose hooks all do nothing: isActive reports false, and the final
 * updateDrawState leaves the paint unchanged, so subclasses override only the draw, layout and
 * reset hooks.
 */
package unnamed;

import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextPaint;
import android.text.style.CharacterStyle;

public class LayeredCharacterStyle extends CharacterStyle {
    public void drawBackground(Canvas canvas) {
    }

    public void drawForeground(Canvas canvas) {
    }

    public boolean isActive() {
        return false;
    }

    public void onLayout(Layout layout, CharSequence charSequence) {
    }

    public void reset() {
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
    }
}
