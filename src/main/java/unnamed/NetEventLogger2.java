package unnamed;

import com.google.android.libraries.youtube.net.logging.NetDataEventLogger;

/**
 * Builds client events that wrap a nested log event and hands them to the logger.
 */
public final class NetEventLogger2 {
    public final NetDataEventLogger logger;

    public NetEventLogger2(NetDataEventLogger logger) {
        this.logger = logger;
    }

    /**
     * code is stored as fileType - 1, so fileType 8 records 7. A null fileId throws
     * NullPointerException before anything is logged.
     */
    public final void logStringEvent(int fileType, String fileId) {
        ClientLogEventBuilder clientEventBuilder =
                (ClientLogEventBuilder) ClientLogEvent.DEFAULT_INSTANCE.newBuilderForType();

        LogEventBuilder logEventBuilder =
                (LogEventBuilder) LogEventImpl.DEFAULT_INSTANCE.newBuilderForType();

        // Each setter copies before it writes, so the builder's own instance is changed, not a
        // shared default.
        logEventBuilder.setCode(fileType - 1);

        logEventBuilder.setFileId(fileId);

        LogEventImpl logEvent = (LogEventImpl) logEventBuilder.build();
        clientEventBuilder.setLogEvent(logEvent);

        logger.logClientEvent((ClientLogEvent) clientEventBuilder.build());
    }

    /**
     * Same as logStringEvent, plus entryName. Either string being null throws before anything is
     * logged.
     */
    public final void logStringPairEvent(int fileType, String fileId, String entryName) {
        ClientLogEventBuilder clientEventBuilder =
                (ClientLogEventBuilder) ClientLogEvent.DEFAULT_INSTANCE.newBuilderForType();

        LogEventBuilder logEventBuilder =
                (LogEventBuilder) LogEventImpl.DEFAULT_INSTANCE.newBuilderForType();

        logEventBuilder.setCode(fileType - 1);

        logEventBuilder.setFileId(fileId);

        logEventBuilder.setEntryName(entryName);

        LogEventImpl logEvent = (LogEventImpl) logEventBuilder.build();
        clientEventBuilder.setLogEvent(logEvent);

        logger.logClientEvent((ClientLogEvent) clientEventBuilder.build());
    }
}
