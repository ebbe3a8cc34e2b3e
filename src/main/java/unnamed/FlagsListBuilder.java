/*
 * Builder for FlagsList, seeded from its shared default instance; FlagsList.dynamicMethod returns
 * one for ordinal 4.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlagsListBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public FlagsListBuilder() {
        super(FlagsList.DEFAULT_INSTANCE);
    }
}
