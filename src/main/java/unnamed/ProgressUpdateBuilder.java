/*
 * Builds ProgressUpdate values, starting from the default instance that ProgressUpdate's static
 * initializer creates and registers.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProgressUpdateBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ProgressUpdateBuilder() {
        super(ProgressUpdate.DEFAULT_INSTANCE);
    }
}
