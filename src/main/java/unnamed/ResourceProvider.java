package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Shows the menu a {@link MenuRenderer} describes, anchored at a view. Used by headers, follow and
 * bell buttons and list items on click or long click; the holder argument is the clicked item's
 * view holder, or null when the menu does not belong to a list item.
 */
public interface ResourceProvider {
    void showMenu(MenuRenderer menuRenderer, Object holder, View anchor, Context context);
}
