/*
 * Package-private ResponseConsumer2 whose only state is the constant defaultValue, zero, which
 * ResponseConsumer2's static initializer reads.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

final class DefaultResponseConsumer
extends ResponseConsumer2 {
    public static final int defaultValue;

    static {
        defaultValue = 0;
    }

    DefaultResponseConsumer() {
    }

    @Override
    public final Object extractResult(GeneratedMessageLite protoMessage) {
        throw null;
    }
}
