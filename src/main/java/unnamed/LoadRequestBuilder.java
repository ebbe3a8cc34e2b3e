/*
 * Gives LoadRequest2 messages a builder that starts from LoadRequest2's shared default instance,
 * so fields begin unset.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LoadRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public LoadRequestBuilder() {
        super(LoadRequest2.DEFAULT_INSTANCE);
    }
}
