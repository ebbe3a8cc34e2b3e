/*
 * Builder for LogEventImpl whose only setter fills the code oneof with an int.
 */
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
        // Case 1 records that code now holds the int.
        logEvent.codeCase = 1;
        return this;
    }
}
