/*
 * Builds EmptyRequest messages starting from its registered default instance;
 * EmptyRequest.dynamicMethod returns a fresh one when asked.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class EmptyRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public EmptyRequestBuilder() {
        super(EmptyRequest.DEFAULT_INSTANCE);
    }
}
