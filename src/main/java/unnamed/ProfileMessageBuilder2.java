package unnamed;

/**
 * Seeded from ProfileMessage2's shared default instance, which runs its static registration first.
 */
public final class ProfileMessageBuilder2 extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
    public ProfileMessageBuilder2() {
        super(ProfileMessage2.DEFAULT_INSTANCE);
    }
}
