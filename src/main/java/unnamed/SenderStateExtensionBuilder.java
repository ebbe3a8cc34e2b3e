/*
 * Builds SenderStateExtension values, starting from the default instance that
 * SenderStateExtension's static initializer creates and registers.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SenderStateExtensionBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SenderStateExtensionBuilder() {
        super(SenderStateExtension.DEFAULT_INSTANCE);
    }
}
