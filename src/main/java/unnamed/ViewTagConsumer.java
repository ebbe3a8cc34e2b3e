/*
 * Consumer that records a tagged view on a MenuPopupWindow as its anchor item and copies the
 * view's Integer tag into the window's anchor position.
 */
package unnamed;

import android.view.View;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ViewTagConsumer implements Consumer {
    public final MenuPopupWindow popup;

    public ViewTagConsumer(MenuPopupWindow menuPopupWindow) {
        this.popup = menuPopupWindow;
    }

    @Override
    public final void accept(Object obj) {
        MenuPopupWindow menuPopupWindow = this.popup;
        View view = (View) obj;
        menuPopupWindow.anchorViewRef = view;
        // Unboxing throws NullPointerException if the view lacks this tag, and a tag of another
        // type throws ClassCastException.
        menuPopupWindow.anchorPosition = (Integer) view.getTag(2131429808);
    }

    public final Consumer andThen(Consumer consumer) {
        // Uses the library's default composition, which runs this consumer before the given one.
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
