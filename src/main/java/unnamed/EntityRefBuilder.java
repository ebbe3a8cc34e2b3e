package unnamed;

/**
 * Seeded from EntityRef's shared default instance, which runs its static registration first.
 */
public final class EntityRefBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
    public EntityRefBuilder() {
        super(EntityRef.DEFAULT_INSTANCE);
    }
}
