/*
 * Builder for EmptyMessage11, seeded from its shared DEFAULT_INSTANCE;
 * EmptyMessage11.dynamicMethod creates one for ordinal 4.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class EmptyMessageBuilder7 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public EmptyMessageBuilder7() {
        super(EmptyMessage11.DEFAULT_INSTANCE);
    }
}
