package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from ActionMessage.DEFAULT_INSTANCE.
 */
public final class ActionMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ActionMessageBuilder() {
        super(ActionMessage.DEFAULT_INSTANCE);
    }
}
