/*
 * Passes the given view id to the superclass and, on bind, sets the character sequence as the
 * label of a LabeledUpdatableTextView.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.youtube.unplugged.lenses.widget.LabeledUpdatableTextView;

public final class LabeledTextBinder extends ViewBinder {
    public LabeledTextBinder(int viewId, CharSequence str) {
        super(viewId, str, false);
    }

    @Override
    protected final void onBind(View view, Object data) {
        ((LabeledUpdatableTextView)view).setLabel(((CharSequence)data));
    }
}
