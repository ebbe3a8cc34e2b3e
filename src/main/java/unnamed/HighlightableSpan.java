package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * A clickable span that ClickableLinkMovementMethod highlights while it is pressed: highlightColor
 * is set on press and cleared to 0 on release, and drawn as the span's background.
 */
public abstract class HighlightableSpan extends ClickableSpan {
    public int highlightColor;

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.bgColor = this.highlightColor;
    }
}
