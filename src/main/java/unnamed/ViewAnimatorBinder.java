/*
 * Switches a ViewAnimator between two children. resetView shows child 0 at bind time, before data
 * arrives. bindView shows child 1 once the FutureBase delivers a RowModel, and does not read the
 * model's contents.
 */
package unnamed;

import android.view.View;
import android.widget.ViewAnimator;

import java.util.Objects;

public final class ViewAnimatorBinder extends SubscribedViewBinder {

    public ViewAnimatorBinder(FutureBase futureBase) {
        super(2131429101, Objects.requireNonNull(futureBase));
    }

    @Override
    public final void bindView(View view, Object model) {
        ViewAnimator viewAnimator = (ViewAnimator) view;
        RowModel rowModel = (RowModel) model;
        viewAnimator.getClass();
        rowModel.getClass();
        // Child 1 replaces resetView's child 0, because SubscribedViewBinder calls resetView
        // before it starts observing.
        viewAnimator.setDisplayedChild(1);
    }

    @Override
    public final void resetView(View view) {
        ViewAnimator viewAnimator = (ViewAnimator) view;
        viewAnimator.getClass();
        viewAnimator.setDisplayedChild(0);
    }
}
