package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class PlaybackInfoMessageBuilder extends GeneratedMessageLite.ExtendableBuilder implements MessageLiteOrBuilder
{
    public PlaybackInfoMessageBuilder() {
        // Every build starts from PlaybackInfoMessage's shared default instance; this builder
        // extends GeneratedMessageLite.ExtendableBuilder, not bdhk.
        super(PlaybackInfoMessage.defaultInstance);
    }
}
