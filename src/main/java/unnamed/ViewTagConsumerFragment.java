/*
 * Consumer that stores a tagged view on an UnpluggedBottomSheet as its anchor view and the view's
 * Integer tag as its selected position.
 */
package unnamed;

import android.view.View;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ViewTagConsumerFragment implements Consumer {
    public final UnpluggedBottomSheet fragment;

    public ViewTagConsumerFragment(UnpluggedBottomSheet UnpluggedBottomSheet) {
        this.fragment = UnpluggedBottomSheet;
    }

    @Override
    public final void accept(Object obj) {
        UnpluggedBottomSheet UnpluggedBottomSheet = this.fragment;
        View view = (View) obj;
        UnpluggedBottomSheet.anchorView = view;
        // A missing tag throws NullPointerException on unboxing, and a tag of another type throws
        // ClassCastException.
        UnpluggedBottomSheet.selectedPosition = (Integer) view.getTag(2131429808);
    }

    public final Consumer andThen(Consumer consumer) {
        // Uses the library's default composition, which runs this consumer first and then the
        // given one.
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
