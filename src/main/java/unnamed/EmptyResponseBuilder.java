/*
 * Builds EmptyResponse values, starting from the default instance that EmptyResponse's static
 * initializer creates and registers.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyResponseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public EmptyResponseBuilder() {
        super(EmptyResponse.DEFAULT_INSTANCE);
    }
}
