package unnamed;

/**
 * Builds a request carrying a source id and tier. overrideInfo may be set before buildLogEvent is
 * called.
 */
public final class LogEventKey {
    private final int sourceId;
    private final int tierValue;
    public MiniAppEnvelope overrideInfo;

    public LogEventKey(int sourceId, int tierValue) {
        this.tierValue = tierValue;
        this.sourceId = sourceId;
    }

    /**
     * Returns a new builder on every call, so callers may modify it freely.
     */
    public final MiniAppRequestBuilder buildLogEvent() {
        MiniAppRequestBuilder requestBuilder = (MiniAppRequestBuilder) MiniAppRequest.DEFAULT_INSTANCE.newBuilderForType();
        MiniAppSettingsBuilder settingsBuilder = (MiniAppSettingsBuilder) MiniAppSettings.DEFAULT_INSTANCE.newBuilderForType();
        settingsBuilder.setSourceId(this.sourceId);
        // The tier is stored one below tierValue; for example, tierValue 3 is written as 2.
        settingsBuilder.setTier(this.tierValue - 1);
        MiniAppSettings builtSettings = (MiniAppSettings) settingsBuilder.build();
        builtSettings.getClass();
        requestBuilder.setSettings(builtSettings);
        // The mode is marked present even though its value is 0.
        requestBuilder.setMode(0);
        MiniAppEnvelope envelope = this.overrideInfo;
        // The envelope and presence bit 4 are added only when overrideInfo is set.
        if (envelope != null) {
            requestBuilder.setEnvelope(envelope);
        }

        return requestBuilder;
    }
}
