/*
 * Holds two engagement panel lists and the below-player layout metadata as a value object, and
 * exposes them through the PanelDataHolder accessors. The ad list is the primary data and the
 * other list is the secondary data. Equality accepts any PanelDataHolder and compares through
 * those accessors: engagementPanelsList against getSecondaryData and adEngagementPanelsList
 * against getPrimaryData. hashCode and toString read the fields directly.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.protobuf.GeneratedMessageLite;

final class EngagementPanelListData extends PanelDataHolder {
    public final ImmutableList engagementPanelsList;
    public final ImmutableList adEngagementPanelsList;
    public final PanelMetadata belowPlayerImmersiveLayout;

    public EngagementPanelListData(ImmutableList engagementPanelsList, ImmutableList adEngagementPanelsList, PanelMetadata belowPlayerImmersiveLayout) {
        this.engagementPanelsList = engagementPanelsList;
        this.adEngagementPanelsList = adEngagementPanelsList;
        this.belowPlayerImmersiveLayout = belowPlayerImmersiveLayout;
    }

    /**
     * The ad list is primary, even though it is the second constructor argument.
     */
    @Override
    public final ImmutableList getPrimaryData() {
        return this.adEngagementPanelsList;
    }

    @Override
    public final ImmutableList getSecondaryData() {
        return this.engagementPanelsList;
    }

    @Override
    public final PanelMetadata getMetadata() {
        return this.belowPlayerImmersiveLayout;
    }

    @Override
    public final boolean equals(Object object) {
        // Stays true only when object is this same instance.
        boolean result = true;
        if (object != this) {
            // Any PanelDataHolder, not only this class, can compare equal when its three accessors
            // match.
            if (object instanceof PanelDataHolder) {
                PanelDataHolder modelData = (PanelDataHolder) object;
                ImmutableList engagementPanels = this.engagementPanelsList;
                // A null field equals only null. Non-null lists are compared with
                // Iterables.elementsEqual, not with equals.
                if (engagementPanels == null ? modelData.getSecondaryData() == null : modelData.getSecondaryData() != null && Iterables.elementsEqual(engagementPanels, modelData.getSecondaryData())) {
                    ImmutableList adEngagementPanels = this.adEngagementPanelsList;
                    // The same null rule applies to the ad list against getPrimaryData.
                    if (adEngagementPanels == null ? modelData.getPrimaryData() == null : modelData.getPrimaryData() != null && Iterables.elementsEqual(adEngagementPanels, modelData.getPrimaryData())) {
                        GeneratedMessageLite metadata = this.belowPlayerImmersiveLayout;
                        // Metadata uses its own equals, and a null field matches only a null
                        // getMetadata.
                        if (metadata == null ? modelData.getMetadata() == null : metadata.equals(modelData.getMetadata())) {
                            return true;
                        }
                    }
                }
            }
            // Reached on a wrong type or on any mismatch.
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        ImmutableList engagementPanels = this.engagementPanelsList;
        int engagementHash = engagementPanels == null ? 0 : engagementPanels.hashCode();
        ImmutableList adEngagementPanels = this.adEngagementPanelsList;
        int adHash = adEngagementPanels == null ? 0 : adEngagementPanels.hashCode();
        GeneratedMessageLite metadata = this.belowPlayerImmersiveLayout;
        // Each null field counts as 0, and the running value is xored and multiplied by 1000003 in
        // the order engagement, ad, metadata. With all three null the result is 1000003 cubed,
        // wrapped to int.
        return ((engagementHash ^ 1000003) * 1000003 ^ adHash) * 1000003 ^ (metadata != null ? metadata.hashCode() : 0);
    }

    @Override
    public final String toString() {
        PanelMetadata metadata = this.belowPlayerImmersiveLayout;
        ImmutableList adEngagementPanels = this.adEngagementPanelsList;
        ImmutableList engagementPanels = this.engagementPanelsList;
        StringBuilder stringBuilder = new StringBuilder();
        // The printed label is EngagementPanelModel, not the class name.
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
