package unnamed;

/**
 * Builder for ComponentProto, seeded from its default instance.
 */
public final class ComponentProtoBuilder extends FieldlessMessage.FieldlessBuilder<ComponentProto, ComponentProtoBuilder> {
    public ComponentProtoBuilder() {
        super(ComponentProto.DEFAULT_INSTANCE);
    }
}
