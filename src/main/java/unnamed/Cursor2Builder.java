package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from Cursor2.DEFAULT_INSTANCE.
 */
public final class Cursor2Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public Cursor2Builder() {
        super(Cursor2.DEFAULT_INSTANCE);
    }
}
