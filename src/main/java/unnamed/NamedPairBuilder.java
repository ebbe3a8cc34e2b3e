package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Starts from NamedPair's default instance, which runs NamedPair's static initializer.
 */
public final class NamedPairBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
    public NamedPairBuilder() {
        super(NamedPair.DEFAULT_INSTANCE);
    }
}
