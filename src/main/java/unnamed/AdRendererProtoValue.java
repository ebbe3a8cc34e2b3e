package unnamed;

/**
 * Wraps an AdRendererProto, and AdRendererProtoValueB holds the same type under a separate key.
 */
public final class AdRendererProtoValue extends Value {
    public AdRendererProtoValue(AdRendererProto adRendererProto) {
        super(adRendererProto);
    }
}
