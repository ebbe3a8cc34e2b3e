/*
 * Supplies the builder that ProfileMessage3's dynamicMethod returns, started from
 * ProfileMessage3's shared default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ProfileMessageBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public ProfileMessageBuilder() {
        super(ProfileMessage3.DEFAULT_INSTANCE);
    }
}
