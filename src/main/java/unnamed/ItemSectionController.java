/*
 * Contract for a section controller. It edits its settings items by index, toggles the section or
 * single items, reports item count and position, and exposes its view, its header and footer
 * adapter groups and its current items.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import android.view.View;

public interface ItemSectionController {

  public void setEnabled(boolean enabled);

  public void setItemEnabled(int index, boolean enabled);

   void insertItem(GeneratedSettingsMessage item, int index);

   void replaceItem(GeneratedSettingsMessage oldItem, int oldIndex, int newIndex);

   void setItemAt(int index, GeneratedSettingsMessage item);

   void removeItemAt(int index);

   void removeRange(int index);

   void removeAt(int index);

  public int getItemCount();

  public int indexOf(ItemList item);

  public View getView();

  public void refresh2();

  AdapterGroup getHeaderList();

  AdapterGroup getFooterList();

  ImmutableList getItems();

}
