/*
 * Mapper that ignores its input and returns the message given at construction; CachedSettingsStore
 * uses it to write a value it already computed.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public final class ConstantTransform implements Mapper {
    public final MessageLite value;

    public ConstantTransform(MessageLite messageLite) {
        this.value = messageLite;
    }

    @Override
    public final Object apply(Object obj) {
        MessageLite messageLite = (MessageLite) obj;
        return this.value;
    }
}
