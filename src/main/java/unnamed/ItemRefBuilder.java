/*
 * Builder for ItemRef messages that starts from ItemRef's shared default instance and adds no
 * setters.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ItemRefBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ItemRefBuilder() {
        super(ItemRef.DEFAULT_INSTANCE);
    }
}
