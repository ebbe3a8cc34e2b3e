/*
 * Builds a request builder for a log event from a source id, a tier value and an optional
 * envelope. buildLogEvent fills in settings with the source id and tier, attaches the built
 * settings, sets mode 0, and adds overrideInfo when present. The builder is returned unbuilt, so
 * callers can still change the request.
 */
package unnamed;

public final class LogEventKey {
    private final int sourceId;
    private final int tierValue;
    /**
     * Optional; when null the request gets no envelope and presence bit 4 stays unset.
     */
    public MiniAppEnvelope overrideInfo;

    public LogEventKey(int sourceId, int tierValue) {
        this.tierValue = tierValue;
        this.sourceId = sourceId;
    }

    public final MiniAppRequestBuilder buildLogEvent() {
        MiniAppRequestBuilder requestBuilder = (MiniAppRequestBuilder) MiniAppRequest.DEFAULT_INSTANCE.createBuilder();
        MiniAppSettingsBuilder settingsBuilder = (MiniAppSettingsBuilder) MiniAppSettings.DEFAULT_INSTANCE.createBuilder();
        settingsBuilder.copyOnWrite();
        MiniAppSettings settings = (MiniAppSettings) settingsBuilder.instance;
        settings.presenceBits |= 2;
        settings.sourceId = this.sourceId;
        settingsBuilder.copyOnWrite();
        settings = (MiniAppSettings) settingsBuilder.instance;
        // Stored one lower than given; tierValue 3 becomes tier 2.
        settings.tier = this.tierValue - 1;
        settings.presenceBits |= 1;
        requestBuilder.copyOnWrite();
        MiniAppRequest request = (MiniAppRequest) requestBuilder.instance;
        MiniAppSettings builtSettings = (MiniAppSettings) settingsBuilder.build();
        builtSettings.getClass();
        request.settings = builtSettings;
        request.presenceBits |= 2;
        requestBuilder.copyOnWrite();
        request = (MiniAppRequest) requestBuilder.instance;
        requestBuilder.setMode(0);
        MiniAppEnvelope envelope = this.overrideInfo;
        if (envelope != null) {
            requestBuilder.copyOnWrite();
            request = (MiniAppRequest) requestBuilder.instance;
            request.envelope = envelope;
            request.presenceBits |= 4;
        }

        return requestBuilder;
    }
}
