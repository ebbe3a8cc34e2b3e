/*
 * Image view whose constructor passes a null context to AppCompatImageView and whose attach,
 * detach, accessibility and click-listener overrides throw NullPointerException instead of
 * running.
 */
package unnamed;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

// Stub view: every member throws
public final class StubImageView
extends AppCompatImageView {
    /**
     * Protected on a final class, so only code in this package can construct it.
     */
    protected StubImageView() {
        super(null);
    }

    @Override
    protected final void onAttachedToWindow() {
        throw null;
    }

    @Override
    protected final void onDetachedFromWindow() {
        throw null;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo accessibilityNodeInfo) {
        throw null;
    }

    @Override
    public final void setOnClickListener(View.OnClickListener onClickListener) {
        throw null;
    }
}
