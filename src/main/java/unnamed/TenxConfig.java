/*
 * Immutable settings value holding a title id, a colour string, reason text, a tablet flag, a
 * corner radius with its corners, a video id and an entity map, all read through the TenxSettings
 * accessors. equals and hashCode cover all eight values and dereference them directly, so they
 * must be non-null. TenxConfigBuilder checks this before it constructs one.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import java.util.Objects;

public final class TenxConfig extends TenxSettings {
    private final ImmutableMap entitiesMap;
    private final CharSequence reason;
    public final StringCharSequence tenxId;
    private final float cornerRadius;
    private final AnchorPoint radiusCorners;
    private final String backgroundColor;
    private final boolean tabletEnabled;
    private final String videoId;

    public TenxConfig(StringCharSequence tenxId, String backgroundColor, CharSequence reason, boolean tabletEnabled, float cornerRadius, AnchorPoint radiusCorners, String videoId, ImmutableMap entitiesMap) {
        this.tenxId = tenxId;
        this.backgroundColor = backgroundColor;
        this.reason = reason;
        this.tabletEnabled = tabletEnabled;
        this.cornerRadius = cornerRadius;
        this.radiusCorners = radiusCorners;
        this.videoId = videoId;
        this.entitiesMap = entitiesMap;
    }

    @Override
    public float getAlpha() {
        return this.cornerRadius;
    }

    @Override
    public StringCharSequence getTitle() {
        return this.tenxId;
    }

    @Override
    public ImmutableMap getTextStyle() {
        return this.entitiesMap;
    }

    @Override
    public AnchorPoint getRadiusCorners() {
        return this.radiusCorners;
    }

    @Override
    public CharSequence getSubtitle() {
        return this.reason;
    }

    @Override
    public String getPrimaryText() {
        return this.backgroundColor;
    }

    @Override
    public String getSecondaryText() {
        return this.videoId;
    }

    @Override
    public boolean isSelected() {
        return this.tabletEnabled;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TenxSettings)) {
            return false;
        }
        TenxSettings other = (TenxSettings) obj;
        StringCharSequence title = other.getTitle();
        // The title is compared by content via contentEquals, so any CharSequence with the same
        // characters matches, and a null title fails the instanceof test and gives false. The
        // radius is compared via floatToIntBits, so NaN equals NaN while 0.0f and -0.0f differ.
        return title instanceof CharSequence && this.tenxId.text.contentEquals((CharSequence) title) && this.backgroundColor.equals(other.getPrimaryText()) && this.reason.equals(other.getSubtitle()) && this.tabletEnabled == other.isSelected() && Float.floatToIntBits(this.cornerRadius) == Float.floatToIntBits(other.getAlpha()) && this.radiusCorners.equals(other.getRadiusCorners()) && this.videoId.equals(other.getSecondaryText()) && Objects.equals(this.entitiesMap, other.getTextStyle());
    }

    public int hashCode() {
        // Values are mixed in constructor-parameter order by XOR then multiply by 1000003. The
        // tablet flag adds 1231 or 1237, and the radius adds its bit pattern; for example, 1.0f
        // contributes 0x3F800000.
        int i = ((((this.tenxId.text.hashCode() ^ 1000003) * 1000003 ^ this.backgroundColor.hashCode()) * 1000003 ^ this.reason.hashCode()) * 1000003 ^ (this.tabletEnabled ? 1231 : 1237)) * 1000003 ^ Float.floatToIntBits(this.cornerRadius);
        int i1 = (i * 1000003 ^ this.radiusCorners.hashCode()) * 1000003 ^ this.videoId.hashCode();
        ImmutableMap map = this.entitiesMap;
        // entitiesMap must be non-null here; the map's hash is the hash of its entry set.
        return i1 * 1000003 ^ map.hashCode();
    }

    public String toString() {
        ImmutableMap map = this.entitiesMap;
        AnchorPoint anchorPoint = this.radiusCorners;
        CharSequence charSequence = this.reason;
        String tenxIdText = String.valueOf(this.tenxId);
        String reasonText = String.valueOf(charSequence);
        String radiusCornersText = String.valueOf(anchorPoint);
        String entitiesMapText = String.valueOf(map);
        // The size hint counts 136 plus four of the strings; backgroundColor and videoId are not
        // counted, so the builder may grow.
        StringBuilder sb = new StringBuilder(tenxIdText.length() + 136 + reasonText.length() + radiusCornersText.length() + entitiesMapText.length());
        sb.append("TenxConfig{tenxId=");
        sb.append(tenxIdText);
        sb.append(", backgroundColor=");
        sb.append(backgroundColor);
        sb.append(", reason=");
        sb.append(reasonText);
        sb.append(", tabletEnabled=");
        sb.append(tabletEnabled);
        sb.append(", cornerRadius=");
        sb.append(cornerRadius);
        sb.append(", radiusCorners=");
        sb.append(radiusCornersText);
        sb.append(", videoId=");
        sb.append(videoId);
        sb.append(", entitiesMap=");
        sb.append(entitiesMapText);
        sb.append("}");
        return sb.toString();
    }
}
