/*
 * Builder for ItemSet messages, seeded with ItemSet.DEFAULT_INSTANCE and handed out by ItemSet's
 * dynamicMethod.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ItemSetBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ItemSetBuilder() {
        super(ItemSet.DEFAULT_INSTANCE);
    }
}
