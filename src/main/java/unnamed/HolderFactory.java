/*
 * Creates an item holder for a parent view group.
 */
package unnamed;

import android.view.ViewGroup;

public interface HolderFactory {
    ItemHolder2 createHolder(final ViewGroup parent);
}
