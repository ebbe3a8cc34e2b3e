/*
 * Writes a RowModel's subtitle, formatted as spanned text, into an UnpluggedTextView each time the
 * observed FutureBase delivers a value.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.youtube.unplugged.widget.UnpluggedTextView;

import java.util.Objects;

public final class TextBinder extends SubscribedViewBinder {

    public TextBinder(FutureBase futureBase) {
        super(2131429372, Objects.requireNonNull(futureBase));
    }

    @Override
    public final void bindView(View view, Object model) {
        UnpluggedTextView textView = (UnpluggedTextView) view;
        RowModel rowModel = (RowModel) model;
        textView.getClass();
        rowModel.getClass();
        // A null subtitle leaves the text from any earlier value in place.
        if (rowModel.getSubtitle() != null) {
            CharSequence buildSpanned = FormattedStringUtils.buildSpanned(rowModel.getSubtitle(), null, null, null);
            textView.setText(buildSpanned);
        }
        textView.setVisibility(8);
    }
}
