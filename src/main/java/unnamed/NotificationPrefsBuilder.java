package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of NotificationPrefsProto; all starting state comes from its DEFAULT_INSTANCE.
 */
public final class NotificationPrefsBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public NotificationPrefsBuilder() {
        super(NotificationPrefsProto.DEFAULT_INSTANCE);
    }
}
