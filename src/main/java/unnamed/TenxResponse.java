/*
 * Immutable response value holding an int interval, optional flags and a list of stream entries
 * behind the TenxPlaybackConfig accessors. equals compares against any TenxPlaybackConfig through
 * those accessors, and hashCode mixes the same three values with the 1000003 multiplier.
 */
package unnamed;

import com.google.common.base.Objects;

public final class TenxResponse extends TenxPlaybackConfig {
    private final int refreshIntervalSeconds;
    private final TenxFlags tenxParameters;
    private final EntryList tenxStreams;

    public TenxResponse(int refreshIntervalSeconds, TenxFlags tenxParameters, EntryList tenxStreams) {
        this.refreshIntervalSeconds = refreshIntervalSeconds;
        this.tenxParameters = tenxParameters;
        this.tenxStreams = tenxStreams;
    }

    @Override
    public int getPriority() {
        return this.refreshIntervalSeconds;
    }

    @Override
    public TenxFlags getFlags() {
        return this.tenxParameters;
    }

    @Override
    public EntryList getEntries() {
        return this.tenxStreams;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TenxPlaybackConfig)) {
            return false;
        }
        TenxPlaybackConfig tenxPlaybackConfig = (TenxPlaybackConfig) obj;
        // A null flags object matches only a null one, and the streams go through Objects.equal,
        // so two null lists match.
        if (this.refreshIntervalSeconds == tenxPlaybackConfig.getPriority() && (this.tenxParameters != null ? this.tenxParameters.equals(tenxPlaybackConfig.getFlags()) : tenxPlaybackConfig.getFlags() == null)) {
            return Objects.equal(this.tenxStreams, tenxPlaybackConfig.getEntries());
        }
        return false;
    }

    public int hashCode() {
        TenxFlags flags = this.tenxParameters;
        int i;
        if (flags == null) {
            i = 0;
        } else {
            // Inlines TenxParameters.hashCode, so it yields the same value. The cast requires any
            // non-null flags to be a TenxParameters.
            TenxParameters parameters = (TenxParameters) flags;
            i = ((parameters.disableTenx ? 1231 : 1237) ^ 1000003) * 1000003 ^ (parameters.forceSoftwareDecoding ? 1231 : 1237);
        }
        // tenxStreams is dereferenced here and in toString, so both methods need it non-null.
        return ((this.refreshIntervalSeconds ^ 1000003) * 1000003 ^ i) * 1000003 ^ this.tenxStreams.hashCode();
    }

    public String toString() {
        EntryList streams = this.tenxStreams;
        String parametersText = String.valueOf(this.tenxParameters);
        String streamsText = streams.toString();
        // The capacity of 80 plus both strings is a size hint only.
        return new StringBuilder(parametersText.length() + 80 + streamsText.length()).append("TenxResponse{refreshIntervalSeconds=").append(this.refreshIntervalSeconds).append(", tenxParameters=").append(parametersText).append(", tenxStreams=").append(streamsText).append("}").toString();
    }
}
