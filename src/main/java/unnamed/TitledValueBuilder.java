package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder seeded from TitledValue's shared default; strings start as empty.
 */
public final class TitledValueBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
    public TitledValueBuilder() {
        super(TitledValue.DEFAULT_INSTANCE);
    }
}
