/*
 * Shows one of two TextContent values, chosen by the ToggleBinder base, on a text view. The view
 * must be an UnpluggedTextView, which receives the value through its accept method.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.youtube.unplugged.widget.UnpluggedTextView;

import java.util.List;

public final class UnpluggedTextBinding extends ToggleBinder {
    public UnpluggedTextBinding(int textViewId, List initialStateEntityKeys, StyleHolder dataSource, TextContent initialDescription, TextContent activeDescription, boolean activeInitially) {
        super(textViewId, initialStateEntityKeys, dataSource, initialDescription, activeDescription, activeInitially);
    }

    @Override
    protected final void applyValue(View view, Object value) {
        ((UnpluggedTextView) view).accept((TextContent) value);
    }
}
