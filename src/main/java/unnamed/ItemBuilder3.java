/*
 * Protobuf lite builder for Item4 messages, starting from Item4's shared default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemBuilder3 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ItemBuilder3() {
        super(Item4.DEFAULT_INSTANCE);
    }
}
