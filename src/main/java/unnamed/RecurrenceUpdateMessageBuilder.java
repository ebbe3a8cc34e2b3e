package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * Builder of RecurrenceUpdateMessage. Each setter copies the message on first write, then stores
 * the value and sets its presence bit.
 */
public final class RecurrenceUpdateMessageBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public RecurrenceUpdateMessageBuilder() {
        super(RecurrenceUpdateMessage.DEFAULT_INSTANCE);
    }

    /** A null value throws NullPointerException before any field is written. */
    public RecurrenceUpdateMessageBuilder setContext(InnertubeContext$InnerTubeContext context) {
        copyOnWrite();
        RecurrenceUpdateMessage message = (RecurrenceUpdateMessage) instance;
        context.getClass();
        message.context = context;
        message.bitField0 |= 1;
        return this;
    }

    public RecurrenceUpdateMessageBuilder addAllRecurrences(Iterable recurrences) {
        copyOnWrite();
        RecurrenceUpdateMessage message = (RecurrenceUpdateMessage) instance;
        message.addAllRecurrences(recurrences);
        return this;
    }

    public RecurrenceUpdateMessageBuilder setType(int type) {
        copyOnWrite();
        RecurrenceUpdateMessage message = (RecurrenceUpdateMessage) instance;
        message.type = type;
        message.bitField0 |= 2;
        return this;
    }

    /** A null value throws NullPointerException. */
    public RecurrenceUpdateMessageBuilder setComment(String comment) {
        copyOnWrite();
        RecurrenceUpdateMessage message = (RecurrenceUpdateMessage) instance;
        comment.getClass();
        message.bitField0 |= 8;
        message.comment = comment;
        return this;
    }
}
