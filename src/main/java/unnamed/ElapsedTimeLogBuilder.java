package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder that starts from the ElapsedTimeLog default instance.
 */
public final class ElapsedTimeLogBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
    public ElapsedTimeLogBuilder() {
        super(ElapsedTimeLog.defaultInstance);
    }

    public ElapsedTimeLogBuilder setUsageType(int value) {
        copyOnWrite();
        // The write also sets the field's presence bit: 2 for d.
        ((ElapsedTimeLog) instance).d = value;
        ((ElapsedTimeLog) instance).b |= 2;
        return this;
    }

    public ElapsedTimeLogBuilder setElapsedSeconds(int value) {
        copyOnWrite();
        // The write also sets the field's presence bit: 1 for c.
        ((ElapsedTimeLog) instance).b |= 1;
        ((ElapsedTimeLog) instance).c = value;
        return this;
    }
}
