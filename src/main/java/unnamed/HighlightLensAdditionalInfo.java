/*
 * Immutable TeamHeader value holding a name text, a logo thumbnail and an icon impression log.
 * Equality and hashing compare against any TeamHeader through its three getters. Any of the fields
 * may be null, and equals, hashCode and toString each handle null.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class HighlightLensAdditionalInfo extends TeamHeader {
    private final Thumbnail logoView;
    private final CharSequence zeroStateText;

    private final ImpressionLog iconView;

    public HighlightLensAdditionalInfo(CharSequence zeroStateText, Thumbnail logoView, ImpressionLog highlightLensRenderer) {
        this.zeroStateText = zeroStateText;
        this.logoView = logoView;
        this.iconView = highlightLensRenderer;
    }

    @Override
    public final Thumbnail getLogo() {
        return logoView;
    }

    @Override
    public final CharSequence getName() {
        // getName returns zeroStateText, getLogo returns logoView and getIcon returns iconView;
        // toString labels them zeroStateText, zeroStateThumbnail and buttonRenderer.
        return zeroStateText;
    }

    @Override
    public final ImpressionLog getIcon() {
        return this.iconView;
    }

    @Override
    public final boolean equals(Object o) {
        // Fields are compared in the order name, logo, icon; the first mismatch falls through to
        // false.
        boolean result = true;
        if (o != this) {
            if (o instanceof TeamHeader) {
                TeamHeader otherTeamHeader = (TeamHeader) o;
                CharSequence text = this.zeroStateText;
                // A null name matches only a null name on the other object; the same rule holds
                // for logo and icon.
                if (text == null ? otherTeamHeader.getName() == null : text.equals(otherTeamHeader.getName())) {
                    GeneratedMessageLite logo = this.logoView;
                    if (logo == null ? otherTeamHeader.getLogo() == null : logo.equals(otherTeamHeader.getLogo())) {
                        GeneratedMessageLite icon = this.iconView;
                        if (icon == null ? otherTeamHeader.getIcon() == null : icon.equals(otherTeamHeader.getIcon())) {
                            return result;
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
        CharSequence charSequence = this.zeroStateText;
        int i = 0;
        // Null fields hash as 0. The three hashes are folded in name, logo, icon order, each step
        // an XOR followed by multiplying by 1000003 with wrapping overflow.
        int hashCode = charSequence == null ? 0 : charSequence.hashCode();
        GeneratedMessageLite protoParser = this.logoView;
        int hashCode2 = protoParser == null ? 0 : protoParser.hashCode();
        GeneratedMessageLite protoParser2 = this.iconView;
        if (protoParser2 != null) {
            i = protoParser2.hashCode();
        }
        return ((((hashCode ^ 1000003) * 1000003) ^ hashCode2) * 1000003) ^ i;
    }

    @Override
    public final String toString() {
        ImpressionLog impressionLog = this.iconView;
        Thumbnail thumbnail = this.logoView;
        return "HighlightLensAdditionalInfo{zeroStateText=" + this.zeroStateText + ", zeroStateThumbnail=" + thumbnail + ", buttonRenderer=" + impressionLog + "}";
    }
}
