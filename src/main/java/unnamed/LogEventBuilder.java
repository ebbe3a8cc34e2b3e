package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for LogEventImpl, seeded from its shared default instance.
 */
public final class LogEventBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {

    public LogEventBuilder() {
        super(LogEventImpl.DEFAULT_INSTANCE);
    }

    public LogEventBuilder setCode(int value) {
        copyOnWrite();
        LogEventImpl logEvent = (LogEventImpl) instance;
        logEvent.code = value;
        logEvent.codeCase = 1;
        return this;
    }

    public LogEventBuilder setFileId(String value) {
        copyOnWrite();
        LogEventImpl logEvent = (LogEventImpl) instance;
        if (value == null) throw null; // null check
        // Bit 2 marks fileId as set.
        logEvent.flags |= 2;
        logEvent.fileId = value;
        return this;
    }

    public LogEventBuilder setEntryName(String value) {
        copyOnWrite();
        LogEventImpl logEvent = (LogEventImpl) instance;
        if (value == null) throw null; // null check
        // Bit 4 marks entryName as set.
        logEvent.flags |= 4;
        logEvent.entryName = value;
        return this;
    }
}
