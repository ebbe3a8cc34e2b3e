/*
 * Builder seeded with Status2's default instance, which Status2.dynamicMethod returns on builder
 * requests.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StatusBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public StatusBuilder() {
        super(Status2.DEFAULT_INSTANCE);
    }
}
