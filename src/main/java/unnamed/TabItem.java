/*
 * Tab entry holding a fixed name and two icons, normal and selected, which start as null and can
 * be assigned later.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public class TabItem {
    public final String name;
    public Drawable normalIcon;
    public Drawable selectedIcon;

    public TabItem(final String name) {
        this.name = name;
        this.normalIcon = null;
        this.selectedIcon = null;
    }
}
