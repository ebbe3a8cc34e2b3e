/*
 * Turns load outcomes into client log events. Each method fills a LogEventImpl through its
 * builder, wraps it in a ClientLogEvent and hands it to the NetDataEventLogger. Callers here pass
 * event 8 for a rejected group, 4 for a missing file and 5 for a failed read.
 */
package unnamed;

import com.google.android.libraries.youtube.net.logging.NetDataEventLogger;

public final class NetEventLogger2 implements DataPushEventLogger {
    public final NetDataEventLogger logger;

    public NetEventLogger2(NetDataEventLogger logger) {
        this.logger = logger;
    }

    public final void logStringEvent(int fileType, String fileId) {
        ClientLogEventBuilder clientEventBuilder =
                (ClientLogEventBuilder) ClientLogEvent.DEFAULT_INSTANCE.createBuilder();

        LogEventBuilder logEventBuilder =
                (LogEventBuilder) LogEventImpl.DEFAULT_INSTANCE.createBuilder();

        // Each setter copies before it writes, so the builder's own instance is changed, not a
        // shared default.
        logEventBuilder.copyOnWrite();
        LogEventImpl logEvent21 = (LogEventImpl) logEventBuilder.instance;
        // The stored code is one less than the argument, so logStringEvent(8, path) records 7, and
        // a missing-file call with 4 records 3.
        logEvent21.code = fileType - 1;
        logEvent21.codeCase = 1;

        logEventBuilder.copyOnWrite();
        LogEventImpl logEvent11 = (LogEventImpl) logEventBuilder.instance;
        if (fileId == null) throw null; // null check
        // Bit 2 records that fileId is present; a null id throws NullPointerException before
        // anything is logged.
        logEvent11.flags |= 2;
        logEvent11.fileId = fileId;

        // 392 selects the nested log event as the payload
        LogEventImpl logEvent = (LogEventImpl) logEventBuilder.build();
        clientEventBuilder.setLogEvent(logEvent);

        logger.logClientEvent((ClientLogEvent) clientEventBuilder.build());
    }

    /**
     * Logs the same event as logStringEvent plus the entry name, for cases where one file of a
     * group is at fault.
     */
    public final void logStringPairEvent(int fileType, String fileId, String entryName) {
        ClientLogEventBuilder clientEventBuilder =
                (ClientLogEventBuilder) ClientLogEvent.DEFAULT_INSTANCE.createBuilder();

        LogEventBuilder logEventBuilder =
                (LogEventBuilder) LogEventImpl.DEFAULT_INSTANCE.createBuilder();

        logEventBuilder.copyOnWrite();
        LogEventImpl logEvent31 = (LogEventImpl) logEventBuilder.instance;
        logEvent31.code = fileType - 1;
        logEvent31.codeCase = 1;

        logEventBuilder.copyOnWrite();
        LogEventImpl logEvent21 = (LogEventImpl) logEventBuilder.instance;
        if (fileId == null) throw null; // null check
        logEvent21.flags |= 2;
        logEvent21.fileId = fileId;

        logEventBuilder.copyOnWrite();
        LogEventImpl logEvent11 = (LogEventImpl) logEventBuilder.instance;
        if (entryName == null) throw null; // null check
        // Bit 4 marks entryName as present alongside the file id set above.
        logEvent11.flags |= 4;
        logEvent11.entryName = entryName;

        LogEventImpl logEvent = (LogEventImpl) logEventBuilder.build();
        clientEventBuilder.setLogEvent(logEvent);

        logger.logClientEvent((ClientLogEvent) clientEventBuilder.build());
    }
}
