/*
 * Abstract read-only view of a menu's item count, watched-state map and long-click flag.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

public abstract class MenuInfoBase {
    public abstract int getMenuItemCount();

    public abstract ImmutableMap getWatchedStateSyncMap();

    public abstract boolean isLongClickMenu();
}
