/*
 * Package-private value wrapping one AdOverlayMetadata. Equality delegates to the metadata's
 * equals, while the hash is built from the metadata's three values rather than its own hashCode.
 */
package unnamed;

import j$.util.Objects;

final class AdTitleOverlayState extends AdTitleOverlayStateBase {
    public final AdOverlayMetadata adOverlayMetadata;

    public AdTitleOverlayState(AdOverlayMetadata rendererMetadata) {
        this.adOverlayMetadata = rendererMetadata;
    }

    @Override
    public final AdOverlayMetadata getAdOverlayMetadata() {
        return adOverlayMetadata;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AdTitleOverlayStateBase) {
            AdTitleOverlayStateBase that = (AdTitleOverlayStateBase) o;
            return this.adOverlayMetadata.equals(that.getAdOverlayMetadata());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Objects.hash combines the three values with 31-based list hashing and accepts nulls
        // among them. AdOverlayState repeats this exact expression inline, so changes must be made
        // in both places.
        int metadataHash = Objects.hash((Object[]) new Object[]{this.adOverlayMetadata.primaryValue, this.adOverlayMetadata.secondaryValue, this.adOverlayMetadata.tertiaryValue});
        return metadataHash ^ 1000003;
    }

    @Override
    public final String toString() {
        String adOverlayMetadata = this.adOverlayMetadata.toString();
        return "AdTitleOverlayState{adOverlayMetadata=" + adOverlayMetadata + "}";
    }
}
