/*
 * Lite protobuf builder for Item2, started from Item2.DEFAULT_INSTANCE; Item2.dynamicMethod
 * returns a new one for case 4.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ItemBuilder2
        extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public ItemBuilder2() {
        super(Item2.DEFAULT_INSTANCE);
    }
}
