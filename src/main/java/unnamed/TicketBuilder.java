package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from Ticket.DEFAULT_INSTANCE.
 */
public final class TicketBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public TicketBuilder() {
        super(Ticket.DEFAULT_INSTANCE);
    }
}
