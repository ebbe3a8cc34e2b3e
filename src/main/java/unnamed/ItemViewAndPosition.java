/*
 * Abstract pairing of an item view and its adapter position, exposed through two getters.
 */
package unnamed;

import android.view.View;

public abstract class ItemViewAndPosition {
    public abstract View getItemView();

    public abstract int getAdapterPosition();
}
