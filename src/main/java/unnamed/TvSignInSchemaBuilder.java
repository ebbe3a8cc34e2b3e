/*
 * Builder for TvSignInSchema messages, starting from the registered default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class TvSignInSchemaBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public TvSignInSchemaBuilder() {
        super(TvSignInSchema.defaultInstance);
    }
}
