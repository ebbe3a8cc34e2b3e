package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.ActionMenuItem;

/**
 * The menu item a toolbar's navigation (home) button reports to the window callback: an
 * ActionMenuItem with the platform's home id and the toolbar's title.
 */
public class ToolbarMenuItem extends ActionMenuItem {
    public ToolbarMenuItem(Context context, CharSequence title) {
        super(context, 0, android.R.id.home, 0, 0, title);
    }
}
