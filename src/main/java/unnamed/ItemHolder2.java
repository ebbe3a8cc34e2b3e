/*
 * A bindable item view: bind to an item with state, unbind, expose its view.
 */
package unnamed;

import android.view.View;

public interface ItemHolder2 extends AnimationTarget {
    void bindItem(final ItemState2 state, final Object item);
    void unbind(final HolderRegistry factory);
    View getItemView();
}
