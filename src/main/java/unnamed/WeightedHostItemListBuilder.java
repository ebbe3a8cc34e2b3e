/*
 * Builds WeightedHostItemList messages; every builder starts from the list's shared default
 * instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class WeightedHostItemListBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public WeightedHostItemListBuilder() {
        super(WeightedHostItemList.DEFAULT_INSTANCE);
    }
}
