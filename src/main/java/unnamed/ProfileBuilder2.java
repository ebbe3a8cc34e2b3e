/*
 * Builder for ProfileEnvelope messages, seeded with ProfileEnvelope.DEFAULT_INSTANCE and handed
 * out by ProfileEnvelope's dynamicMethod.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ProfileBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ProfileBuilder2() {
        super(ProfileEnvelope.DEFAULT_INSTANCE);
    }
}
