package unnamed;

/**
 * Builder for DroppedExtra, seeded from its default instance.
 */
public final class DroppedExtraBuilder extends FieldlessMessage.FieldlessBuilder<DroppedExtra, DroppedExtraBuilder> {
    public DroppedExtraBuilder() {
        super(DroppedExtra.DEFAULT_INSTANCE);
    }
}
