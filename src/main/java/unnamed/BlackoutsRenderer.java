/*
 * Immutable value bundling a list of blackout entries, an optional background thumbnail, a flag
 * and tracking bytes behind the TenxBlackouts accessors. equals compares against any TenxBlackouts
 * through those accessors. hashCode mixes the same four values by XOR and multiply by 1000003,
 * with the flag as 1231 or 1237.
 */
package unnamed;

import com.google.common.base.Objects;
import com.google.protobuf.ByteString;

public final class BlackoutsRenderer extends TenxBlackouts {
    public final EntryList blackouts;
    public final ThumbnailDetails backgroundThumbnail;
    private final boolean hideAiringMetadata;
    public final ByteString trackingParams;

    public BlackoutsRenderer(EntryList blackouts, ThumbnailDetails backgroundThumbnail, boolean hideAiringMetadata, ByteString trackingParams) {
        this.blackouts = blackouts;
        this.backgroundThumbnail = backgroundThumbnail;
        this.hideAiringMetadata = hideAiringMetadata;
        this.trackingParams = trackingParams;
    }

    @Override
    public ThumbnailDetails getChannel() {
        return this.backgroundThumbnail;
    }

    @Override
    public EntryList getRegions() {
        return this.blackouts;
    }

    @Override
    public ByteString getEndpoint() {
        return this.trackingParams;
    }

    @Override
    public boolean isEnabled() {
        return this.hideAiringMetadata;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TenxBlackouts)) {
            return false;
        }
        TenxBlackouts tenxBlackouts = (TenxBlackouts) obj;
        // The blackouts are compared with Objects.equal, so two nulls match, and a null thumbnail
        // matches only a null one. trackingParams is dereferenced directly, so it must be
        // non-null.
        return Objects.equal(this.blackouts, tenxBlackouts.getRegions()) && (this.backgroundThumbnail != null ? this.backgroundThumbnail.equals(tenxBlackouts.getChannel()) : tenxBlackouts.getChannel() == null) && this.hideAiringMetadata == tenxBlackouts.isEnabled() && this.trackingParams.equals(tenxBlackouts.getEndpoint());
    }

    public int hashCode() {
        // blackouts and trackingParams are dereferenced directly here and in toString, so both
        // must be non-null for these methods; a null thumbnail adds 0.
        int hashCode = (((((this.blackouts.hashCode() ^ 1000003) * 1000003) ^ (this.backgroundThumbnail == null ? 0 : this.backgroundThumbnail.hashCode())) * 1000003) ^ (this.hideAiringMetadata ? 1231 : 1237)) * 1000003;
        ByteString byteString = this.trackingParams;
        int i = byteString.hashCode();
        return hashCode ^ i;
    }

    public String toString() {
        ByteString byteString = this.trackingParams;
        ThumbnailDetails thumbnailDetails = this.backgroundThumbnail;
        String blackoutsText = this.blackouts.toString();
        String thumbnailText = String.valueOf(thumbnailDetails);
        boolean hideMetadata = this.hideAiringMetadata;
        String trackingParamsText = byteString.toString();
        // This is a size hint: 144 plus the three variable strings. The builder grows if the text
        // is longer.
        StringBuilder sb = new StringBuilder(blackoutsText.length() + 144 + thumbnailText.length() + trackingParamsText.length());
        sb.append("TenxBlackoutsRenderer{blackouts=");
        sb.append(blackoutsText);
        sb.append(", backgroundThumbnail=");
        sb.append(thumbnailText);
        sb.append(", hideAiringMetadata=");
        sb.append(hideMetadata);
        sb.append(", trackingParams=");
        sb.append(trackingParamsText);
        sb.append("}");
        return sb.toString();
    }
}
