package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Sets the bound text on a TextView; with no visible text the view gets the given visibility.
 */
public final class TextViewAction extends ViewBinder {
    private final int visibilityIfNoText;

    public TextViewAction(int viewId, CharSequence text, int visibilityIfNoText) {
        super(viewId, text, false);
        this.visibilityIfNoText = visibilityIfNoText;
    }

    @Override
    protected final void onBind(View view, Object data) {
        ViewUtils.setTextOrHide((TextView) view, (CharSequence) data, this.visibilityIfNoText);
    }
}
