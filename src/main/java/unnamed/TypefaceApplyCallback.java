/*
 * Receives a loaded font and hands it to a TextStyler and its text view. A style weight other than
 * -1 is applied first, with italics from bit 2 of the flags. The result is kept only while the
 * owner still has a font pending; an attached view gets it through a posted TypefaceApplier, a
 * detached one directly.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

import java.lang.ref.WeakReference;

final class TypefaceApplyCallback extends TypefaceCallback {
    final int textStyle;
    final int textFlags;
    /**
     * Weak, so a pending load does not keep the text view alive; a cleared reference just skips
     * applying.
     */
    final WeakReference viewRef;
    final TextStyler owner;
    public TypefaceApplyCallback(TextStyler owner, int textStyle, int textFlags, WeakReference viewRef) {
        this.textStyle = textStyle;
        this.textFlags = textFlags;
        this.viewRef = viewRef;
        this.owner = owner;
    }

    @Override
    public final void onFontRequestFailed(int i) {
    }

    @Override
    public final void onTypefaceLoaded(Typeface typeface) {
        int i = this.textStyle;
        if (i != -1) {
            // For example, textStyle 700 with textFlags 2 gives weight 700 italic, and with
            // textFlags 0 weight 700 upright.
            typeface = Typeface.create(typeface, i, (this.textFlags & 2) != 0);
        }
        TextStyler owner = this.owner;
        WeakReference weakReference = this.viewRef;
        if (owner.fontPending) {
            owner.fontTypeface = typeface;
            TextView textView = (TextView) weakReference.get();
            if (textView != null) {
                // An attached view gets the change posted to its message queue; otherwise it is
                // applied at once.
                if (textView.isAttachedToWindow()) {
                    int i2 = owner.style;
                    TypefaceApplier runnable = new TypefaceApplier(textView, typeface, i2);
                    textView.post(runnable);
                    return;
                }
                TextStyler.applyTypeface(textView, typeface, owner.style);
            }
        }
    }
}
