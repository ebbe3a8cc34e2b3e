package unnamed;

/**
 * Starts from ExtendedPayload's shared default instance, registered before the extension is
 * created.
 */
public final class ExtendedPayloadBuilder extends bdhk implements bdiw {
    public ExtendedPayloadBuilder() {
        super(ExtendedPayload.DEFAULT_INSTANCE);
    }
}
