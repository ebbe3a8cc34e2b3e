/*
 * Builds a MenuInfo once the map is non-null and both bits of initializedFlags are set, where bit
 * 1 marks menuItemCount and bit 2 marks isLongClickMenu. Otherwise it throws IllegalStateException
 * listing each missing property, for example " menuItemCount isLongClickMenu" when the flags are 0
 * and the map is set.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

public final class MenuInfoBuilder extends MenuInfoBuilderBase {
    public ImmutableMap watchedStateSyncMap;
    public int menuItemCount;
    public boolean isLongClickMenu;
    public byte initializedFlags;

    @Override
    public final MenuInfoBase build() {
        if (this.initializedFlags != 3 || this.watchedStateSyncMap == null) {
            StringBuilder stringBuilder = new StringBuilder();
            if (this.watchedStateSyncMap == null) {
                stringBuilder.append(" watchedStateSyncMap");
            }
            if ((this.initializedFlags & 1) == 0) {
                stringBuilder.append(" menuItemCount");
            }
            if ((this.initializedFlags & 2) == 0) {
                stringBuilder.append(" isLongClickMenu");
            }
            throw new IllegalStateException("Missing required properties:".concat(stringBuilder.toString()));
        }
        return new MenuInfo(this.watchedStateSyncMap, this.menuItemCount, this.isLongClickMenu);
    }
}
