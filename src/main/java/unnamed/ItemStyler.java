/*
 * Styling hooks for an item view: layout, selected and unselected backgrounds, and an index-based
 * background.
 */
package unnamed;

import android.view.View;

public interface ItemStyler {
    void applyItemLayout(View view);
    void applySelectedBackground(View view);
    void applyUnselectedBackground(View view);
    void applyIndexedBackground(View view, int index, int count, int position1, int position2);
}
