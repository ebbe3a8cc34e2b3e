/*
 * Shows or hides an UnpluggedTextView according to a ToggleModel's visible flag, each time the
 * observed FutureBase delivers a value.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.youtube.unplugged.widget.UnpluggedTextView;

import java.util.Objects;

public final class VisibilityBinder2 extends SubscribedViewBinder {

    public VisibilityBinder2(FutureBase futureBase) {
        super(2131429372, Objects.requireNonNull(futureBase));
    }

    @Override
    public final void bindView(View view, Object model) {
        UnpluggedTextView textView = (UnpluggedTextView) view;
        ToggleModel toggleModel = (ToggleModel) model;
        textView.getClass();
        toggleModel.getClass();
        // A false flag uses GONE, so the hidden view takes no layout space.
        if (toggleModel.visible) {
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }
}
