/*
 * Builder for LensInfo messages, seeded from its shared DEFAULT_INSTANCE; LensInfo.dynamicMethod
 * creates one for ordinal 4.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class LensInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public LensInfoBuilder() {
        super(LensInfo.DEFAULT_INSTANCE);
    }
}
