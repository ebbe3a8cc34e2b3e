package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Holds the regular and ad panel lists plus a layout. Any of the three may be null.
 */
final class EngagementPanelListData extends PanelDataHolder {
    public final PanelList engagementPanelsList;
    public final PanelList adEngagementPanelsList;
    public final PanelMetadata belowPlayerImmersiveLayout;

    public EngagementPanelListData(PanelList engagementPanelsList, PanelList adEngagementPanelsList, PanelMetadata belowPlayerImmersiveLayout) {
        this.engagementPanelsList = engagementPanelsList;
        this.adEngagementPanelsList = adEngagementPanelsList;
        this.belowPlayerImmersiveLayout = belowPlayerImmersiveLayout;
    }

    /**
     * The primary data is the ad list and the secondary data is the regular list. equals depends
     * on this pairing.
     */
    @Override
    public final PanelList getPrimaryData() {
        return this.adEngagementPanelsList;
    }

    @Override
    public final PanelList getSecondaryData() {
        return this.engagementPanelsList;
    }

    @Override
    public final PanelMetadata getMetadata() {
        return this.belowPlayerImmersiveLayout;
    }

    @Override
    public final boolean equals(Object object) {
        boolean result = true;
        if (object != this) {
            if (object instanceof PanelDataHolder) {
                PanelDataHolder modelData = (PanelDataHolder) object;
                PanelList engagementPanels = this.engagementPanelsList;
                // A null field equals only null. Non-null lists are compared with
                // ListComparisons.listsEqual, not with equals.
                if (engagementPanels == null ? modelData.getSecondaryData() == null : ListComparisons.listsEqual(engagementPanels, modelData.getSecondaryData())) {
                    PanelList adEngagementPanels = this.adEngagementPanelsList;
                    if (adEngagementPanels == null ? modelData.getPrimaryData() == null : ListComparisons.listsEqual(adEngagementPanels, modelData.getPrimaryData())) {
                        GeneratedMessageLite metadata = this.belowPlayerImmersiveLayout;
                        // The layout is compared with its own equals, and null matches only null.
                        if (metadata == null ? modelData.getMetadata() == null : metadata.equals(modelData.getMetadata())) {
                            return true;
                        }
                    }
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        PanelList engagementPanels = this.engagementPanelsList;
        int engagementHash = engagementPanels == null ? 0 : engagementPanels.hashCode();
        PanelList adEngagementPanels = this.adEngagementPanelsList;
        int adHash = adEngagementPanels == null ? 0 : adEngagementPanels.hashCode();
        GeneratedMessageLite metadata = this.belowPlayerImmersiveLayout;
        // Null fields hash as 0. The fields are folded as regular list, then ad list, then layout,
        // and each step multiplies by 1000003.
        return ((engagementHash ^ 1000003) * 1000003 ^ adHash) * 1000003 ^ (metadata != null ? metadata.hashCode() : 0);
    }

    @Override
    public final String toString() {
        PanelMetadata metadata = this.belowPlayerImmersiveLayout;
        PanelList adEngagementPanels = this.adEngagementPanelsList;
        PanelList engagementPanels = this.engagementPanelsList;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("EngagementPanelModel{engagementPanelsList=");
        stringBuilder.append(engagementPanels);
        stringBuilder.append(", adEngagementPanelsList=");
        stringBuilder.append(adEngagementPanels);
        stringBuilder.append(", belowPlayerImmersiveLayout=");
        stringBuilder.append(metadata);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
