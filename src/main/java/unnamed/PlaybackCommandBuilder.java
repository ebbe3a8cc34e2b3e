/*
 * Gives PlaybackCommand messages a builder that starts from PlaybackCommand's shared default
 * instance, so fields begin unset.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlaybackCommandBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PlaybackCommandBuilder() {
        super(PlaybackCommand.DEFAULT_INSTANCE);
    }
}
