package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class PlaybackInfoMessageBuilder extends bdhm implements MessageLiteOrBuilder
{
    public PlaybackInfoMessageBuilder() {
        // Every build starts from PlaybackInfoMessage's shared default instance; this builder
        // extends bdhm, not bdhk.
        super(PlaybackInfoMessage.defaultInstance);
    }
}
