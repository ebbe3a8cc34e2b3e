/*
 * Mutable builder for TenxConfig: callers assign the public fields, then getSettings either
 * constructs the value or throws IllegalStateException naming each missing property. A reference
 * counts as set when it is non-null. The two primitives can't be null, so bit 1 of setFlags
 * records tabletEnabled and bit 2 records cornerRadius.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

public final class TenxConfigBuilder implements TenxSettingsHolder {
    public ImmutableMap entitiesMap;
    public CharSequence reason;
    public String backgroundColor;
    public boolean tabletEnabled;
    public byte setFlags;
    public StringCharSequence tenxId;
    public AnchorPoint radiusCorners;
    public String videoId;
    public float cornerRadius;

    public TenxConfigBuilder() {
    }

    @Override
    public TenxSettings getSettings() {
        // setFlags must equal exactly 3, with both bits set, and all six references must be
        // non-null.
        if (this.setFlags == 3 && this.tenxId != null && this.backgroundColor != null && this.reason != null && this.radiusCorners != null && this.videoId != null && this.entitiesMap != null) {
            return new TenxConfig(this.tenxId, this.backgroundColor, this.reason, this.tabletEnabled, this.cornerRadius, this.radiusCorners, this.videoId, this.entitiesMap);
        }
        StringBuilder sb = new StringBuilder();
        if (this.tenxId == null) {
            sb.append(" tenxId");
        }
        if (this.backgroundColor == null) {
            sb.append(" backgroundColor");
        }
        if (this.reason == null) {
            sb.append(" reason");
        }
        if ((this.setFlags & 1) == 0) {
            sb.append(" tabletEnabled");
        }
        if ((this.setFlags & 2) == 0) {
            sb.append(" cornerRadius");
        }
        if (this.radiusCorners == null) {
            sb.append(" radiusCorners");
        }
        if (this.videoId == null) {
            sb.append(" videoId");
        }
        if (this.entitiesMap == null) {
            sb.append(" entitiesMap");
        }
        String missing = String.valueOf(sb);
        // Example: if only cornerRadius is unset (setFlags 1), the message is "Missing required
        // properties: cornerRadius".
        throw new IllegalStateException(missing.length() != 0 ? "Missing required properties:".concat(missing) : new String("Missing required properties:"));
    }
}
