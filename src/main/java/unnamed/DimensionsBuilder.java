/*
 * Builder that Dimensions.dynamicMethod returns for ordinal 4, seeded with
 * Dimensions.DEFAULT_INSTANCE.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class DimensionsBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public DimensionsBuilder() {
        super(Dimensions.DEFAULT_INSTANCE);
    }
}
