/*
 * Binds a DisclosureControl to DisclosureStyles. It copies the expanded and collapsed text from
 * the styles onto the control's fields, and only after both are set does it call refresh.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.youtube.unplugged.widget.DisclosureControl;

public final class DisclosurePresenter extends ViewBinder {
    public DisclosurePresenter(DisclosureStyles styles) {
        super(2131428119, styles, false);
    }

    @Override
    protected final void onBind(View view, Object styles) {
        DisclosureControl control = (DisclosureControl) view;
        DisclosureStyles ds = (DisclosureStyles) styles;
        TextContent expandedStyle = ds.getExpandedStyle();
        TextContent collapsedStyle = ds.getCollapsedStyle();
        control.expandedText = expandedStyle;
        control.collapsedText = collapsedStyle;
        control.refresh();
    }
}
