/*
 * Builder for PendingMessage2, started from its default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class PendingMessageBuilder2 extends FieldlessMessage.FieldlessBuilder implements
        MessageLiteOrBuilder {
    public PendingMessageBuilder2() {
        super(PendingMessage2.defaultInstance);
    }
}
