package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Starts from TitleEntry's default instance, which runs TitleEntry's static initializer.
 */
public final class TitleEntryBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
    public TitleEntryBuilder() {
        super(TitleEntry.DEFAULT_INSTANCE);
    }
}
