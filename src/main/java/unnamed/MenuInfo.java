/*
 * Immutable value holding a menu's watched-state map, item count and long-click flag, built by
 * MenuInfoBuilder and read by MenuInfoBinding. equals compares against any MenuInfoBase through
 * its getters. hashCode combines the same three fields, so equal objects hash alike.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

final class MenuInfo extends MenuInfoBase {
    public final ImmutableMap watchedStateSyncMap;
    public final int menuItemCount;
    public final boolean isLongClickMenu;

    public MenuInfo(ImmutableMap watchedStateSyncMap, int menuItemCount, boolean isLongClickMenu) {
        this.watchedStateSyncMap = watchedStateSyncMap;
        this.menuItemCount = menuItemCount;
        this.isLongClickMenu = isLongClickMenu;
    }

    @Override
    public final int getMenuItemCount() {
        return this.menuItemCount;
    }

    @Override
    public final ImmutableMap getWatchedStateSyncMap() {
        return this.watchedStateSyncMap;
    }

    @Override
    public final boolean isLongClickMenu() {
        return this.isLongClickMenu;
    }

    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Any MenuInfoBase implementation can be equal, not just MenuInfo.
        if (!(object instanceof MenuInfoBase)) {
            return false;
        }
        MenuInfoBase that = (MenuInfoBase) object;
        // The map and the count are checked together, and a mismatch in either returns false
        // before the flag is read.
        if (!this.watchedStateSyncMap.equals(that.getWatchedStateSyncMap()) || this.menuItemCount != that.getMenuItemCount()) {
            return false;
        }
        if (this.isLongClickMenu != that.isLongClickMenu()) {
            return false;
        }
        return true;
    }

    /**
     * The hash starts from the map's hash, then XORs and multiplies in each field, so the order of
     * the fields affects the result.
     */
    public final int hashCode() {
        // The hash is mixed with the multiplier 1000003.
        int i = ((
                this.watchedStateSyncMap.hashCode()
                ^ 1000003)
                * 1000003
                ^ this.menuItemCount)
                * 1000003;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        int i2 = this.isLongClickMenu ? 1231 : 1237;
        return i ^ i2;
    }

    public final String toString() {
        ImmutableMap adBreakEntityKeySpec = this.watchedStateSyncMap;
        int i = this.menuItemCount;
        boolean z = this.isLongClickMenu;
        StringBuilder sb = new StringBuilder();
        sb.append("MenuInfo{watchedStateSyncMap=");
        sb.append(adBreakEntityKeySpec.toString());
        sb.append(", menuItemCount=");
        sb.append(i);
        sb.append(", isLongClickMenu=");
        sb.append(z);
        sb.append("}");
        return sb.toString();
    }
}
