/*
 * Gives CommandLink messages a builder that starts from CommandLink's shared default instance, so
 * fields begin unset.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CommandLinkBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public CommandLinkBuilder() {
        super(CommandLink.DEFAULT_INSTANCE);
    }
}
