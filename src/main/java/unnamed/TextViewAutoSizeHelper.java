/*
 * Subclass of pe bound to an AppCompatTextView; its callbacks a and b forward their int to that
 * view through the static AppCompatTextView.g and h.
 */
package unnamed;

import android.support.v7.widget.AppCompatTextView;

public class TextViewAutoSizeHelper extends pe {
    final AppCompatTextView textView2;

    public TextViewAutoSizeHelper(AppCompatTextView appCompatTextView) {
        super(appCompatTextView);
        this.textView2 = appCompatTextView;
    }

    @Override
    public final void a(int i) {
        AppCompatTextView.g(this.textView2, i);
    }

    @Override
    public final void b(int i) {
        AppCompatTextView.h(this.textView2, i);
    }
}
