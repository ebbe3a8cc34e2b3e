/*
 * Immutable ContentIdentity holding a panel id, an item index and an optional sync id.
 * PanelIdPredicate reads the id through getLabel, and ScrollToItemConsumer reads the index and
 * sync id through getPosition and getOptionalTarget.
 */
package unnamed;

import j$.util.Optional;

final class ScrollToItemData extends ContentIdentity {
    private final String panelId;
    private final int itemIndex;
    private final Optional syncId;

    /**
     * Nothing is null-checked, so a null panelId or syncId makes equals and hashCode throw
     * NullPointerException.
     */
    public ScrollToItemData(String panelId, int itemIndex, Optional syncId) {
        this.panelId = panelId;
        this.itemIndex = itemIndex;
        this.syncId = syncId;
    }

    @Override
    public final int getPosition() {
        return this.itemIndex;
    }

    @Override
    public final Optional getOptionalTarget() {
        return this.syncId;
    }

    @Override
    public final String getLabel() {
        return this.panelId;
    }

    @Override
    public final boolean equals(Object object) {
        boolean result = true;
        if (object != this) {
            // Comparison goes through the ContentIdentity accessors, so any implementation with
            // the same three values compares equal.
            if (object instanceof ContentIdentity) {
                ContentIdentity scrollToItemCommand = (ContentIdentity) object;
                if (this.panelId.equals(scrollToItemCommand.getLabel()) && this.itemIndex == scrollToItemCommand.getPosition() && this.syncId.equals(scrollToItemCommand.getOptionalTarget())) {
                    return true;
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Each field is XORed in and then multiplied by 1000003, using the same three values that
        // equals compares.
        return ((((this.panelId.hashCode() ^ 1000003) * 1000003) ^ this.itemIndex) * 1000003) ^ this.syncId.hashCode();
    }

    @Override
    public final String toString() {
        String syncIdString = this.syncId.toString();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ScrollToItemData{panelId=");
        stringBuilder.append(this.panelId);
        stringBuilder.append(", itemIndex=");
        stringBuilder.append(this.itemIndex);
        stringBuilder.append(", syncId=");
        stringBuilder.append(syncIdString);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
