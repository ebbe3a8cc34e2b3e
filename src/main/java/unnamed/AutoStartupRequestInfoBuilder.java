package unnamed;

import android.content.Intent;

/**
 * Builder of an AutoStartupRequestInfo. forceRefresh and fetchLocation are required: a caller sets
 * both and marks them set in buildFlags (bit 1 forceRefresh, bit 2 fetchLocation, so 3 for both).
 * intent, params and formData are optional.
 */
public final class AutoStartupRequestInfoBuilder {
    public boolean forceRefresh;
    public boolean fetchLocation;
    public Intent intent;
    public String params;
    public Badge formData;
    public int buildFlags;

    public final AutoStartupRequestInfo build() {
        if (this.buildFlags == 3) {
            return new AutoStartupRequestInfo(this.forceRefresh, this.fetchLocation, this.intent, this.params, this.formData);
        }
        StringBuilder missing = new StringBuilder();
        if ((this.buildFlags & 1) == 0) {
            missing.append(" forceRefresh");
        }
        if ((this.buildFlags & 2) == 0) {
            missing.append(" fetchLocation");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
    }
}
