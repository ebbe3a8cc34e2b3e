/*
 * Builder for FlagPair, seeded from its shared default instance; FlagPair.dynamicMethod returns
 * one for ordinal 4.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlagPairBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public FlagPairBuilder() {
        super(FlagPair.DEFAULT_INSTANCE);
    }
}
