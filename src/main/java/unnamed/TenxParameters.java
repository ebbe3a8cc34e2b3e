/*
 * Immutable pair of session flags, exposed as isEnabled and isVisible of TenxFlags. Equality
 * compares against any TenxFlags through those two accessors. SessionUpdater reads
 * forceSoftwareDecoding when a session starts, and TenxResponse.hashCode repeats this hash
 * formula.
 */
package unnamed;

public final class TenxParameters extends TenxFlags {
    public final boolean disableTenx;
    public final boolean forceSoftwareDecoding;

    public TenxParameters(boolean disableTenx, boolean forceSoftwareDecoding) {
        this.disableTenx = disableTenx;
        this.forceSoftwareDecoding = forceSoftwareDecoding;
    }

    @Override
    public boolean isEnabled() {
        return this.disableTenx;
    }

    @Override
    public boolean isVisible() {
        return this.forceSoftwareDecoding;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TenxFlags)) {
            return false;
        }
        TenxFlags tenxFlags = (TenxFlags) obj;
        return this.disableTenx == tenxFlags.isEnabled() && this.forceSoftwareDecoding == tenxFlags.isVisible();
    }

    public int hashCode() {
        // Each flag maps to 1231 or 1237, as Boolean.hashCode does; for example, both false gives
        // (1237 ^ 1000003) * 1000003 ^ 1237.
        return ((this.disableTenx ? 1231 : 1237) ^ 1000003) * 1000003 ^ (this.forceSoftwareDecoding ? 1231 : 1237);
    }

    public String toString() {
        boolean disable = this.disableTenx;
        boolean forceSoftware = this.forceSoftwareDecoding;
        // The size hint is 14 + 61 = 75 characters; the builder grows if the text is longer.
        StringBuilder sb = new StringBuilder(String.valueOf("TenxParameters").length() + 61);
        sb.append("TenxParameters{disableTenx=");
        sb.append(disable);
        sb.append(", forceSoftwareDecoding=");
        sb.append(forceSoftware);
        sb.append("}");
        return sb.toString();
    }
}
