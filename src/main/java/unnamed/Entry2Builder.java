package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder that starts from Entry2's default instance.
 */
public final class Entry2Builder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
    public Entry2Builder() {
        super(Entry2.DEFAULT_INSTANCE);
    }
}
