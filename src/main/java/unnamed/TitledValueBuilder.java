/*
 * Builds TitledValue values, starting from the default instance that TitledValue's static
 * initializer creates and registers.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TitledValueBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public TitledValueBuilder() {
        super(TitledValue.DEFAULT_INSTANCE);
    }
}
