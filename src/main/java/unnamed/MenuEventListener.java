/*
 * Single-method callback that is handed a MenuBuilder when a menu event is delivered.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuEventListener {
    void onEvent(MenuBuilder menu);
}
