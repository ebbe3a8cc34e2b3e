/*
 * Builds NamedValue2 values, starting from the default instance that NamedValue2's static
 * initializer creates and registers.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NamedValueBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public NamedValueBuilder2() {
        super(NamedValue2.DEFAULT_INSTANCE);
    }
}
