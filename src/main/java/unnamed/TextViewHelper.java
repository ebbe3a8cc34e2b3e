/*
 * Holds an AppCompatTextView and provides empty text style and size hooks that subclasses may
 * override.
 */
package unnamed;

import android.support.v7.widget.AppCompatTextView;

public class TextViewHelper {
    public final AppCompatTextView textView;

    public TextViewHelper(AppCompatTextView appCompatTextView) {
        this.textView = appCompatTextView;
    }

    public void onTextStyleChanged(int n) {
    }

    public void onTextSizeChanged(int n) {
    }

    public void onTextSizeUnitChanged(int n, float f) {
    }
}
