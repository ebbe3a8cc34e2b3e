package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * One open level of a CascadingMenuPopup: the popup window that shows it, its menu (read as adapter
 * by some and as menu by others) and the drop direction recorded when it opened.
 */
final class ItemHolder3 {
  public final CompatListPopupWindow host;
  public final MenuBuilder adapter;
  public final MenuBuilder menu;
  public final int position;

  public ItemHolder3(CompatListPopupWindow host, MenuBuilder menu, int position) {
    this.host = host;
    this.adapter = menu;
    this.menu = menu;
    this.position = position;
  }
}
