package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder that starts from FileContextEntry's default instance.
 */
public final class FileContextEntryBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public FileContextEntryBuilder() {
        super(FileContextEntry.DEFAULT_INSTANCE);
    }
}
