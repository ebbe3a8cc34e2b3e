/*
 * An immutable triple of a MenuPopupWindow, a MenuBuilder and an int, each stored once by the
 * constructor in a public final field.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.MenuPopupWindow;

public final class lp {
    public final MenuPopupWindow a;
    public final MenuBuilder b;
    public final int c;

    public lp(MenuPopupWindow a, MenuBuilder b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
