package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder that starts from the ElapsedTimeLog default instance.
 */
public final class ElapsedTimeLogBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
    public ElapsedTimeLogBuilder() {
        super(ElapsedTimeLog.defaultInstance);
    }
}
