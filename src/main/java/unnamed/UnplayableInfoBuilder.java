/*
 * Protobuf-lite builder that starts from UnplayableInfo's default instance, which UnplayableInfo's
 * dynamicMethod returns on builder requests.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class UnplayableInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public UnplayableInfoBuilder() {
        super(UnplayableInfo.DEFAULT_INSTANCE);
    }
}
