package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder that starts from FileContextEntry's default instance.
 */
public final class FileContextEntryBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
    public FileContextEntryBuilder() {
        super(FileContextEntry.DEFAULT_INSTANCE);
    }
}
