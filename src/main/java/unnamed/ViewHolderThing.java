package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for TripleListMessage, seeded from its shared default instance.
 */
public final class ViewHolderThing extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public ViewHolderThing() {
        super(TripleListMessage.defaultInstance);
    }
}
