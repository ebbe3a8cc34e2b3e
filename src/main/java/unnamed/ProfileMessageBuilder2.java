package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Seeded from ProfileMessage2's shared default instance, which runs its static registration first.
 */
public final class ProfileMessageBuilder2 extends GeneratedMessageLite.Builder implements MessageOrBuilder {
    public ProfileMessageBuilder2() {
        super(ProfileMessage2.DEFAULT_INSTANCE);
    }
}
