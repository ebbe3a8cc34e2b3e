/*
 * Protobuf-lite builder seeded with EmptyGeneratedLiteMessage's shared default instance; it adds
 * nothing of its own.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class EmptyMessageBuilder10 extends
        GeneratedMessageLite.Builder
        implements
        MessageLiteOrBuilder {

    public EmptyMessageBuilder10() {
        super(EmptyGeneratedLiteMessage.DEFAULT_INSTANCE);
    }
}
