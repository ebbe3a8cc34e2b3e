package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder seeded from ProgressUpdate's shared default; unset fields read as defaults.
 */
public final class ProgressUpdateBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
    public ProgressUpdateBuilder() {
        super(ProgressUpdate.DEFAULT_INSTANCE);
    }
}
