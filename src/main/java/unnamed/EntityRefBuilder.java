package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Seeded from EntityRef's shared default instance, which runs its static registration first.
 */
public final class EntityRefBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
    public EntityRefBuilder() {
        super(EntityRef.DEFAULT_INSTANCE);
    }
}
