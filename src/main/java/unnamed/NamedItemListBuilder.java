/*
 * Builder for NamedItemList, seeded from its shared default instance; NamedItemList.dynamicMethod
 * returns one for ordinal 4.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NamedItemListBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public NamedItemListBuilder() {
        super(NamedItemList.DEFAULT_INSTANCE);
    }
}
