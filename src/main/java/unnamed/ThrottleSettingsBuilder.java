/*
 * Protobuf-lite builder that starts from EmptyMessage2's default instance; EmptyMessage2's
 * dynamicMethod returns this class for builder requests.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ThrottleSettingsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ThrottleSettingsBuilder() {
        super(EmptyMessage2.DEFAULT_INSTANCE);
    }
}
